/*
 * Links a user to an optional segment string.
 */
package app.storage.models

data class UserProfileSegment(val userId: String, val segment: String?)
