// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config, not served here):
// one activated string value read as the type the caller asks for.
package com.google.firebase.remoteconfig;

import java.util.Arrays;
import java.util.List;

/**
 * Unlike Firebase's value, this stub records no value source, so it offers no getSource.
 */
public class FirebaseRemoteConfigValue {
    private static final List<String> TRUE_STRINGS = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static final List<String> FALSE_STRINGS = Arrays.asList("0", "false", "f", "no", "n", "off", "");

    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    public boolean asBoolean() {
        String lower = value.trim().toLowerCase();
        if (TRUE_STRINGS.contains(lower)) return true;
        if (FALSE_STRINGS.contains(lower)) return false;
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }

    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    public double asDouble() {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
        }
    }
}
