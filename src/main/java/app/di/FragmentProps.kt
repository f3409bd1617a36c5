package app.di

import android.os.Bundle

/** The screen arguments under the name TabNavigator builds them with. */
fun BackDisabledFragment.Companion.createFragmentProps(args: Bundle?, id: String?, toolbarTitle: String?) =
    createArguments(args, id, toolbarTitle)
