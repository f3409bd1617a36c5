package autologin

import pk.c_2

/**
 * As a data class, two tokens holding the same value compare equal and share a hash code.
 */
data class AutologinToken(
    @field:c_2("value")
    val value: String,
) {
    companion object {
        private val EMPTY = AutologinToken("")
    }
}
