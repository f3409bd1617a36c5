/*
 * Lists the two content kinds, each carrying a string value, returned by getValue, that equals its
 * constant name, PODCAST or AUDIOBOOK.
 */
package app.content2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContentType {
    PODCAST("PODCAST"),
    AUDIOBOOK("AUDIOBOOK");

    private static final EnumEntries<ContentType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }

    private ContentType(String value) {
        this.value = value;
    }
}
