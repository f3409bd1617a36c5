/*
 * Fixed catalogue of on-screen elements, each paired with a string identifier that getTestId
 * returns. The entries cover the mini player, the full player and its video quality options,
 * recall prompts, banners, cards, comments and profile onboarding. A constant carries no state
 * besides its identifier, so the enum never changes after class loading.
 */
package app.testing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayerElement {
	/**
	 * Mini player controls; in this group each identifier is the constant name written in camel
	 * case.
	 */
	MINI_PLAYER_REVERT_BUTTON("miniPlayerRevertButton"),
	MINI_PLAYER_PLAY_BUTTON("miniPlayerPlayButton"),
	MINI_PLAYER_PAUSE_BUTTON("miniPlayerPauseButton"),
	MINI_PLAYER_EPISODE_TITLE("miniPlayerEpisodeTitle"),
	MINI_PLAYER_ELEMENT("miniPlayerElement"),
	PLAYER_PLAYING_SPEED("playerPlayingSpeed"),
	PLAYER_BACKWARD("playerBackward"),
	PLAYER_PLAY_PAUSE("playerPlayPause"),
	PLAYER_FORWARD("playerForward"),
	PLAYER_SLEEP_TIMER("playerSleepTimer"),
	PLAYER_MAIN_ACTION_BAR("playerMainActionBar"),
	PLAYER_CAST("playerCast"),
	PLAYER_QUEUE_SLIDE("playerQueueSlide"),
	/**
	 * Here and in some entries below the identifier differs from the constant name
	 * (PLAYER_DOWNLOAD_ACTION gives playerDownloadIcon), so look identifiers up through getTestId
	 * rather than by converting names.
	 */
	PLAYER_DOWNLOAD_ACTION("playerDownloadIcon"),
	PLAYER_SAVE_ACTION("playerSave"),
	PLAYER_MARK_AS_PLAYED_TOGGLE_ACTION("playerRalteTraToggle"),
	PLAYER_RATE_ACTION("playerRateButton"),
	PLAYER_SECONDARY_BAR_SHARE("playerSecondaryBarShare"),
	PLAYER_ALL_PLAYER_SECTION("playerAllPlayerSection"),
	PLAYER_VIDEO("playerVideo"),
	PLAYER_VIDEO_QUALITY("playerVideoQuality"),
	PLAYER_VIDEO_QUALITY_OPTION_AUTOMATIC("playerVideoQualityOptionAutomatic"),
	PLAYER_VIDEO_QUALITY_OPTION_HIGH("playerVideoQualityOptionHigh"),
	PLAYER_VIDEO_QUALITY_OPTION_MEDIUM("playerVideoQualityOptionMedium"),
	PLAYER_VIDEO_QUALITY_OPTION_LOW("playerVideoQualityOptionLow"),
	PLAYER_VIDEO_FULLSCREEN("playerVideoFullscreen"),
	PLAYER_VIDEO_TOGGLE("playerVideoToggle"),
	PLAYER_PROGRESS_BAR("playerProgressBar"),
	PLAYER_LEFT_TIME("playerLeftTime"),
	PLAYER_PLAYED_TIME("playerPlayedTime"),
	PLAYER_TOP_MINIMIZE_ARROW("playerTopMinimizeArrow"),
	PLAYER_TOP_SHARE("playerTopShare"),
	PLAYER_TOP_MORE("playerTopMore"),
	PLAYER_EPISODE_TITLE("playerEpisodeTitle"),
	PLAYER_EPISODE_CREATOR_TITLE("playerEpisodeCreatorTitle"),
	PLAYER_EPISODE_CREATOR_FOLLOW("playerEpisodeCreatorFollow"),
	PLAYER_EPISODE_COVER("playerEpisodeCover"),
	PLAYER_CONSUMPTION_TIMER("playerConsumptionTimer"),
	PLAYER_DESCRIPTION_SHARE_BUTTON("playerDescriptionShareButton"),
	PLAYER_AUDIO_INTRO_CONTINUE_BUTTON("playerDalnoTiaContinueButton"),
	RECALL_ADD_TO_QUEUE("recallAddToQueue"),
	RECALL_DISMISS("recallDismiss"),
	BBB_DISMISS("bbbDismiss"),
	GRACE_PERIOD_BANNER_DISMISS("gracePeriodBannerDismiss"),
	CARDS_DOWNLOAD("cardsDownload"),
	CARDS_SAVE("cardsSave"),
	/**
	 * The comment entries share no identifier prefix: COMMENTS_PROFILE_IMAGE gives
	 * userProfileImage.
	 */
	COMMENTS_POST_TEXT_FIELD("postCommentTextField"),
	COMMENTS_SUMMARY("commentsSummary"),
	COMMENTS_PROFILE_IMAGE("userProfileImage"),
	PROFILE_ONBOARDING_FIRST_NAME_FIELD("profileOnboardingFirstNameField"),
	PROFILE_ONBOARDING_LAST_NAME_FIELD("profileOnboardingLastNameField"),
	PROFILE_ONBOARDING_USERNAME_FIELD("profileOnboardingUsernameField"),
	PROFILE_ONBOARDING_BUTTON("profileOnboardingButton");

	/**
	 * Lists every constant in declaration order, built from the values() array.
	 */
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	/**
	 * Set once in the constructor and never reassigned.
	 */
	private final String testId;

	private PlayerElement(String testId) {
      this.testId = testId;
   }

	public final String getTestId() {
		return this.testId;
	}
}
