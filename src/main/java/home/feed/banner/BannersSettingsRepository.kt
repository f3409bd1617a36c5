package home.feed.banner

/**
 * The ids of the home-feed banners that the listener dismissed.
 */
interface BannersSettingsRepository {
    fun getDismissedBannerIds(): List<String>

    /** Adds [value] to the dismissed ids. */
    fun setDismissedBannerIds(value: List<String>)

    /** Dismisses the banners with the given ids, as [setDismissedBannerIds] does. */
    fun hideBanners(ids: List<String>) = setDismissedBannerIds(ids)

    /** The dismissed ids, as [getDismissedBannerIds] reads them. */
    fun dismissedBannerIds(): List<String> = getDismissedBannerIds()
}
