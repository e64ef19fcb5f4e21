package de.caldenia.ext;

import de.caldenia.base.Mediator;

import java.net.MalformedURLException;

import org.apache.commons.configuration2.Configuration;

/**
 * Configuration of a single plug-in. This includes the extension ID, the JAR URL, the
 * class name and the friendly name.
 */

public class ExtensionConfig {
  /**
   * Keys take the form extension.<id><suffix>. For example, id "foo" gives
   * extension.foo.mainclass.
   */
  static final String EXTENSION_CONFIG_PREFIX = "extension.";
  private static final String EXTENSION_NAME_SUFFIX = ".displayname";
  private static final String EXTENSION_JAR_SUFFIX = ".jar";
  private static final String EXTENSION_CLASS_SUFFIX = ".mainclass";

  private final String id;

  private final Configuration config;

  private final String jarURL;
  private final String className;
  private final String friendlyName;

  /**
   * Reads the extension configuration from the provided {@code Configuration}, using keys
   * prefixed by the provided extension {@code id}.
   * 
   * @param config
   * @param id an extension id
   */
  public ExtensionConfig(Configuration config, String id) {
    super();
    this.config = config;
    this.id = id;
    // A missing key yields null. Only jarURL may stay null, because check rejects the other two.
    jarURL = getString(EXTENSION_JAR_SUFFIX);
    className = getString(EXTENSION_CLASS_SUFFIX);
    friendlyName = getString(EXTENSION_NAME_SUFFIX);

    // Runs last, so that all fields are set before validation.
    check();
  }

  /**
   * Create an extension configuration. The configuration is not stored.
   * 
   * @param config
   * @param jarURL
   * @param ext the extension
   */
  public ExtensionConfig(Configuration config, String jarURL, Extension ext)
  {
    super();

    this.config = config;
    this.jarURL = jarURL;
    this.id = ext.getID();
    // getCanonicalName returns null for anonymous and local classes, which check then rejects.
    this.className = ext.getClass().getCanonicalName();
    this.friendlyName = ext.getFriendlyName();

    check();
  }

  private void check() {
    if (id == null) {
      throw new NullPointerException("missing extension ID");
    }
    if (className == null) {
      throw new NullPointerException("missing class name");
    }
    if (friendlyName == null) {
      throw new NullPointerException("missing friendly name");
    }
  }

  /**
   * @return the jarURL
   */
  public String getJarURL() {
    return jarURL;
  }

  /**
   * @return the className
   */
  public String getClassName() {
    return className;
  }

  public String getFriendlyName() {
    return friendlyName;
  }

  public String getID() {
    return id;
  }

  /**
   * Uses an instance of {@code ExtensionLoader} to load and instantiate the extension
   * based on the configuration.
   * 
   * @return the newly instantiated extension
   * @throws MalformedURLException if the jarURL could not be interpreted
   */
  public Extension loadExtension(Mediator mediator) throws MalformedURLException {
    ExtensionLoader loader = new ExtensionLoader(mediator, jarURL);
    return loader.loadExtension(className);
  }

  /**
   * Store the current configuration
   * 
   * @param saveJarURL whether to save the jarURL
   */
  public void storeConfig(boolean saveJarURL) {
    // With false, null is passed as the JAR value.
    setString(EXTENSION_JAR_SUFFIX, saveJarURL ? jarURL : null);
    setString(EXTENSION_CLASS_SUFFIX, className);
    setString(EXTENSION_NAME_SUFFIX, friendlyName);
  }

  private String getString(String suffix) {
    // The null default makes a missing key return null instead of throwing.
    return config.getString(EXTENSION_CONFIG_PREFIX + id + suffix, null);
  }

  private void setString(String suffix, String value) {
    // A null value clears its key rather than writing it.
    if (value != null) {
      config.setProperty(EXTENSION_CONFIG_PREFIX + id + suffix, value);
    } else {
      config.clearProperty(EXTENSION_CONFIG_PREFIX + id + suffix);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ExtensionConfig) {
      // Equality and hash use only the id. Two configurations with the same id but different JARs
      // count as equal.
      return ((ExtensionConfig) o).id.equals(id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  @Override
  public String toString() {
    return "[" + super.toString() + " " + id + "]";
  }
}
