package media.browser

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.os.Process
import androidx.annotation.XmlRes
import org.xmlpull.v1.XmlPullParser

/**
 * The media browsers allowed to connect, read from an XML list of <signature package="..."> entries
 * whose <key> children hold SHA-256 hashes of the caller's signing certificates. This app and the
 * system are always allowed. A listed package passes when the calling uid owns it and, where keys
 * are listed, one of its certificates hashes to a listed key.
 */
class CallerAllowlist(context: Context, @XmlRes xmlResId: Int) {

    private val packageManager = context.packageManager
    private val certificateHasher = CertificateHasher()
    private val allowedKeys: Map<String, Set<String>> = context.resources.getXml(xmlResId).use { readAllowlist(it) }

    /**
     * Throws NoSuchElementException when a listed package is not installed.
     */
    fun isAllowed(packageName: String, uid: Int): Boolean {
        if (uid == Process.myUid() || uid == Process.SYSTEM_UID) return true
        val keys = allowedKeys[packageName] ?: return false
        val packageInfo = try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        } catch (e: PackageManager.NameNotFoundException) {
            throw NoSuchElementException("Package $packageName is not installed")
        }
        if (packageInfo.applicationInfo?.uid != uid) return false
        if (keys.isEmpty()) return true
        val signatures = packageInfo.signingInfo?.apkContentsSigners.orEmpty()
        return signatures.any { certificateHasher.sha256Hex(it.toByteArray()) in keys }
    }

    private fun readAllowlist(parser: XmlResourceParser): Map<String, Set<String>> {
        val result = mutableMapOf<String, MutableSet<String>>()
        var currentPackage: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "signature" -> {
                    currentPackage = parser.getAttributeValue(null, "package")
                    currentPackage?.let { result.getOrPut(it) { mutableSetOf() } }
                }
                "key" -> {
                    val key = parser.nextText().replace(RegexHolder.getWhitespaceRegex(), "").lowercase()
                    currentPackage?.let { result.getValue(it).add(key) }
                }
            }
        }
        return result
    }
}
