/*
 * Maps each endpoint source to a host type and reads the URL from that source's own table. At
 * construction, a known stored host code replaces the build-type default for the GraphQL, Share
 * and Events sources, and other sources keep the default. saveHost reassigns those three sources
 * and persists the code.
 */
package app.buildhost

import app.settings.NetworkingSettingsRepo
import com.pelmerel.MainApplication
import location.Location

class DefaultHostSettings(private val networkingSettingsRepo: NetworkingSettingsRepo) :
    BuildHostSelector {

    /**
     * Must stay above urlsByType, whose initializer reads it; debug builds get STAGING and release
     * builds get PROD.
     */
    private val selectedHostType: HostType =
        identifyCurrentBuildHostType(enableLocalHosting = false)

    /**
     * The keys are freshly built data-class instances, so a lookup matches any source built with
     * its default table.
     */
    private val urlsByType: MutableMap<HostUrlSource, HostType> =
        createUrlMap(defaultType = selectedHostType)

    private fun createUrlMap(defaultType: HostType): MutableMap<HostUrlSource, HostType> {
        var resolvedType = defaultType
        val currentSelectedHost = getCurrentHostType()
        if (currentSelectedHost != HostType.UNKNOWN) {
            resolvedType = currentSelectedHost
        }
        // The website URL is not part of the switchable hosts.
        return mutableMapOf(
            HostUrlSource.GraphQL() to resolvedType,
            HostUrlSource.Share() to resolvedType,
            HostUrlSource.Events() to resolvedType,
        )
    }

    private fun getDefaultHostUrl(hostUrlToGet: HostUrlSource): String {
        return hostUrlToGet.getHostUrlOrThrow(
            type = selectedHostType,
            errorMessage = "No default host url found."
        )
    }

    private fun HostUrlSource.getHostUrlOrThrow(type: HostType, errorMessage: String): String {
        // Throws when the source has no URL for the type, e.g. Events with LOCALHOST, or any
        // source with UNKNOWN.
        return urlsMap[type] ?: throw NullPointerException(errorMessage)
    }

    override fun getCurrentHostType(): HostType {
        val hostCode =
            networkingSettingsRepo.getSelectedHostCode()

        return HostType.fromCode(code = hostCode)
    }

    /**
     * Only a missing source entry falls back to the default; an exception thrown by the lookup is
     * not caught.
     */
    override fun getHostLabel(hostUrlToGet: HostUrlSource): String =
        urlsByType[hostUrlToGet]?.let { hostType ->
            hostUrlToGet.getHostUrlOrThrow(
                type = hostType,
                errorMessage = "No host url found."
            )
        } ?: getDefaultHostUrl(hostUrlToGet)

    /**
     * Website is never in urlsByType, so this uses the build default: in release, the PROD site
     * URL, then "/", then the location code.
     */
    override fun resolveHostName(location: Location): String =
        getHostLabel(hostUrlToGet = HostUrlSource.Website()) + "/" + location.code

    override fun identifyCurrentBuildHostType(enableLocalHosting: Boolean): HostType {
        return when {
            MainApplication.isDebugBuild() -> {
                return if (enableLocalHosting) HostType.LOCALHOST else HostType.STAGING
            }
            else -> HostType.PROD
        }
    }

    /**
     * Website, Subscription and selectedHostType keep the build default.
     */
    override fun saveHost(newUserSelectedHostType: HostType, syncRemotely: Boolean) {
        urlsByType[HostUrlSource.GraphQL()] = newUserSelectedHostType
        urlsByType[HostUrlSource.Share()] = newUserSelectedHostType
        urlsByType[HostUrlSource.Events()] = newUserSelectedHostType

        if (syncRemotely) {
            networkingSettingsRepo.updateHostCode(code = newUserSelectedHostType.code)
        } else {
            networkingSettingsRepo.saveHostCodeLocally(code = newUserSelectedHostType.code)
        }
    }
}
