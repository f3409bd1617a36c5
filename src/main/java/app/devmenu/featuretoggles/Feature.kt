/*
 * Lists the known feature toggles, each tied to the string key under which its flag is looked up,
 * and maps an incoming key back to an enum entry. Null or unrecognised keys fall back to UNKNOWN,
 * so callers get a non-null Feature.
 */
package app.devmenu.featuretoggles

/**
 * The id is the external key that findById matches. Ids should stay unique, because a lookup
 * returns the first declared entry with an equal id.
 */
enum class Feature(val id: String) {
    FEATURE_FULL_EPISODE_SHARING("pelmerel_play_full_episode_deeplink_enabled"),
    FEATURE_AUDIO_RECOMMENDATIONS("feature_toggle_audio_recommendations"),
    FEATURE_AUDIO_RECOMMENDATIONS_LISTEN_TIME("android_audio_recommendations_listen_time_enabled"),
    FEATURE_AUDIO_RECOMMENDATIONS_SKIP_QA_TIME("android_audio_recommendations_skip_qa_time_enabled"),
    FEATURE_NATIVE_DOWNLOADS("android_native_downloads"),
    FEATURE_FULL_BILLING_V5("android_full_billing_v5_support"),
    FEATURE_BILLING_PRODUCTS_FLOW("android_billing_products_flow"),
    FEATURE_BILLING_SERVER_PURCHASE_VALIDATION("android_billing_server_purchase_validation"),
    FEATURE_DEV_MENU_ENABLED("feature_toggle_developer_menu_enabled"),
    FEATURE_NATIVE_APP_START_UP("feature_toggle_native_app_startup"),
    FEATURE_CONVERSATIONAL_SEARCH("feature_toggle_conversational_search"),
    FEATURE_NATIVE_AUTHENTICATION("feature_toggle_native_authentication"),
    FEATURE_HIDE_WELCOME_EXPLORE_BUTTON("feature_toggle_hide_welcome_explore_button"),
    FEATURE_SHARE_SHORT_URL("feature_toggle_share_short_url"),
    FEATURE_ADYEN_CANCEL_ON_WEBSITE("feature_toggle_adyen_cancel_on_website"),
    FEATURE_NATIVE_EMAIL_AUTHENTICATION("native_email_authentication"),
    FEATURE_NATIVE_FACEBOOK_AUTHENTICATION("onboarding_native_facebook_authentication"),
    FEATURE_NATIVE_GOOGLE_AUTHENTICATION("onboarding_native_google_authentication"),
    FEATURE_BACKEND_EMAIL_VALIDATION("feature_toggle_backend_email_validation"),
    FEATURE_HOME_TAB_REDESIGN("feature_toggle_home_tab_redesign"),
    FEATURE_SQ_STRATEGY_AUDIO_INTROS("sq_strategy_audio_intros"),
    FEATURE_COMMUNITY_REACTIONS("community_reactions"),
    FEATURE_COMMUNITY_VIDEO_REACTIONS("community_video_reactions"),
    FEATURE_COMMUNITY_COMMENTS("community_comments"),
    FEATURE_FOLLOW_BUTTON_IN_PLAYER("follow_button_in_player"),
    FEATURE_NATIVE_DISCOVER_SCREEN("feature_toggle_native_discover_screen"),
    FEATURE_HOME_FEED_CHANNEL_ACTIONS("feature_toggle_home_feed_channel_actions"),
    FEATURE_SINGULAR_INTEGRATION("membership_use_singular_sdk"),
    FEATURE_RECALL_V2_CARD_LAYOUT("recall_v2_card_layout"),
    FEATURE_LIBRARY_NATIVE_TOP_SECTION("library_native_top_section"),
    FEATURE_LIBRARY_QUEUE_NAVIGATION("library_queue_navigation"),
    FEATURE_RECALL_EMPTY_STATE_COLLAPSE("listening_recall_empty_state_collapse"),
    MEMBERSHIP_HIDE_WINBACK_BANNER_COMPONENT("membership_hide_winback_banner_component"),
    MEMBERSHIP_HIDE_WINBACK_MODAL_COMPONENT("membership_hide_winback_modal_component"),
    DISCOVERY_NATIVE_DISCOVER_SCREEN_STICKER("discovery_native_discover_screen_sticker"),
    /**
     * UNKNOWN is the fallback for unmatched keys. Its own id also matches, so findById("UNKNOWN")
     * returns it directly too.
     */
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Scans values() linearly on every call, and values() copies the entries array each time.
         * For example, findById("community_comments") yields FEATURE_COMMUNITY_COMMENTS, while
         * findById(null) or findById("missing_key") equals no id and yields UNKNOWN.
         */
        fun findById(id: String?): Feature {
            return values().firstOrNull { it.id == id } ?: UNKNOWN
        }
    }
}
