/*
 * Enum with one constant, ONBOARDING, whose getValue returns "onboarding"; name() would give the
 * uppercase "ONBOARDING" instead.
 */
package app.di;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingFlow {
    ONBOARDING("onboarding");

    private static final EnumEntries<OnboardingFlow> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    OnboardingFlow(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
