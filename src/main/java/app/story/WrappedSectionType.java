/*
 * Ordered story sections, each carrying a lowercase snake_case string that getValue returns; for
 * example, TOP_PODCASTS gives top_podcasts.
 */
package app.story;

public enum WrappedSectionType {
    INTRO("intro"),
    MINUTES_SPENT_PODCAST("minutes_spent_podcast"),
    MINUTES_SPENT_AUDIOBOOK("minutes_spent_audiobook"),
    TOP_PODCASTS("top_podcasts"),
    FINISHED_AUDIOBOOKS("finished_audiobooks"),
    TOP_EXCLUSIVE_PODCAST("top_exclusive_podcast"),
    CREATOR_MESSAGE("creator_message"),
    OUTRO("outro");
    
    /**
     * Built from values(), so it keeps declaration order from INTRO through OUTRO.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Set once by the constructor and never changed.
     */
    private final String value;

    private WrappedSectionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
