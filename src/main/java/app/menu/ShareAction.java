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
    /**
     * Built once from values(), so it covers every constant in declaration order.
     */
    private static final y10.a_2 LOOKUP = y10.b_2.a(values());

    ShareAction(String label) {
        this.label = label;
    }
}
