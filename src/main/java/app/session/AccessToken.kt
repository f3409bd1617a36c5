package app.session

import com.google.gson.annotations.SerializedName as PropertyName

data class AccessToken(
    @field:PropertyName("value") val value: String,
    @field:PropertyName("refreshToken") val refreshToken: String
) {
    /**
     * Shared token whose value and refresh token are both empty strings.
     */
    companion object {
        val EMPTY = AccessToken("", "")
    }
}
