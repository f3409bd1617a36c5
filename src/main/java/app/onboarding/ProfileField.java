/*
 * Names the three profile fields, each with the key getKey returns, firstName, lastName or
 * username, which differ from the constant names.
 */
package app.onboarding;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProfileField {
    ID_FIRST_NAME("firstName"),
    ID_LAST_NAME("lastName"),
    ID_USERNAME("username");

    private static final EnumEntries<ProfileField> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    @NotNull
    public final String getKey() {
        return this.key;
    }

    private ProfileField(String key) {
        this.key = key;
    }
}
