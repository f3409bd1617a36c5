/*
 * A feature's on/off state with default and local-override flags.
 */
package app.storage.models

import java.util.Date

data class FeatureToggle(
    val featureId: String,
    val datetime: Date,
    var isEnabled: Boolean,
    var isDefault: Boolean,
    var isLocalOverride: Boolean
)
