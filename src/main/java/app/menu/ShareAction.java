/*
 * Share-menu actions, each built with a lowercase snake_case label. LOOKUP keeps the entries from
 * values() in declaration order.
 */
package app.menu;

public enum ShareAction {
    SAVE("save"),
    SHARE("share"),
    DOWNLOAD("download"),
    DISMISS("dismiss"),
    MARK_AS_PLAYED("mark_as_played"),
    RATE("rate"),
    ADD_TO_QUEUE("add_to_queue"),
    FOLLOW("follow");

    private final String label;
    private static final kotlin.enums.EnumEntries LOOKUP = kotlin.enums.EnumEntriesKt.enumEntries(values());

    ShareAction(String label) {
        this.label = label;
    }
}
