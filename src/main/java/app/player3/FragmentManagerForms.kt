package app.player3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

// The fragment manager and transaction calls under the shortened names the navigator uses.

internal fun FragmentManager.U0() = isStateSaved

internal fun FragmentManager.M0() = isDestroyed

internal fun FragmentManager.i1(name: String, flags: Int) = popBackStack(name, flags)

internal fun FragmentTransaction.o(containerViewId: Int, fragment: Fragment, tag: String) = replace(containerViewId, fragment, tag)

internal fun FragmentTransaction.g() = commit()
