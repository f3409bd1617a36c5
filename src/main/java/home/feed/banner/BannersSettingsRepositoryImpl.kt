/*
 * Keeps the ids of dismissed banners in one settings string, reading it through the async side of
 * SettingsPair and writing it through the sync side.
 */
package home.feed.banner

import app.preferences.Preference
import app.preferences.SettingsPair
import app.preferences.getTyped
import app.preferences.putTyped
import app.settings2.BaseSettingsStore

class BannersSettingsRepositoryImpl(
    override val settingsStorage: SettingsPair,
) : BaseSettingsStore(), BannersSettingsRepository {

    @JvmName("storage") fun getSettingsStorage(): SettingsPair = settingsStorage

    private var dismissedBannerIds: List<String> = listOf()

    // Dismissed ids are stored as a single comma-separated string.
    override fun getDismissedBannerIds(): List<String> =
        getSettingsStorage().async.getTyped(
            BannerSettingsKey.BBB_DISMISSED_IDS,
            ""
        ).split(",").filter { it.isNotEmpty() }

    /**
     * Appends value to what is already stored rather than replacing it, and duplicates are kept:
     * stored "a,b" plus ["b","c"] is saved as "a,b,b,c".
     */
    override fun setDismissedBannerIds(value: List<String>) {
        val updatedDismissedIds = getDismissedBannerIds().toMutableList().apply { addAll(value) }
        getSettingsStorage().sync.putTyped(
            BannerSettingsKey.BBB_DISMISSED_IDS,
            updatedDismissedIds.joinToString(",")
        )
        dismissedBannerIds = value
    }

    enum class BannerSettingsKey(override val value: String) : Preference {
        BBB_DISMISSED_IDS("bbbDismissedIds"),
    }
}
