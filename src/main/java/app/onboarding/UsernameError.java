/*
 * Lists username errors, each with a lowercase code returned by getCode; every code is the
 * constant name in lowercase except BLANK, whose code is "empty".
 */
package app.onboarding;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UsernameError {
    BLANK("empty"),
    NO_PROFANITY("no_profanity"),
    LENGTH("length"),
    PATTERN("pattern"),
    DUPLICATE_USERNAME("duplicate_username"),
    USERNAME_ALREADY_SET("username_already_set"),
    TIMEOUT("timeout"),
    UNKNOWN("unknown"),
    NONE("none");

    private static final EnumEntries<UsernameError> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    @NotNull
    public final String getCode() {
        return this.code;
    }

    private UsernameError(String code) {
        this.code = code;
    }
}
