/*
 * Holds the built-in default toggle of each listed feature as one read-only map from Feature to
 * FeatureToggleEntity. The map is built once, when FeatureDefaults is first accessed, and each
 * read returns that same instance. Every entry pairs a Feature with an entity made from that same
 * Feature, so entries differ only in the feature and in the second argument.
 */
package app.devmenu.featuretoggles

/**
 * The map holds 31 entries with 31 distinct keys, so none is lost to a repeated key. The three
 * that pass true are the eighth, FEATURE_NATIVE_APP_START_UP, the eleventh,
 * FEATURE_HIDE_WELCOME_EXPLORE_BUTTON, and the thirteenth, the cancel-on-website entry; the other
 * 28 pass false. Most keys start with FEATURE_, but the last three start with MEMBERSHIP_ or
 * DISCOVERY_. A new toggle needs its Feature constant on both sides of the to in its entry.
 */
object FeatureDefaults {
    /**
     * Kotlin mapOf keeps insertion order, so DefaultFeatureStore sees the features in this order,
     * and a repeated key would keep only its last toggle. Each entry's key must be the same
     * Feature passed to its FeatureToggle, because DefaultFeatureStore takes the id from the map
     * key but reads the flag from the toggle. Three entries pass true as the second argument; all
     * others pass false there.
     */
    val defaults: Map<Feature, FeatureToggleEntity> = mapOf(
        Feature.FEATURE_FULL_EPISODE_SHARING to FeatureToggleEntity(Feature.FEATURE_FULL_EPISODE_SHARING, false),
        Feature.FEATURE_AUDIO_RECOMMENDATIONS to FeatureToggleEntity(Feature.FEATURE_AUDIO_RECOMMENDATIONS, false),
        Feature.FEATURE_AUDIO_RECOMMENDATIONS_LISTEN_TIME to FeatureToggleEntity(Feature.FEATURE_AUDIO_RECOMMENDATIONS_LISTEN_TIME, false),
        Feature.FEATURE_AUDIO_RECOMMENDATIONS_SKIP_QA_TIME to FeatureToggleEntity(Feature.FEATURE_AUDIO_RECOMMENDATIONS_SKIP_QA_TIME, false),
        Feature.FEATURE_NATIVE_DOWNLOADS to FeatureToggleEntity(Feature.FEATURE_NATIVE_DOWNLOADS, false),
        Feature.FEATURE_BILLING_SERVER_PURCHASE_VALIDATION to FeatureToggleEntity(Feature.FEATURE_BILLING_SERVER_PURCHASE_VALIDATION, false),
        Feature.FEATURE_DEV_MENU_ENABLED to FeatureToggleEntity(Feature.FEATURE_DEV_MENU_ENABLED, false),
        Feature.FEATURE_NATIVE_APP_START_UP to FeatureToggleEntity(Feature.FEATURE_NATIVE_APP_START_UP, true),
        Feature.FEATURE_NATIVE_AUTHENTICATION to FeatureToggleEntity(Feature.FEATURE_NATIVE_AUTHENTICATION, false),
        Feature.FEATURE_CONVERSATIONAL_SEARCH to FeatureToggleEntity(Feature.FEATURE_CONVERSATIONAL_SEARCH, false),
        Feature.FEATURE_HIDE_WELCOME_EXPLORE_BUTTON to FeatureToggleEntity(Feature.FEATURE_HIDE_WELCOME_EXPLORE_BUTTON, true),
        Feature.FEATURE_SHARE_SHORT_URL to FeatureToggleEntity(Feature.FEATURE_SHARE_SHORT_URL, false),
        Feature.FEATURE_ADYEN_CANCEL_ON_WEBSITE to FeatureToggleEntity(Feature.FEATURE_ADYEN_CANCEL_ON_WEBSITE, true),
        Feature.FEATURE_NATIVE_EMAIL_AUTHENTICATION to FeatureToggleEntity(Feature.FEATURE_NATIVE_EMAIL_AUTHENTICATION, false),
        Feature.FEATURE_NATIVE_FACEBOOK_AUTHENTICATION to FeatureToggleEntity(Feature.FEATURE_NATIVE_FACEBOOK_AUTHENTICATION, false),
        Feature.FEATURE_NATIVE_GOOGLE_AUTHENTICATION to FeatureToggleEntity(Feature.FEATURE_NATIVE_GOOGLE_AUTHENTICATION, false),
        Feature.FEATURE_BACKEND_EMAIL_VALIDATION to FeatureToggleEntity(Feature.FEATURE_BACKEND_EMAIL_VALIDATION, false),
        Feature.FEATURE_HOME_TAB_REDESIGN to FeatureToggleEntity(Feature.FEATURE_HOME_TAB_REDESIGN, false),
        Feature.FEATURE_SQ_STRATEGY_AUDIO_INTROS to FeatureToggleEntity(Feature.FEATURE_SQ_STRATEGY_AUDIO_INTROS, false),
        Feature.FEATURE_FOLLOW_BUTTON_IN_PLAYER to FeatureToggleEntity(Feature.FEATURE_FOLLOW_BUTTON_IN_PLAYER, false),
        Feature.FEATURE_HOME_FEED_CHANNEL_ACTIONS to FeatureToggleEntity(Feature.FEATURE_HOME_FEED_CHANNEL_ACTIONS, false),
        Feature.FEATURE_NATIVE_DISCOVER_SCREEN to FeatureToggleEntity(Feature.FEATURE_NATIVE_DISCOVER_SCREEN, false),
        Feature.FEATURE_SINGULAR_INTEGRATION to FeatureToggleEntity(Feature.FEATURE_SINGULAR_INTEGRATION, false),
        Feature.FEATURE_COMMUNITY_VIDEO_REACTIONS to FeatureToggleEntity(Feature.FEATURE_COMMUNITY_VIDEO_REACTIONS, false),
        Feature.FEATURE_LIBRARY_NATIVE_TOP_SECTION to FeatureToggleEntity(Feature.FEATURE_LIBRARY_NATIVE_TOP_SECTION, false),
        Feature.FEATURE_LIBRARY_QUEUE_NAVIGATION to FeatureToggleEntity(Feature.FEATURE_LIBRARY_QUEUE_NAVIGATION, false),
        Feature.FEATURE_COMMUNITY_COMMENTS to FeatureToggleEntity(Feature.FEATURE_COMMUNITY_COMMENTS, false),
        Feature.FEATURE_RECALL_EMPTY_STATE_COLLAPSE to FeatureToggleEntity(Feature.FEATURE_RECALL_EMPTY_STATE_COLLAPSE, false),
        Feature.MEMBERSHIP_HIDE_WINBACK_BANNER_COMPONENT to FeatureToggleEntity(Feature.MEMBERSHIP_HIDE_WINBACK_BANNER_COMPONENT, false),
        Feature.MEMBERSHIP_HIDE_WINBACK_MODAL_COMPONENT to FeatureToggleEntity(Feature.MEMBERSHIP_HIDE_WINBACK_MODAL_COMPONENT, false),
        Feature.DISCOVERY_NATIVE_DISCOVER_SCREEN_STICKER to FeatureToggleEntity(Feature.DISCOVERY_NATIVE_DISCOVER_SCREEN_STICKER, false)
    )
}
