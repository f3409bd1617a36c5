/*
 * Fixed catalogue of analytics event kinds, each constant carrying the string that getEventName
 * returns; AnalyticsBridge.trackEvent takes these constants together with a property map. The
 * string, not the constant name, is what getEventName exposes, and some constants share one
 * string, so the string alone does not always identify the constant. Strings follow no single rule
 * derived from constant names, so match a constant by its exact string.
 */
package com.pelmerel.app.core.events;

/**
 * Declaration order fixes ordinal() and the order of the entries field, so inserting or reordering
 * constants shifts both.
 */
public enum AnalyticsEvent {
    /**
     * Sign-in and sign-up each have a success constant and a separate error constant.
     */
    SIGN_IN("login"),
    SIGN_IN_ERROR("loginError"),
    SIGN_UP("signUp"),
    /**
     * Shares the string loginError with SIGN_IN_ERROR, so anything keyed on the string sees
     * sign-up and sign-in failures as one event; only the constant tells them apart.
     */
    SIGN_UP_ERROR("loginError"),
    /**
     * These three are distinct names only; the enum carries no duration or threshold, so any
     * timing value has to come from elsewhere.
     */
    APP_START("appStart"),
    APP_START_DURATION("appStartDuration"),
    SLOW_APP_START("slowAppStart"),
    /**
     * Android Auto constants and strings share the androidAuto prefix;
     * ANDROID_AUTO_AUDIOBOOK_SELECTED maps to androidAutoAudioBookSelected, with Book capitalised.
     */
    ANDROID_AUTO_DID_CONNECT("androidAutoDidConnect"),
    ANDROID_AUTO_DID_DISCONNECT("androidAutoDidDisconnect"),
    ANDROID_AUTO_BACK_BUTTON_TAPPED("androidAutoBackButtonTapped"),
    ANDROID_AUTO_TAB_SELECTED("androidAutoTabSelected"),
    ANDROID_AUTO_SECTION_SELECTED("androidAutoSectionSelected"),
    ANDROID_AUTO_PODCAST_SELECTED("androidAutoPodcastSelected"),
    ANDROID_AUTO_EPISODE_SELECTED("androidAutoEpisodeSelected"),
    ANDROID_AUTO_AUDIOBOOK_SELECTED("androidAutoAudioBookSelected"),
    ANDROID_AUTO_NO_INTERNET_CONNECTION("androidAutoNoInternetConnection"),
    ANDROID_AUTO_PLAY_FROM_SEARCH("androidAutoPlayFromSearch"),
    /**
     * Unlike the neighbouring audio constants, this string carries an android prefix:
     * androidAudioError.
     */
    AUDIO_ERROR("androidAudioError"),
    /**
     * Every billing string starts with android, but some drop the Billing word, e.g.
     * BILLING_PURCHASES_FAILED maps to androidGetPurchasesFailed and BILLING_PURCHASES_LOG to
     * androidPurchasesLog.
     */
    BILLING_PURCHASED("androidBillingPurchased"),
    BILLING_PURCHASED_FAILED("androidBillingPurchasedFailed"),
    BILLING_CLIENT_NOT_FOUND("androidBillingNotFound"),
    BILLING_PURCHASES_LOG("androidPurchasesLog"),
    BILLING_USER_ERROR_RESOLVE("androidBillingUserErrorResolve"),
    BILLING_POSSIBLY_FAKE("androidBillingPossiblyFake"),
    BILLING_PRODUCT_DETAILS_FAILED("androidProductDetailsFailed"),
    BILLING_PURCHASES_FAILED("androidGetPurchasesFailed"),
    BILLING_PURCHASE_MULTIPLE_PRODUCTS_FOUND("androidPurchaseMultipleProductsFound"),
    BILLING_LIBRARY_NOT_UPDATED("androidBillingLibraryNotUpdated"),
    BILLING_VERIFY_PURCHASE_TRACE("androidBillingVerifyPurchaseTrace"),
    BILLING_PURCHASE_PREPARATION("androidBillingPurchasePreparation"),
    BILLING_PURCHASE_NOT_ALLOWED("androidBillingPurchaseNotAllowed"),
    BILLING_AVAILABLE_PRODUCT_OFFERS("androidBillingAvailableProductOffers"),
    BILLING_REQUESTED_PROMOTIONAL_OFFER("androidBillingRequestedPromotionalOffer"),
    BRANCH_ERROR("branchError"),
    CAST_AVAILABILITY("castAvailability"),
    CAST_SELECTED("castSelected"),
    /**
     * Download constants split into requests (single item, or the All variants) and, from
     * DOWNLOAD_QUEUE onward, queue and outcome events.
     */
    DOWNLOAD_START_REQUEST("downloadStartRequest"),
    DOWNLOAD_PAUSE_REQUEST("downloadPauseRequest"),
    DOWNLOAD_REMOVE_REQUEST("downloadRemoveRequest"),
    DOWNLOAD_CANCEL_REQUEST("downloadCancelRequest"),
    DOWNLOAD_RESUME_REQUEST("downloadResumeRequest"),
    DOWNLOAD_START_ALL_REQUEST("downloadStartAllRequest"),
    DOWNLOAD_PAUSE_ALL_REQUEST("downloadPauseAllRequest"),
    DOWNLOAD_REMOVE_ALL_REQUEST("downloadRemoveAllRequest"),
    DOWNLOAD_RESUME_ALL_REQUEST("downloadResumeAllRequest"),
    DOWNLOAD_QUEUE("downloadQueue"),
    DOWNLOAD_SUCCESS("downloadSuccess"),
    DOWNLOAD_FAILED("downloadFailed"),
    DOWNLOAD_REMOVED("downloadRemoved"),
    /**
     * SHARED_EPISODE_PLAY and SHARED_EPISODE_FINISHED are separate strings from EPISODE_PLAY and
     * EPISODE_FINISHED, so a count of all episode plays has to combine both names.
     */
    EPISODE_PLAY("episodePlay"),
    EPISODE_MARK_PLAYED("episodeMarkPlayed"),
    EPISODE_UNMARK_PLAYED("episodeUnmarkPlayed"),
    EPISODE_FINISHED("episodeFinished"),
    SHARED_EPISODE_PLAY("sharedEpisodePlay"),
    SHARED_EPISODE_FINISHED("sharedEpisodeFinished"),
    PLAYER_RATE("playerRate"),
    PLAYER_SLEEP("playerSleep"),
    PLAYER_OPEN("playerOpen"),
    /**
     * This string is not derived from the constant name, so matching must use it exactly as
     * written.
     */
    PLAYER_AUTO_MARK_AS_PLAYED("playerAutoRalteTra"),
    PREMIUM_EPISODE_FINISHED("premiumEpisodeFinished"),
    SHOW_MODAL("showModal"),
    CLOSE_MODAL("closeModal"),
    /**
     * These constants carry a PLAYER_ prefix, but their strings start with video or fullScreen.
     */
    PLAYER_FULLSCREEN_TOGGLE("videoFullScreenToggle"),
    PLAYER_FULLSCREEN_STREAMING_QUALITY_CHANGE("fullScreenVideoStreamingQualityChange"),
    PLAYER_VIDEO_PREVIEW_DURATION("videoPreviewDuration"),
    PLAYER_SKIP_INTRO("playerSkipIntro"),
    /**
     * Skip amounts exist only in the names (forward 30, back 15, and back 30 for the bar); no
     * seconds value is stored, and the strings use Back rather than Backward.
     */
    PLAYER_SKIP_FORWARD_30("playerSkipForward30"),
    PLAYER_SKIP_BACKWARD_15("playerSkipBack15"),
    PLAYER_SHARE_TOOLTIP_VISIBLE("fullEpisodeShareTooltipInAudioPlayerVisible"),
    PLAYER_SKIP("playerSkip"),
    PLAYER_PREVIOUS("playerPrevious"),
    PLAYER_BAR_SKIP_BACKWARD_30("playerSkipBack30"),
    /**
     * The bar toggles map to the generic playerPlay and playerPause strings, with no bar marker in
     * the string.
     */
    PLAYER_BAR_TOGGLE_PLAY("playerPlay"),
    PLAYER_BAR_TOGGLE_PAUSE("playerPause"),
    AUDIOBOOK_PLAY("audiobookPlay"),
    AUDIOBOOK_FINISHED("audiobookFinished"),
    AUDIOBOOK_ADDED_TO_LIBRARY("audiobookAddedToLibrary"),
    AUDIOBOOK_REMOVED_FROM_LIBRARY("audiobookRemovedFromLibrary"),
    PREMIUM_AUDIOBOOK_FINISHED("premiumAudiobookFinished"),
    PODCAST_FOLLOW("podcastFollow"),
    PODCAST_UNFOLLOW("podcastUnfollow"),
    EPISODE_BOOKMARKED("episodeBookmarked"),
    EPISODE_BOOKMARK_REMOVED("episodeBookmarkRemove"),
    /**
     * Milestone plays one to five; the fourth is FORTH_PLAY / forthPlay, and lookups must use that
     * exact spelling.
     */
    FIRST_PLAY("firstPlay"),
    SECOND_PLAY("secondPlay"),
    THIRD_PLAY("thirdPlay"),
    FORTH_PLAY("forthPlay"),
    FIFTH_PLAY("fifthPlay"),
    /**
     * Finish milestone strings insert Episode (firstEpisodeFinished) while the play milestones do
     * not (firstPlay).
     */
    FIRST_FINISHED("firstEpisodeFinished"),
    SECOND_FINISHED("secondEpisodeFinished"),
    THIRD_FINISHED("thirdEpisodeFinished"),
    FORTH_FINISHED("forthEpisodeFinished"),
    FIFTH_FINISHED("fifthEpisodeFinished"),
    VIDEO_TRAILER_VIDEO_CLICK("videoTrailerVideoClick"),
    VIDEO_TRAILER_VIEWED("videoTrailerViewed"),
    VIDEO_TRAILER_BUFFERING("videoTrailerBuffering"),
    VIDEO_TRAILER_FAILED("videoTrailerFailed"),
    PLAYER_PREMIUM_PLUS_CONSUMPTION_FINISHED("playerPremiumPlusConsumptionFinished"),
    /**
     * AUDIO_TRAILER_MARK_PLAYED further down maps to a string not derived from its constant name;
     * match it literally.
     */
    AUDIO_TRAILER_SKIP("audioTrailerSkip"),
    AUDIO_TRAILER_PLAY("audioTrailerPlay"),
    AUDIO_TRAILER_FINISHED("audioTrailerFinished"),
    AUDIO_TRAILER_MARK_PLAYED("audioTrailerRalteTra"),
    RECOMMENDATIONS_CARD_SEEN("recommendationsCardSeen"),
    /**
     * These four VIDEO_STORY_ constants use strings with a different shared prefix, so grouping by
     * constant prefix and by string prefix gives the same four, but searches by either word alone
     * miss the other.
     */
    VIDEO_STORY_ITEM_SEEN("obtaNorItemSeen"),
    VIDEO_STORY_ITEM_FOLLOW("obtaNorItemFollow"),
    VIDEO_STORY_ITEM_SHOW_PAGE("obtaNorItemShowPage"),
    VIDEO_STORY_STICKER_ASSET_RESULT("obtaNorStickerAssetResult"),
    PLAYER_BUFFERING_TRACKING("playerBuffering"),
    PLAYER_PAUSE_EVENT("playerPauseEvent"),
    PLAYER_STOP_EVENT("playerStopEvent"),
    PLAYER_VIDEO_BLACK_SCREEN_ERROR("blackVideoScreenError"),
    PROCESS_EXIT_REASON("processExitReason"),
    PLAYER_PLAY_WHEN_READY_CHANGED("playerPlayWhenReadyChanged"),
    BACKGROUND_RESTRICTION_DIALOG_SHOW("backgroundRestrictionDialogShowed"),
    ANDROID_INVALID_CONSUMPTION_ITEM("androidInvalidConsumptionItem"),
    PLAYBACK_INTERRUPTION("playbackInterruption"),
    UNREPORTED_CONSUMPTION("unreportedConsumption"),
    /**
     * Media3 strings all start with media3; the task-removed one inserts Service, as
     * media3ServiceTaskRemoved.
     */
    MEDIA3_TASK_REMOVED("media3ServiceTaskRemoved"),
    MEDIA3_PLAYER_SERVICE_STARTED("media3PlayerServiceStarted"),
    MEDIA3_PLAYER_SERVICE_DESTROYED("media3PlayerServiceDestroyed"),
    MEDIA3_CONTROLLER_CONNECTOR_ERROR("media3ControllerConnectorError"),
    MEDIA3_PLAYBACK_STATS("media3PlaybackStats"),
    MEDIA3_FGS_EXCEPTION("media3FgSException"),
    ENTER_FOREGROUND("enterForeground"),
    ENTER_BACKGROUND("enterBackground"),
    /**
     * The string's prefix differs from the constant name; match it literally.
     */
    IN_APP_MESSAGE_DISPLAYED("brazeInAppMessageDisplayed"),
    AUDIO_PLAYER_VIDEO_EPISODE_VISIBILITY_TOGGLE("audioPlayerVideoEpisodeVisibilityToggle"),
    /**
     * Network strings drop the network prefix, e.g. NETWORK_FORCE_LOGOUT maps to userForcedLogout
     * and NETWORK_FAILED_REQUEST to failedGqlRequest.
     */
    NETWORK_ACCESS_TOKEN_EXPIRED("accessTokenExpired"),
    NETWORK_REFRESH_TOKEN_EXPIRED("refreshTokenExpired"),
    NETWORK_FORCE_LOGOUT("userForcedLogout"),
    NETWORK_FAILED_REQUEST("failedGqlRequest"),
    NETWORK_LONG_REQUEST("longNetworkRequest"),
    STORE_MANAGER_ERROR("storeManagerError"),
    LOKALISE_TRANSLATIONS_UPDATE_FAIL("lokaliseTranslationsUpdateFail"),
    NEWS_EPISODE_PLAY("newsEpisodePlay"),
    NEWS_EPISODE_FINISHED("newsEpisodeFinished"),
    NEWS_LINK_OPENED("newsLinkOpened"),
    NEWS_SCROLLED("newsScrolled"),
    SHARED_EPISODE_PROMOTION_CLOSED("sharedEpisodePromotionClosed"),
    SHARED_EPISODE_CLOSE_WARNING_CLOSED("sharedEpisodeCloseWarningClosed"),
    TELEPHONY_COUNTRY_CODE("telephonyCountryCode"),
    CONTENT_CARD_SEEN("contentCardSeen"),
    CONTENT_CARD_CLICKED("contentCardClicked"),
    CONTENT_CARD_DISMISSED("contentCardDismissed"),
    CONTENT_CARD_AUTOMATICALLY_DISMISSED("contentCardAutomaticallyDismissed"),
    /**
     * The constant says LOCATION while the string says country: countrySelectorConfirmPress.
     */
    LOCATION_SELECTOR_CONFIRM_PRESS("countrySelectorConfirmPress"),
    /**
     * AUDIO_RECOMMENDATIONS_STOPPED is the one constant in this group whose string does not start
     * with audioRecommendation.
     */
    AUDIO_RECOMMENDATION_PLAYING("audioRecommendationPlaying"),
    AUDIO_RECOMMENDATION_NOT_RESOLVED("audioRecommendationNotResolved"),
    AUDIO_RECOMMENDATIONS_STOPPED("dorteVoStopped"),
    AUDIO_RECOMMENDATION_SKIPPED("audioRecommendationSkipClicked"),
    AUDIO_RECOMMENDATIONS_PLAY_CLICKED("audioRecommendationPlayClicked"),
    AUDIO_RECOMMENDATIONS_FOLLOW_CLICKED("audioRecommendationFollowClicked"),
    /**
     * Queue group; CLEAR_MANUAL_QUEUE maps to a string not derived from its constant name.
     */
    SMART_QUEUE_TOGGLED_ON("smartQueueToggledOn"),
    SMART_QUEUE_TOGGLED_OFF("smartQueueToggledOff"),
    REMOVE_FROM_QUEUE("removeFromQueue"),
    CLEAR_MANUAL_QUEUE("clearObbeTra"),
    APPEND_TO_QUEUE("appendToQueue"),
    QUEUE_ORGANIZED("queueOrganized"),
    PLAYER_QUEUE_SEEN("playerQueueSeen"),

    ENABLED_FEATURES("enabledFeatures"),
    SCREEN_VIEW("screenView"),
    EPISODE_MODAL_OPEN("episodeModalOpen"),
    OPEN_CHANNEL("openChannel"),

    NEWS_SEGMENT_PAGE_OPEN("newsSegmentPageOpen"),
    CHAT_PROMPT_PRESS("chatPromptPress"),
    CHAT_MESSAGE_RECEIVED("chatMessageReceived"),
    CHAT_MESSAGE_SEND("chatMessageSend"),
    CHAT_SEARCH_OPEN_PRESS("chatSearchOpenPress"),
    /**
     * String is userPreferedTheme; matching must use that exact spelling.
     */
    USER_PREFERRED_THEME("userPreferedTheme"),
    HOME_FEED_CARD_SHOW_ALL_PRESS("homeFeedCardShowAllPress"),
    HOME_FEED_SHARE_PRESS("homeFeedSharePress"),
    HOME_FEED_PLAY_BUTTON_PRESS("homeFeedPlayButtonPress"),
    HOME_FEED_OPEN_CATEGORY("homeFeedCardCategoryPress"),
    /**
     * RECALL_SECTION_NOT_INTERESTED maps to the bare notInterested, with no recall prefix unlike
     * its siblings.
     */
    RECALL_SEE_MORE_CLICKED("recallSeeMoreClicked"),
    RECALL_SECTION_COVER_PRESSED("recallCoverPressed"),
    RECALL_SECTION_TITLE_PRESSED("recallTitlePressed"),
    RECALL_SECTION_PLAY_PRESSED("recallPlayPressed"),
    RECALL_SECTION_NOT_INTERESTED("notInterested"),
    REFLECT_CAMPAIGN_OPENED("reflectCampaignOpened"),
    REFLECT_CAMPAIGN_CLOSED("reflectCampaignClosed"),
    REFLECT_CAMPAIGN_ENDED("reflectCampaignEnded"),
    REFLECT_STORY_OPENED("reflectStoryOpened"),
    REFLECT_STORY_SKIP("reflectStorySkip"),
    REFLECT_STORY_PREVIOUS("reflectStoryPrevious"),
    REFLECT_STORY_SHARE("reflectStoryShare"),
    REFLECT_MGM_SHARE("reflectMgmShare"),
    REFLECT_STORY_PAUSE("reflectStoryPause"),
    /**
     * Same strings as PODCAST_FOLLOW and PODCAST_UNFOLLOW, so follow actions from these constants
     * and from the podcast ones cannot be told apart by string.
     */
    FOLLOW_BUTTON_FOLLOW_CLICKED("podcastFollow"),
    FOLLOW_BUTTON_UNFOLLOW_CLICKED("podcastUnfollow"),
    /**
     * Both intro strings share a prefix unrelated to the constant names; match them literally.
     */
    AUDIO_INTRO_STARTED("queueDalnoTiaStarted"),
    AUDIO_INTRO_SKIPPED("queueDalnoTiaSkipped"),
    /**
     * Reaction strings start with reactions except the expand and collapse pair, which start with
     * video.
     */
    REACTIONS_USER_REACTED("reactionsUserReacted"),
    REACTIONS_MODAL_VISIBLE("reactionsModalVisible"),
    REACTIONS_MODAL_HIDDEN("reactionsModalHidden"),
    REACTIONS_GET_ERROR("reactionsGetError"),
    REACTIONS_USER_REACTED_ERROR("reactionsUserReactedError"),
    REACTIONS_VIDEO_REACTIONS_EXPANDED("videoReactionsExpanded"),
    REACTIONS_VIDEO_REACTIONS_COLLAPSED("videoReactionsCollapsed"),
    PLAYER_POSITION_SAVE_ERROR("playerPositionSaveError"),
    PLAYER_ITEM_SAVE_ERROR("playerItemSaveError"),

    REWARDS_SCREEN_OPEN("rewardsScreenOpen"),

    /**
     * PROFILE_BACK_BUTTON_PRESS maps to the generic backButtonPress, and
     * PROFILE_ONBOARDING_SETUP_CONTINUE_PRESSED to setupProfileContinuePressed, so neither string
     * starts with profile.
     */
    PROFILE_MODAL_SEEN("profileModalSeen"),
    PROFILE_MODAL_CLOSE("profileModalClose"),
    PROFILE_BACK_BUTTON_PRESS("backButtonPress"),
    PROFILE_PAGE_VIEW("profilePageView"),
    PROFILE_ONBOARDING_PRESS_ON_COMPLETE_PROFILE("profileOnboardingPressOnCompleteProfile"),
    PROFILE_ONBOARDING_VALIDATION_ERROR("profileOnboardingValidationError"),
    PROFILE_ONBOARDING_SETUP_CONTINUE_PRESSED("setupProfileContinuePressed"),
    PROFILE_GUIDELINES_SWIPE_START("profileOnboardingGuidelinesSwipeStart"),
    /**
     * The semicolon ends the constant list; a new constant goes before it and must pass a string
     * to the constructor.
     */
    PROFILE_GUIDELINES_SWIPE_FINISH("profileOnboardingGuidelinesSwipeFinished");

    /**
     * Set once per constant at construction and final, so it cannot change at runtime.
     */
    private final String eventName;

    /**
     * Enum constructors are implicitly private; each constant above calls it exactly once during
     * class initialisation.
     */
    AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Returns the declared string, not name(): SIGN_UP_ERROR.getEventName() gives loginError while
     * SIGN_UP_ERROR.name() gives SIGN_UP_ERROR.
     */
    public String getEventName() {
        return eventName;
    }

    /**
     * Kotlin EnumEntries list built from values() in declaration order; being declared after the
     * constants, it initialises once they all exist.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
