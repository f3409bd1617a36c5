/*
 * Kinds of content, each mapped to the string that getValue returns.
 */
package com.pelmerel.app.core.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType {
    AUDIOBOOK("audiobook"),
    PODCAST("podcast"),
    /**
     * The two news kinds use camelCase values, "newsEpisode" and "newsPodcast".
     */
    NEWS_EPISODE("newsEpisode"),
    NEWS_PODCAST("newsPodcast");
    
    private static final EnumEntries<ContentType> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    private ContentType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
