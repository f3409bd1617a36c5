/*
 * Holds the compiled-in starting toggle for each Feature in one static map, shared through a
 * singleton. DefaultFeatureStore reads it through getDefaults and flattens each entry to a feature
 * id and an enabled flag, so the order and contents here decide what that store publishes. Each of
 * the 31 entries pairs a Feature with a FeatureToggle built for that same Feature.
 */
package app.devmenu.featuretoggles;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class FeatureDefaults {
    /**
     * Static fields initialize in textual order, so this instance exists before DEFAULTS is
     * assigned. That only works while the private constructor leaves DEFAULTS alone: a constructor
     * that read it would see null.
     */
    public static final FeatureDefaults INSTANCE = new FeatureDefaults();
    /**
     * Kotlin's mapOf keeps the order of the pairs as written, and the LinkedHashMaps in
     * DefaultFeatureStore carry that order into the id map. If a Feature key appeared twice, mapOf
     * would keep the last value. Every toggle repeats its key as its first argument, and a new
     * entry must do the same so the key and toggle name one feature. Three entries, including
     * FEATURE_NATIVE_APP_START_UP and FEATURE_HIDE_WELCOME_EXPLORE_BUTTON, pass true as the second
     * argument; the other 28 pass false.
     */
    private static final Map DEFAULTS = MapsKt.mapOf(
            u10.s.a(Feature.FEATURE_FULL_EPISODE_SHARING, new FeatureToggle(Feature.FEATURE_FULL_EPISODE_SHARING, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_AUDIO_RECOMMENDATIONS, new FeatureToggle(Feature.FEATURE_AUDIO_RECOMMENDATIONS, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_AUDIO_RECOMMENDATIONS_LISTEN_TIME, new FeatureToggle(Feature.FEATURE_AUDIO_RECOMMENDATIONS_LISTEN_TIME, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_AUDIO_RECOMMENDATIONS_SKIP_QA_TIME, new FeatureToggle(Feature.FEATURE_AUDIO_RECOMMENDATIONS_SKIP_QA_TIME, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_NATIVE_DOWNLOADS, new FeatureToggle(Feature.FEATURE_NATIVE_DOWNLOADS, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_BILLING_SERVER_PURCHASE_VALIDATION, new FeatureToggle(Feature.FEATURE_BILLING_SERVER_PURCHASE_VALIDATION, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_DEV_MENU_ENABLED, new FeatureToggle(Feature.FEATURE_DEV_MENU_ENABLED, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_NATIVE_APP_START_UP, new FeatureToggle(Feature.FEATURE_NATIVE_APP_START_UP, true, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_NATIVE_AUTHENTICATION, new FeatureToggle(Feature.FEATURE_NATIVE_AUTHENTICATION, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_CONVERSATIONAL_SEARCH, new FeatureToggle(Feature.FEATURE_CONVERSATIONAL_SEARCH, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_HIDE_WELCOME_EXPLORE_BUTTON, new FeatureToggle(Feature.FEATURE_HIDE_WELCOME_EXPLORE_BUTTON, true, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_SHARE_SHORT_URL, new FeatureToggle(Feature.FEATURE_SHARE_SHORT_URL, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_ADYEN_CANCEL_ON_WEBSITE, new FeatureToggle(Feature.FEATURE_ADYEN_CANCEL_ON_WEBSITE, true, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_NATIVE_EMAIL_AUTHENTICATION, new FeatureToggle(Feature.FEATURE_NATIVE_EMAIL_AUTHENTICATION, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_NATIVE_FACEBOOK_AUTHENTICATION, new FeatureToggle(Feature.FEATURE_NATIVE_FACEBOOK_AUTHENTICATION, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_NATIVE_GOOGLE_AUTHENTICATION, new FeatureToggle(Feature.FEATURE_NATIVE_GOOGLE_AUTHENTICATION, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_BACKEND_EMAIL_VALIDATION, new FeatureToggle(Feature.FEATURE_BACKEND_EMAIL_VALIDATION, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_HOME_TAB_REDESIGN, new FeatureToggle(Feature.FEATURE_HOME_TAB_REDESIGN, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_SQ_STRATEGY_AUDIO_INTROS, new FeatureToggle(Feature.FEATURE_SQ_STRATEGY_AUDIO_INTROS, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_FOLLOW_BUTTON_IN_PLAYER, new FeatureToggle(Feature.FEATURE_FOLLOW_BUTTON_IN_PLAYER, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_HOME_FEED_CHANNEL_ACTIONS, new FeatureToggle(Feature.FEATURE_HOME_FEED_CHANNEL_ACTIONS, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_NATIVE_DISCOVER_SCREEN, new FeatureToggle(Feature.FEATURE_NATIVE_DISCOVER_SCREEN, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_SINGULAR_INTEGRATION, new FeatureToggle(Feature.FEATURE_SINGULAR_INTEGRATION, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_COMMUNITY_VIDEO_REACTIONS, new FeatureToggle(Feature.FEATURE_COMMUNITY_VIDEO_REACTIONS, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_LIBRARY_NATIVE_TOP_SECTION, new FeatureToggle(Feature.FEATURE_LIBRARY_NATIVE_TOP_SECTION, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_LIBRARY_QUEUE_NAVIGATION, new FeatureToggle(Feature.FEATURE_LIBRARY_QUEUE_NAVIGATION, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_COMMUNITY_COMMENTS, new FeatureToggle(Feature.FEATURE_COMMUNITY_COMMENTS, false, false, false, 12, null)),
            u10.s.a(Feature.FEATURE_RECALL_EMPTY_STATE_COLLAPSE, new FeatureToggle(Feature.FEATURE_RECALL_EMPTY_STATE_COLLAPSE, false, false, false, 12, null)),
            u10.s.a(Feature.MEMBERSHIP_HIDE_WINBACK_BANNER_COMPONENT, new FeatureToggle(Feature.MEMBERSHIP_HIDE_WINBACK_BANNER_COMPONENT, false, false, false, 12, null)),
            u10.s.a(Feature.MEMBERSHIP_HIDE_WINBACK_MODAL_COMPONENT, new FeatureToggle(Feature.MEMBERSHIP_HIDE_WINBACK_MODAL_COMPONENT, false, false, false, 12, null)),
            u10.s.a(Feature.DISCOVERY_NATIVE_DISCOVER_SCREEN_STICKER, new FeatureToggle(Feature.DISCOVERY_NATIVE_DISCOVER_SCREEN_STICKER, false, false, false, 12, null))
    );

    /**
     * Private, so INSTANCE stays the only instance. The constructor does no work, so the static
     * initialization order above has no effect on it.
     */
    private FeatureDefaults() {
    }

    /**
     * Returns the one static map on every call rather than a copy, so all callers,
     * DefaultFeatureStore included, see the same entries.
     */
    public final Map getDefaults() {
        return DEFAULTS;
    }
}
