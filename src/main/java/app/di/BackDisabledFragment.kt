/*
 * Base React fragment whose isLoading flag comes from the "backDisabled" argument, defaulting to
 * false.
 */
package app.di

import android.os.Bundle
import app.navigation.ReactFragment

abstract class BackDisabledFragment(args: Bundle?) : ReactFragment(args) {

  init {
    args?.let {
      isLoading = it.getBoolean("backDisabled", false)
    }
  }

  companion object {
    fun createArguments(args: Bundle?, id: String?, toolbarTitle: String?) =
      ReactFragment.createArguments(args, id, toolbarTitle)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // A saved value overrides the argument value, and a missing key keeps the value set in init.
    savedState?.let {
      isLoading = it.getBoolean("backDisabled", isLoading)
    }
    super.onCreate(savedInstanceState)
  }
}
