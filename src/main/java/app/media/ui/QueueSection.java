package app.media.ui;

/**
 * The declaration order is the order values() returns, and entries is built from that order.
 */
public enum QueueSection {
    PLAYER,
    COMMENTS,
    MANUAL_QUEUE_HEADER,
    SMART_QUEUE_HEADER,
    QUEUE_ITEM;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
