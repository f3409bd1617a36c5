/*
 * Turns a Base64-encoded certificate into a SHA-256 fingerprint: the decoded bytes are hashed in
 * one pass, and each digest byte is printed as two lowercase hex digits, joined by colons.
 */
package media.browser

import android.util.Base64
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class CertificateHasher {
    fun base64CertificateToSha256(certificate: String): String {
        val bytes: ByteArray = Base64.decode(certificate, Base64.DEFAULT)
        return sha256Hex(bytes)
    }

    fun sha256Hex(certificate: ByteArray): String {
        val digest = try {
            MessageDigest.getInstance("SHA256")
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "No such algorithm: $e")
            throw NoSuchAlgorithmException("Could not find SHA256 hash algorithm", e)
        }
        digest.update(certificate)

        return digest.digest()
            .joinToString(":", transform = HexByteFormatter::formatHexByte)
    }

    private object HexByteFormatter {
        /**
         * Java's %x prints a negative Byte as unsigned, so -1 becomes ff and 10 becomes 0a; a
         * 32-byte digest thus yields 32 pairs and 31 colons.
         */
        fun formatHexByte(byteValue: Byte) = "%02x".format(
            Locale.getDefault(), byteValue
        )
    }

    companion object {
        private val TAG = CertificateHasher::class.java.name
    }
}
