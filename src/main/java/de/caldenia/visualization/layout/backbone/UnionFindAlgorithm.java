package de.caldenia.visualization.layout.backbone;

/**
 * Implementation of the UnionFind algorithm.
 */
public class UnionFindAlgorithm {

	private final int[] parentMap;
	private final int[] rankMap;

	/**
	 * Constructor intializes the parentMap and rankMap
	 * 
	 * @param nodeIDs
	 *            Array of nodeIDs
	 */
	public UnionFindAlgorithm(int[] nodeIDs) {

		// IDs are used directly as array indices, so each must lie in 0..length-1; an index not
		// listed keeps parent 0.
		this.parentMap = new int[nodeIDs.length];
		this.rankMap = new int[nodeIDs.length];

		for (int id : nodeIDs) {
			this.parentMap[id] = id;
			this.rankMap[id] = 0;
		}
	}

	/**
	 * Find the root of the node and return it.
	 * 
	 * @param id
	 *            The id of the node.
	 * @return The root of the node.
	 */
	public int find(int id) {

		// IDs past the end yield -1 instead of throwing; negative IDs still throw.
		if (id >= this.parentMap.length)
			return -1;
		if (this.parentMap[id] == id)
			return id;
		else {
			// Path compression: every node on the path is re-pointed straight at the root.
			int root = find(this.parentMap[id]);
			this.parentMap[id] = root;
			return root;
		}
	}

	/**
	 * Union the two nodes.
	 * 
	 * @param x
	 *            Id of the first node.
	 * @param y
	 *            Id of the second node.
	 */
	public void union(int x, int y) {

		int rootX = find(x);
		int rootY = find(y);

		if (rootX == rootY)
			return;

		int rankX = this.rankMap[rootX];
		int rankY = this.rankMap[rootY];

		// Union by rank: the lower-ranked root goes under the other; on a tie x's root wins and
		// its rank grows by one.
		if (rankX > rankY)
			this.parentMap[rootY] = rootX;
		else if (rankX < rankY)
			this.parentMap[rootX] = rootY;
		else {
			this.parentMap[rootY] = rootX;
			this.rankMap[rootX] = rankX + 1;
		}
	}
}
