package deeplinks

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.pm.PackageInfoCompat
import app.di.BackendType
import app.diagnostics.AdvertisingIdHolder
import app.diagnostics.AppSetIdHolder
import java.util.Locale
import java.util.TimeZone

/**
 * The device and app facts sent with events and request headers and shown to JS and the dev menu.
 */
class DeviceInfo(private val context: Context) {
    private val advertisingIdHolder = AdvertisingIdHolder(context)
    private val appSetIdHolder = AppSetIdHolder(context)
    private val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    @get:SuppressLint("HardwareIds")
    val androidId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    val brand: String get() = Build.BRAND
    val model: String get() = Build.MODEL
    val fingerprint: String get() = Build.FINGERPRINT
    val osVersion: String get() = Build.VERSION.RELEASE
    val sdkInt: Int get() = Build.VERSION.SDK_INT

    /** The user's locale, as the callers send it ("locale" to JS, the user-locale header). */
    val bundleId: String get() = Locale.getDefault().toLanguageTag()
    val timeZoneId: String get() = TimeZone.getDefault().id

    /** The app's version name ("appVersion", the user-version header). */
    val sdkVersion: String get() = packageInfo.versionName ?: ""
    val versionCode: String get() = PackageInfoCompat.getLongVersionCode(packageInfo).toString()

    /** The build's name: the namespace that EventsServiceImpl reports to Crashlytics. */
    val defaultValue: String get() = BackendType.STORE.value

    /** The store country: the SIM's country, else the locale's. */
    fun storeRegion(): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val sim = telephony?.simCountryIso.orEmpty()
        return (sim.ifEmpty { Locale.getDefault().country }).uppercase(Locale.ROOT)
    }

    suspend fun getAdvertisingId(): String = advertisingIdHolder()

    /** The app set id (ASID) that JS asks for. */
    suspend fun getInstallReferrer(): String = appSetIdHolder.getAppSetId()
}
