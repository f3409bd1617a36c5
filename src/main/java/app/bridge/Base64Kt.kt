/*
 * Decodes Base64 text with default flags and reads the bytes as UTF-8.
 */
package app.bridge

import android.util.Base64

fun String.decodeBase64(): String {
    return String(Base64.decode(this, Base64.DEFAULT))
}
