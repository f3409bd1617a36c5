/*
 * Each call builds a new DefaultHostSettings, which reads the stored host code when it is
 * constructed.
 */
package app.buildhost

import app.settings.NetworkingSettingsRepo

object HostSettingsFactory {

    fun createHostSettings(
        networkingSettingsRepo: NetworkingSettingsRepo,
    ): BuildHostSelector =
        DefaultHostSettings(networkingSettingsRepo = networkingSettingsRepo)
}
