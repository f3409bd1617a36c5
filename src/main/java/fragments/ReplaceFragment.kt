package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import navigation.replaceFragment as replaceContent

/** navigation.replaceFragment as the start-up activity imports it. */
fun FragmentActivity.replaceFragment(fragment: Fragment) = replaceContent(fragment)
