/*
 * Package-private enum of six share targets, each with a camel-case label from getLabel; for
 * example, INSTAGRAM_STORIES gives "instagramStories". entries wraps values() as Kotlin
 * EnumEntries in declaration order.
 */
package com.pelmerel.bridges;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ShareTarget {

    FACEBOOK("facebook"),

    MESSAGE("message"),

    INSTAGRAM_STORIES("instagramStories"),

    FACEBOOK_STORIES("facebookStories"),

    WHATS_APP("whatsApp"),

    FACEBOOK_MESSENGER("facebookMessenger");

    private final String label;

    ShareTarget(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
