/*
 * Pairs a BackDisabledFragment with its tag and mutable tab membership.
 */
package app.di

data class UserContextFragmentItem(
  val fragment: BackDisabledFragment,
  val tag: String,
  var tab: MainTab?,
  var isTabFragment: Boolean,
)
