/*
 * Supplies a single int through getIntValue.
 */
package remoteconfig.model;

public interface ConfigIntProvider {

    int getIntValue();
}
