/*
 * Converts a Branch link JSON payload into a BranchValue; createHandler casts without checking, so
 * canHandle must return true first.
 */
package app.branch

import org.json.JSONObject

class BranchDeepLinkParser : ActionHandler {
  override fun canHandle(data: Any): Boolean = data is JSONObject

  override fun createHandler(action: Any): BranchValue = parseBranchData(action as JSONObject)

  fun parseBranchData(data: JSONObject): BranchValue {
    // optString returns empty for a missing key, so the three keys are tried in order; if none is
    // set the result is EmptyValue.
    val deeplinkPath = data.optString("\$deeplink_path").ifEmpty {
      data.optString("+non_branch_link").ifEmpty {
        data.optString("\$android_deeplink_path").ifEmpty {
          null
        }
      }
    }

    val originalUrl = data.optString(BRANCH_KEY_ORIGINAL_URL).ifEmpty { "" }

    return if (deeplinkPath != null) {
      BranchValue.BranchLink(deeplinkPath, originalUrl)
    } else {
      BranchValue.EmptyValue
    }
  }

  private companion object {
    private const val BRANCH_KEY_ORIGINAL_URL = "original_url"
  }
}
