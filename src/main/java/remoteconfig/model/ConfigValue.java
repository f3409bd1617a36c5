package remoteconfig.model;

/**
 * Typed views of a single config value. getSource reports its origin as a plain int code.
 */
public interface ConfigValue {

    /**
     * Gets the value as a boolean.
     *
     * @return {@code true} or {@code false}
     */
    boolean asBoolean();

    /**
     * Gets the value as a String.
     *
     * @return the value as a {@link String}
     */
    String asString();

    /**
     * Gets the value as a long.
     *
     * @return the value as a long
     */
    long asLong();

    /**
     * Gets the value as a double.
     *
     * @return the value as a double
     */
    double asDouble();

    /**
     * Gets the source the value came from.
     *
     * @return the value source.
     */
    int getSource();
}
