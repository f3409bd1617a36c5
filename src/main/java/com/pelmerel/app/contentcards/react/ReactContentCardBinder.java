package com.pelmerel.app.contentcards.react;

import app.billing.sync.ContentCardsManager;

/**
 * Static helper that injects a ContentCardsManager into a layout by writing its field directly.
 */
public abstract class ReactContentCardBinder {
    public static void bindHelper(RNContentCardsLayout rNContentCardsLayout, ContentCardsManager contentCardsManager) {
        rNContentCardsLayout.contentCardsManager = contentCardsManager;
    }
}
