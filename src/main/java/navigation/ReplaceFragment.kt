package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelmerel.R

/** Shows [fragment] in place of whatever the activity's [containerId] holds, without a back stack entry. */
fun FragmentActivity.replaceFragment(fragment: Fragment, containerId: Int = R.id.content) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}
