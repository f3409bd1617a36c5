/*
 * The four possible results of an email availability check, also exposed as a Kotlin enum-entries
 * list.
 */
package app.account.email;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmailAvailability {
    EMAIL_AVAILABLE,
    EMAIL_UNAVAILABLE,
    UNDISCLOSED,
    NONE;

    private static final EnumEntries<EmailAvailability> entries = EnumEntriesKt.enumEntries(values());
}
