/*
 * Lists the places where a player appears. Each constant carries a camel-case string returned by
 * getValue; for example, PLAYER_BAR gives playerBar.
 */
package com.pelmerel.app.player;

public enum PlayerPlacement {
    UNDEFINED("undefined"),
    PLAYER("player"),
    PLAYER_BAR("playerBar"),
    RECALL_CARD("recallCard"),
    SHARED_EPISODE_PLAYER("sharedEpisodePlayer"),
    HOME_FEED_CARD("homeFeedCard"),
    HOME_FEED_BANNER("homeFeedBanner");

    private final String value;

    /**
     * A Kotlin EnumEntries view over values(), built once when the class loads.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    PlayerPlacement(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
