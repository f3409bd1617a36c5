/*
 * Contract for reading, identifying, labelling and saving the build host type, plus static bridges
 * for Kotlin-style default arguments. Each bridge throws on a non-null handler, sets the flag to
 * false when that flag's mask bit is set, and delegates to the instance method.
 */
package app.buildhost;

import location.Location;

public interface BuildHostSelector {
    HostType getCurrentHostType();

    HostType identifyCurrentBuildHostType(boolean flag);

    String getHostLabel(HostUrlSource hostUrlSource);

    String resolveHostName(Location location);

    void saveHost(HostType hostType, boolean flag);

    static void saveHost$default(BuildHostSelector buildHostSelector, HostType hostType, boolean flag, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveHost");
        }
        // Bit 2 marks the second parameter, flag, as omitted; e.g. mask 2 calls saveHost(hostType,
        // false).
        if ((mask & 2) != 0) {
            flag = false;
        }
        buildHostSelector.saveHost(hostType, flag);
    }

    static HostType identifyCurrentBuildHostType$default(BuildHostSelector buildHostSelector, boolean flag, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: identifyCurrentBuildHostType");
        }
        // Here bit 1 is the flag, since it is the only parameter.
        if ((mask & 1) != 0) {
            flag = false;
        }
        return buildHostSelector.identifyCurrentBuildHostType(flag);
    }
}
