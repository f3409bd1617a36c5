/*
 * Wraps an autologin token string, which Gson serializes under the JSON key value.
 */
package autologin

import com.google.gson.annotations.SerializedName

data class AutologinToken(
    @field:SerializedName("value")
    val value: String,
) {
    companion object {
        private val EMPTY = AutologinToken("")
    }
}
