/*
 * Base React Native activity that swaps screen fragments in a container. updateReactFragment first
 * pops every back-stack tag queued by addPopBackStackTag. It then adds, replaces or re-shows a
 * fragment in one transaction that it executes synchronously. When isEventsEnabled is true, it
 * tells JS through the device event emitter that the last React fragment is hidden and the target
 * is visible. It also reports the target's title to screenEventsPublisher, which must be assigned
 * before the first update.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.bridge.Arguments
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.pelmerel.R
import com.pelmerel.app.core.events.PlaybackEventListener
import app.core.BaseScreenFragment
import app.react.DebugLog
import app.react.LocaleContextWrapper

/**
 * Represents React Activity. Contains logic for react fragment replacement and registration.
 */
abstract class ReactFragmentActivity : ReactActivity() {

    /**
     * Tags to pop inclusively at the start of the next updateReactFragment call; cleared once
     * popped.
     */
    private val popBackStackTags = ArrayList<String>()

    /**
     * Must be assigned before updateReactFragment; otherwise the access throws, is caught there,
     * and the call returns false.
     */
    lateinit var screenEventsPublisher: PlaybackEventListener

    init {
        // Logs the back stack size after each change.
        supportFragmentManager.addOnBackStackChangedListener {
            logBackStackEntryCount(this@ReactFragmentActivity)
        }
    }

    private fun logBackStackEntryCount(activity: ReactFragmentActivity) {
        DebugLog.debug(
            "LogNavigation",
            "💯 backStackEntryCount ${activity.supportFragmentManager.backStackEntryCount}"
        )
    }

    private fun emitScreenVisibility(fragment: BaseScreenFragment, visible: Boolean) {
        // Without a running React context the event is dropped silently.
        val eventEmitter =
            reactInstanceManager.currentReactContext?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                ?: return
        eventEmitter.emit(
            "rnNativeNavigation.screenVisibilityChange",
            Arguments.createMap().apply {
                putString("componentName", fragment.getTitle())
                putString("componentId", fragment.componentId)
                // A fragment without saved props sends an empty properties map.
                val propertiesBundle = Arguments.fromBundle(fragment.savedState ?: Bundle())
                putMap("properties", propertiesBundle)
                putBoolean("visible", visible)
            }
        )
    }

    protected fun addPopBackStackTag(tag: String?) {
        // Null tags are ignored.
        tag?.let {
            DebugLog.debug("LogNavigation", "💥 popBackStackCached tag = $it")
            popBackStackTags.add(it)
        }
    }


    protected fun updateReactFragment(
        fragment: BaseScreenFragment,
        containerId: Int = R.id.content,
        tag: String? = null,
        callback: (() -> Unit)? = null
    ): Boolean {
        return try {
            if (isEventsEnabled) {
                val oldFragments = supportFragmentManager.fragments
                // The most recently added ReactFragment in the manager is treated as the one being
                // hidden.
                val oldFragment: Fragment? = oldFragments.filterIsInstance<ReactFragment>()
                    .lastOrNull()
                (oldFragment as? ReactFragment)?.let {
                    emitScreenVisibility(it, false)
                }
            }
            DebugLog.debug(
                "LogNavigation",
                "🔄 updateReactFragment activity = $this fragment = ${fragment::class.java.name} tag = $tag"
            )
            var shouldRunCallbackAfterCommit = false
            // A fragment already registered under the tag is reused instead of the new instance.
            val currentFragment = tag?.let {
                supportFragmentManager.findFragmentByTag(it) as? ReactFragment
            }
            val transaction = supportFragmentManager.beginTransaction().setReorderingAllowed(false)
            // popBackStack only enqueues the pops; because they are enqueued before this
            // transaction is committed, executePendingTransactions runs them first.
            if (popBackStackTags.isNotEmpty()) {
                popBackStackTags.forEach {
                    supportFragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                popBackStackTags.clear()
            }
            val targetFragment = if (currentFragment == null) {
                if (isEventsEnabled) {
                    DebugLog.debug(
                        "LogNavigation",
                        "🔄 add fragment = ${fragment::class.java.name} tag = $tag"
                    )
                    transaction.add(containerId, fragment, tag)
                    tag?.let {
                        // A back-stacked transaction cannot use runOnCommit, so in this case the
                        // callback runs immediately, before commit.
                        transaction.addToBackStack(it)
                    } ?: run { shouldRunCallbackAfterCommit = true }
                } else {
                    DebugLog.debug("LogNavigation", "🔄 replace fragment = ${fragment::class.java.name}")
                    // Replace removes the container's current fragments without adding a
                    // back-stack entry.
                    shouldRunCallbackAfterCommit = true
                    transaction.replace(containerId, fragment)
                }
                fragment
            } else {
                DebugLog.debug("LogNavigation", "🔄 replace oldFragment = ${currentFragment.fragmentName}")
                shouldRunCallbackAfterCommit = true
                transaction.replace(containerId, currentFragment)
                currentFragment
            }
            screenEventsPublisher.onPlayerItemStarted(targetFragment.getTitle())
            callback?.let {
                if (shouldRunCallbackAfterCommit) {
                    // Delays the callback until the transaction has been applied.
                    transaction.runOnCommit {
                        it.invoke()
                    }
                } else {
                    it.invoke()
                }
            }
            transaction.commit()
            // Runs the queued pops and this transaction now, so the visibility event below follows
            // the switch.
            supportFragmentManager.executePendingTransactions()

            if (isEventsEnabled) {
                emitScreenVisibility(targetFragment, true)
            }
            true
        } catch (ex: Exception) {
            DebugLog.error("LogNavigation", "⚠️ updateReactFragment: $ex")
            Log.e("ReactFragmentActivity", ex.toString())
            false
        }
    }

    /**
     * Wraps the base context with the locale wrapper
     */
    override fun attachBaseContext(newBase: Context) {
        val context = LocaleContextWrapper.wrap(
            context = newBase,
        )
        super.attachBaseContext(context)
    }

    /**
     * Should return `true` if screen visibility events should be sent to React Native. Else `false`
     */
    open val isEventsEnabled: Boolean = false

    open val backgroundColor: Int = R.color.black

    open val maxWidth: Int = 1280

    override fun onPause() {
        // An AssertionError from super.onPause() is logged instead of crashing
        try {
            super.onPause()
        } catch (ex: AssertionError) {
            Log.e("ReactFragmentActivity", ex.toString())
        }
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        // mainComponentName comes from ReactActivity's getMainComponentName.
        val componentName = mainComponentName
        return object : ReactActivityDelegate(this, componentName) {}
    }
}
