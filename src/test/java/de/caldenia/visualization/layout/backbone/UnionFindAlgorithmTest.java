/*
 * Builds a union-find over elements 0 to 4, joins {0,1} and {2,3}, then links the two sets through
 * 1 and 3. It checks that 4 stays alone as its own root and that the unknown element 5 gives -1.
 */
package de.caldenia.visualization.layout.backbone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class UnionFindAlgorithmTest {

	@Test
	public void unionJoinsSetsThatFindTellsApart() {
		UnionFindAlgorithm uf = new UnionFindAlgorithm(new int[] { 0, 1, 2, 3, 4 });
		uf.union(0, 1);
		uf.union(2, 3);
		uf.union(1, 3);
		assertEquals(uf.find(0), uf.find(2));
		assertEquals(uf.find(3), uf.find(1));
		assertNotEquals(uf.find(0), uf.find(4));
		assertEquals(4, uf.find(4));
		assertEquals(-1, uf.find(5));
	}
}
