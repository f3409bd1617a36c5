/*
 * Enum of screen names, each carrying a PascalCase string that getValue returns. It holds 48
 * constants: the 45 strings of RouteName plus Initialization, AudioPlayer and Profile, which have
 * no route counterpart.
 */
package app.di;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenName {
    INITIALIZATION("Initialization"),
    AUTHORPODCASTS("AuthorPodcasts"),
    AUDIOPLAYER("AudioPlayer"),
    ONBOARDINGWELCOME("OnboardingWelcome"),
    ONBOARDINGBECOMEPREMIUM("OnboardingBecomePremium"),
    ONBOARDINGNOTIFICATIONS("OnboardingNotifications"),
    DISCOVER("Discover"),
    SEARCH("Search"),
    SETTINGS("Settings"),
    NEWEPISODES("NewEpisodes"),
    CHANNEL("Channel"),
    CATEGORY("Category"),
    PODCASTCATEGORY("PodcastCategory"),
    AUDIOBOOKDISCOVER("AudiobookDiscover"),
    EXCLUSIVEPODCASTS("ExclusivePodcasts"),
    AUDIOBOOKCATEGORY("AudiobookCategory"),
    SUBCATEGORY("Subcategory"),
    CONTINUELISTENING("ContinueListening"),
    DOWNLOADS("Downloads"),
    FEATUREDPLAYLIST("FeaturedPlaylist"),
    SUBSCRIPTIONS("Subscriptions"),
    PROFILE("Profile"),
    QUEUE("Queue"),
    BOOKMARKS("Bookmarks"),
    MANAGEMEMBERSHIP("ManageMembership"),
    UPDATEYOURINTERESTS("UpdateYourInterests"),
    LOGIN("Login"),
    EMAILVALIDATION("EmailValidation"),
    REGISTER("Register"),
    FORGOTPASSWORD("ForgotPassword"),
    AUDIOBOOKCHANNEL("AudiobookChannel"),
    HOME("Home"),
    VIDEOTRAILERS("VideoTrailers"),
    AUDIOBOOKSGROUP("AudiobooksGroup"),
    AUDIOBOOKSLIBRARY("AudiobooksLibrary"),
    /**
     * Underscored constant names such as RECENT_SEARCH still map to the unbroken string
     * "RecentSearch", the same value as RouteName.RECENTSEARCH, so valueOf("RECENTSEARCH") throws
     * here.
     */
    RECENT_SEARCH("RecentSearch"),
    STREAMING_QUALITIES_SETTINGS("StreamingQualitiesSettings"),
    COUNTRYSELECTOR("CountrySelector"),
    NEWSEPISODECHANNEL("NewsEpisodeChannel"),
    NEWSPODCASTCHANNEL("NewsPodcastChannel"),
    ELBEBEX("ElbeBex"),
    NETWORKPROBLEMS("NetworkProblems"),
    CONVERSATIONALSEARCH("ConversationalSearch"),
    REWARDS("Rewards"),
    COLLECTION_DETAILS("CollectionDetails"),
    EXCLUSIVE_PODCASTS_CATEGORY("ExclusivePodcastsCategory"),
    ONBOARDING_CELEBRATION("OnboardingCelebration"),
    UNIFIEDPLAYLISTOVERVIEW("UnifiedPlaylistOverview");

    /**
     * entries is built once from values() in declaration order. That order differs from RouteName
     * (SETTINGS is ninth here but eighteenth there), so ordinals cannot map one enum to the other.
     */
    private static final EnumEntries<ScreenName> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    ScreenName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
