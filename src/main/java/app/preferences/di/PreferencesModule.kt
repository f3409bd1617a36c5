package app.preferences.di

import app.preferences.SettingsPair
import home.feed.banner.BannersSettingsRepository
import valrelio.EventsModule

/** Provides the stored settings of the home-feed banners to the app's object graph. */
object PreferencesModule {
    @JvmStatic
    fun provide(settingsStorage: SettingsPair): BannersSettingsRepository =
        EventsModule.createSettingsRepository(settingsStorage)
}
