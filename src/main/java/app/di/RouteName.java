/*
 * Enum of navigation route names, each carrying a PascalCase string that getValue returns; MainTab
 * refers to three of these constants. The string differs from name(): RECENTSEARCH.name() is
 * "RECENTSEARCH" but getValue() is "RecentSearch", so code that builds or matches routes by text
 * depends on getValue.
 */
package app.di;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouteName {
    AUTHORPODCASTS("AuthorPodcasts"),
    DISCOVER("Discover"),
    SEARCH("Search"),
    NEWEPISODES("NewEpisodes"),
    CHANNEL("Channel"),
    CATEGORY("Category"),
    PODCASTCATEGORY("PodcastCategory"),
    AUDIOBOOKCATEGORY("AudiobookCategory"),
    AUDIOBOOKDISCOVER("AudiobookDiscover"),
    EXCLUSIVEPODCASTS("ExclusivePodcasts"),
    SUBCATEGORY("Subcategory"),
    CONTINUELISTENING("ContinueListening"),
    DOWNLOADS("Downloads"),
    FEATUREDPLAYLIST("FeaturedPlaylist"),
    SUBSCRIPTIONS("Subscriptions"),
    QUEUE("Queue"),
    BOOKMARKS("Bookmarks"),
    SETTINGS("Settings"),
    MANAGEMEMBERSHIP("ManageMembership"),
    UPDATEYOURINTERESTS("UpdateYourInterests"),
    ONBOARDINGWELCOME("OnboardingWelcome"),
    ONBOARDINGNOTIFICATIONS("OnboardingNotifications"),
    ONBOARDINGBECOMEPREMIUM("OnboardingBecomePremium"),
    LOGIN("Login"),
    EMAILVALIDATION("EmailValidation"),
    REGISTER("Register"),
    FORGOTPASSWORD("ForgotPassword"),
    AUDIOBOOKCHANNEL("AudiobookChannel"),
    HOME("Home"),
    VIDEOTRAILERS("VideoTrailers"),
    AUDIOBOOKSGROUP("AudiobooksGroup"),
    AUDIOBOOKSLIBRARY("AudiobooksLibrary"),
    RECENTSEARCH("RecentSearch"),
    STREAMINGQUALITIESSETTINGS("StreamingQualitiesSettings"),
    COUNTRYSELECTOR("CountrySelector"),
    NEWSEPISODECHANNEL("NewsEpisodeChannel"),
    NEWSPODCASTCHANNEL("NewsPodcastChannel"),
    ELBEBEX("ElbeBex"),
    NETWORKPROBLEMS("NetworkProblems"),
    CONVERSATIONALSEARCH("ConversationalSearch"),
    REWARDS("Rewards"),
    COLLECTIONDETAILS("CollectionDetails"),
    EXCLUSIVEPODCASTSCATEGORY("ExclusivePodcastsCategory"),
    ONBOARDINGCELEBRATION("OnboardingCelebration"),
    UNIFIEDPLAYLISTOVERVIEW("UnifiedPlaylistOverview");

    /**
     * entries lists the constants in declaration order and is built once from values() when the
     * class loads.
     */
    private static final EnumEntries<RouteName> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Every string here also appears as a ScreenName value, but ScreenName spells some constants
     * differently. For example, RouteName.RECENTSEARCH and ScreenName.RECENT_SEARCH both give
     * "RecentSearch", so matching across the two enums works only by string.
     */
    private final String value;

    RouteName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
