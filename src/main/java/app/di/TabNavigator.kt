/*
 * Keeps tab-based navigation state in one singleton: a registry from route names to fragment
 * classes, one root screen per tab, and a single back stack shared by all tabs in which each entry
 * records its own tab. Screens are built reflectively from that registry, so registerFragments
 * must run before setupTabs, pushFragment or navigateTo creates a screen. setupTabs builds the tab
 * roots and picks a first tab. navigateTo, pushFragment and addToStack push entries, while goBack,
 * popBackStack, resetTab and clearAll remove them and report each removed entry to the screen
 * listeners. selectedTab is written only by selectTab, setActiveTab and clearAll, so switchTab and
 * goBack notify listeners without changing it.
 */
package app.di

import android.os.Bundle
import android.view.View
import app.content2.ScreenTabsChange
import app.events.EventSubject
import app.fragment.FragmentRefresher
import app.navigation.NativeViewType
import app.react.DebugLog
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.uimanager.util.ReactFindViewUtil
import com.facebook.react.views.scroll.ReactScrollView
import com.pelmerel.app.authentication.email.recovery.ui.ForgotPasswordFragment
import com.pelmerel.app.authentication.email.ui.EmailValidationFragment
import com.pelmerel.app.chat.ui.ChatFragment
import com.pelmerel.fragments.AudiobookCategoryFragment
import com.pelmerel.fragments.AudiobookChannelFragment
import com.pelmerel.fragments.AudiobookDiscoverFragment
import com.pelmerel.fragments.AudiobooksGroupFragment
import com.pelmerel.fragments.AudiobooksLibraryFragment
import com.pelmerel.fragments.AuthorPodcastsFragment
import com.pelmerel.fragments.BookmarksFragment
import com.pelmerel.fragments.CategoryFragment
import com.pelmerel.fragments.ChannelFragment
import com.pelmerel.fragments.CollectionDetailsFragment
import com.pelmerel.fragments.ElbeBexFragment
import com.pelmerel.fragments.ContinueListeningFragment
import com.pelmerel.fragments.CountrySelectorFragment
import com.pelmerel.fragments.DiscoverFragment
import com.pelmerel.fragments.DownloadsFragment
import com.pelmerel.fragments.ExclusivePodcastsCategoryFragment
import com.pelmerel.fragments.ExclusivePodcastsFragment
import com.pelmerel.fragments.FeaturedPlaylistFragment
import com.pelmerel.fragments.HomeFragment
import com.pelmerel.fragments.LoginFragment
import com.pelmerel.fragments.ManageMembershipFragment
import com.pelmerel.fragments.NetworkProblemsFragment
import com.pelmerel.fragments.NewEpisodesFragment
import com.pelmerel.fragments.NewsEpisodeChannelFragment
import com.pelmerel.fragments.NewsPodcastChannelFragment
import com.pelmerel.fragments.OnboardingBecomePremiumFragment
import com.pelmerel.fragments.OnboardingCelebrationFragment
import com.pelmerel.fragments.OnboardingNotificationsFragment
import com.pelmerel.fragments.OnboardingWelcomeFragment
import com.pelmerel.fragments.PodcastCategoryFragment
import com.pelmerel.fragments.QueueFragment
import com.pelmerel.fragments.RecentSearchFragment
import com.pelmerel.fragments.RegisterFragment
import com.pelmerel.fragments.RewardsFragment
import com.pelmerel.fragments.SearchFragment
import com.pelmerel.fragments.SettingsFragment
import com.pelmerel.fragments.StreamingQualitiesSettingsFragment
import com.pelmerel.fragments.SubcategoryFragment
import com.pelmerel.fragments.SubscriptionsFragment
import com.pelmerel.fragments.UnifiedPlaylistOverviewFragment
import com.pelmerel.fragments.UpdateYourInterestsFragment
import com.pelmerel.fragments.VideoTrailersFragment
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass
import kotlin.reflect.KFunction

object TabNavigator {
    /** The navigator, under the name its callers read it by. */
    @JvmField val instance: TabNavigator = this

    /** Back stack of pushed screens. */
    private val backStack = ArrayList<UserContextFragmentItem>()

    /**
     * Root screen of each tab, filled by setupTabs and replaced by pushFragment when the pushed
     * route is the tab's own route; clearAll does not empty it, so roots outlive a cleared stack.
     */
    private val screensByTab = HashMap<MainTab, UserContextFragmentItem>()
    /**
     * Route-to-class registry read by createScreen; it stays empty until registerFragments runs,
     * and any route missing from it makes createScreen throw.
     */
    private val fragmentClassByTab = HashMap<RouteName, KClass<*>>()

    /** Counter used to build unique fragment tags. */
    private val idCounter = AtomicInteger()

    val fragmentEvents = EventSubject.create<Any>()
    val tabsChangeEvents = EventSubject.create<ScreenTabsChange>()

    /**
     * Null means no tab has been chosen yet, or clearAll has run; currentTab then falls back to
     * defaultTab.
     */
    var selectedTab: MainTab? = null
        private set

    var defaultTab: MainTab = MainTab.DISCOVER
        private set

    /**
     * Each add*Listener method returns a lambda that removes the listener again; removal drops one
     * matching entry, so a lambda added twice needs two removals.
     */
    private val tabListeners = mutableListOf<(MainTab) -> Unit>()
    private val changeListeners = mutableListOf<() -> Unit>()
    private val tabSwitchListeners = mutableListOf<(MainTab) -> Unit>()
    private val screenListeners = mutableListOf<(UserContextFragmentItem) -> Unit>()

    /**
     * Returns a copy, so callers can iterate it while the methods below change backStack;
     * asReversed views of it do not touch the live stack.
     */
    val stack: List<UserContextFragmentItem> get() = backStack.toList()
    val currentTab: MainTab get() = selectedTab ?: defaultTab

    val visibleFragment: BackDisabledFragment?
        get() {
            // Searches from the top, so the highest visible entry wins. Roots that exist only in
            // screensByTab are never returned.
            return backStack.lastOrNull { it.fragment.isVisible }?.fragment
        }

    /**
     * Removes every pushed, non-root entry of the tab and keeps its root. For example, with stack
     * [a1, b1, a2] where a1 and a2 are pushed screens of tab A, resetTab(A) removes a1 and a2 and
     * returns true. If nothing can be removed, the tab is scrolled to the top and refreshed
     * instead, and the method returns false.
     */
    fun resetTab(tab: MainTab? = null, animated: Boolean = true): Boolean {
        val targetTab = tab ?: currentTab

        val screensToRemove = stack.filter { screen ->
            !screen.isTabFragment && screen.tab == targetTab
        }

        if (screensToRemove.isNotEmpty()) {
            backStack.removeAll(screensToRemove)
            screensToRemove.forEach { notifyScreenRemoved(it) }

            // Notify if it's the current tab being reset
            if (targetTab == currentTab) {
                notifyTabSelected(targetTab)
            }
        } else {
            // Unlike the branch above, listeners are told of the target tab even when it is not
            // the current tab.
            notifyTabSelected(targetTab)
            scrollToTop(targetTab, animated)
            return false
        }

        return true
    }

    /**
     * Works only on the tab's root fragment and quietly does nothing when that root or its view
     * does not exist.
     */
    private fun scrollToTop(tab: MainTab, animated: Boolean) {
        val fragment = screensByTab[tab]?.fragment ?: return
        val view = fragment.view ?: return

        // The scroll view is looked up by its React native id, not by view type, and only a
        // ReactScrollView match is scrolled.
        ReactFindViewUtil.findView(
            view,
            object : ReactFindViewUtil.OnViewFoundListener {
                override fun getNativeId(): String = NativeViewType.SCROLLVIEW.nativeId

                override fun onViewFound(viewFound: View) {
                    if (viewFound is ReactScrollView) {
                        // Scrolling must run on the UI thread, so from any other thread the same
                        // scroll is posted there instead.
                        if (UiThreadUtil.isOnUiThread()) {
                            viewFound as ReactScrollView
                            if (animated) {
                                viewFound.smoothScrollTo(0, 0)
                            } else {
                                viewFound.scrollTo(0, 0)
                            }
                        } else {
                            UiThreadUtil.runOnUiThread(
                                Runnable {
                                    viewFound as ReactScrollView
                                    if (animated) {
                                        viewFound.smoothScrollTo(0, 0)
                                    } else {
                                        viewFound.scrollTo(0, 0)
                                    }
                                },
                            )
                        }
                    }
                }
            },
        )

        // Refresh is requested right after the lookup is started, whether or not a scroll view was
        // found.
        if (fragment is FragmentRefresher) {
            fragment.refresh()
        }
    }

    /**
     * Tab listeners always run before change listeners.
     */
    private fun notifyTabSelected(tab: MainTab) {
        tabListeners.forEach { it(tab) }
        changeListeners.forEach { it() }
    }

    private fun notifyScreenRemoved(screen: UserContextFragmentItem) {
        screenListeners.forEach { it(screen) }
    }

    private fun KClass<*>.findConstructor(argumentClass: KClass<*>): KFunction<*> {
        // Picks the first constructor that takes exactly one parameter of the given class; first()
        // throws NoSuchElementException when no such constructor exists.
        return this.constructors.first { constr -> constr.parameters.size == 1 && (constr.parameters.first().type.classifier as KClass<*>) == argumentClass }
    }

    private fun createScreen(
        tab: MainTab?,
        fragmentName: RouteName,
        properties: Bundle? = null,
        isTabFragment: Boolean = false,
    ): UserContextFragmentItem {
        // A route missing from the registry leaves clazz null and ends in the RuntimeException
        // below.
        val clazz: KClass<*>? = this.fragmentClassByTab[fragmentName]
        // The tag is the class's simple name plus a counter shared by all screens, for example
        // "DiscoverFragment3" for the third screen built. The counter advances even when creation
        // then fails.
        val tag = "${clazz?.simpleName}${idCounter.incrementAndGet()}"

        val fragment =
            (clazz ?: throw RuntimeException("Could not create fragment instance!")).findConstructor(Bundle::class).call(properties) as BackDisabledFragment

        // The arguments wrap the properties together with the tag and the route's string value, so
        // the fragment can report its own tag and route name.
        fragment.arguments = BackDisabledFragment.createFragmentProps(properties, tag, fragmentName.value)

        return UserContextFragmentItem(fragment = fragment, tag = tag, tab = tab, isTabFragment = isTabFragment)
    }

    /**
     * @return The `UserContextFragmentItem` instances pushed on the given tab.
     */
    private fun getScreensForTab(tab: MainTab): List<UserContextFragmentItem> {
        return stack.filter { screen -> screen.tab == tab }
    }

    private fun isSameAsTop(
        tab: MainTab?,
        fragmentName: RouteName,
        properties: Bundle?,
    ): Boolean {
        // Only entries in the back stack count here; a tab root that exists only in screensByTab
        // never matches.
        val top = stack.lastOrNull { screen -> screen.tab == tab }?.fragment ?: return false
        // A match needs both the same route value and equal bundles according to areBundlesEqual,
        // which is given the top fragment's savedState.
        return top.fragmentName == fragmentName.value && areBundlesEqual(top.savedState, properties)
    }

    /**
     * Monitor tab switch and return removal function
     *
     * @return removal function
     */
    fun addChangeListener(listener: () -> Unit): () -> Unit {
        changeListeners.add(listener)
        return { changeListeners.remove(listener) }
    }

    /**
     * Monitor screens removed from the back stack
     *
     * @return removal function
     */
    fun addScreenListener(listener: (UserContextFragmentItem) -> Unit): () -> Unit {
        screenListeners.add(listener)
        return { screenListeners.remove(listener) }
    }

    /**
     * Monitor tab switch and return removal function
     *
     * @return removal function
     */
    fun addTabListener(listener: (MainTab) -> Unit): () -> Unit {
        tabListeners.add(listener)
        return { tabListeners.remove(listener) }
    }

    /**
     * Monitor tab switch requests and return removal function
     *
     * @return removal function
     */
    fun addTabSwitchListener(listener: (MainTab) -> Unit): () -> Unit {
        tabSwitchListeners.add(listener)
        return { tabSwitchListeners.remove(listener) }
    }

    /**
     * Notify tab switch listeners if the given tab differs from the selected one
     */
    fun switchTab(tab: MainTab?) {
        // Equal tabs, including null against null, produce no events.
        if (selectedTab == tab) return
        // A null request notifies no one. Switch listeners run first, then change listeners, while
        // selectedTab stays as it was.
        tab?.let { tabNewValue ->
            tabSwitchListeners.forEach { listener -> listener(tabNewValue) }
            notifyChangeListeners()
        }
    }

    /**
     * Create the root screen for each tab and select the first tab if none is selected
     */
    fun setupTabs(tabsNavigationItems: ArrayList<NavigationItem>) {
        var firstTab: MainTab? = null
        for (child in tabsNavigationItems) {
            // Items without a tab are skipped and can never become the first tab.
            val tab: MainTab = child.tab ?: continue
            if (firstTab == null) {
                firstTab = tab
            }

            // Register screen for this tab if not present yet
            val existing = screensByTab.filter { it.key == tab }
            if (existing.isEmpty()) {
                val screen =
                    createScreen(
                        tab = tab,
                        child.screen,
                        properties = child.properties,
                        isTabFragment = true,
                    )
                screensByTab[tab] = screen
            }
        }

        // Selection happens only when no tab is selected yet, and it fires no listeners.
        if (firstTab != null && !hasSelectedTab()) {
            selectTab(firstTab)
        }
    }

    /**
     * Sets both fields, so after clearAll sets selectedTab to null, currentTab still falls back to
     * this tab.
     */
    fun selectTab(tab: MainTab) {
        defaultTab = tab
        selectedTab = tab
    }

    /**
     * Emit a tabs change to subscribers
     */
    fun emitTabsChange(tabsChange: ScreenTabsChange) {
        tabsChangeEvents.onNext(tabsChange)
    }

    /**
     * Set the selected tab without notifying listeners
     */
    fun setActiveTab(tab: MainTab?) {
        // Unlike selectTab, this leaves defaultTab unchanged and also accepts null.
        selectedTab = tab
    }

    /**
     * Set the default tab
     */
    fun setDefaultTab(tab: MainTab) {
        defaultTab = tab
    }

    /**
     * Notify listeners about a state change
     */
    fun notifyChangeListeners() {
        changeListeners.forEach { listener -> listener() }
    }

    /**
     * Adds screen to backstack
     */
    fun addToStack(screen: UserContextFragmentItem) {
        backStack.add(screen)
    }

    /**
     * Pop from backstack and notify tab change
     */
    /** popBackStack in the static form that Java callers use: bit 1 of mask leaves tab to its default. */
    @JvmStatic fun navigate(navigator: TabNavigator, tab: MainTab?, mask: Int, unused: Any?): Boolean =
        navigator.popBackStack(if (mask and 1 != 0) null else tab)

    /**
     * Pops from the top until an earlier entry of the target tab is on top, removing entries of
     * any tab along the way. For example, with [a1, b1, a2] and target A, a2 and b1 are removed,
     * a1 stays, and the method returns true. With target B, only a2 goes. If no earlier entry of
     * the target exists, the whole stack is emptied and false is returned without a tab
     * notification.
     */
    fun popBackStack(tab: MainTab? = null): Boolean {
        val targetTab = tab ?: currentTab

        // Walk the stack from the top
        val aStack = stack.asReversed()
        // Returns false on an empty stack, and the one below does the same when every entry is a
        // tab root; both return before anything is removed.
        val lastScreen = aStack.firstOrNull() ?: return false
        aStack.firstOrNull { !it.isTabFragment } ?: return false
        // This is a live reversed view, so removing from it removes from backStack, while the loop
        // walks the copy in aStack.
        val bStack = backStack.asReversed()
        var found = false

        for (screen in aStack) {
            // The top entry is always removed, even when it belongs to the target tab.
            if (screen.tab == targetTab && screen != lastScreen) {
                // Found an earlier screen of the target tab
                // Keep this screen in the tree and break the loop
                found = true
                break
            }
            bStack.remove(screen)
            // Notify each screen removed
            notifyScreenRemoved(screen)
        }

        if (found) {
            // Notify tab is selected now
            notifyTabSelected(targetTab)

            return true
        }

        return false
    }

    /**
     * Removes all screens from the back stack and clears the selected tab.
     */
    fun clearAll() {
        // Keep a copy of current stack screens
        val backup = stack
        DebugLog.log("LogNavigation","❌ clearAll " + backup)

        // On an empty stack selectedTab is left unchanged.
        if (backup.isNotEmpty()) {
            selectedTab = null
            backStack.clear()
            // Entries are reported from bottom to top, in stack order.
            backup.forEach { screen: UserContextFragmentItem ->
                notifyScreenRemoved(screen)
            }
        }
    }

    /**
     * @return The `UserContextFragmentItem` instance on top of given tab,
     * or the tab's root screen if nothing was pushed on top.
     */
    fun getTopScreen(tab: MainTab): UserContextFragmentItem {
        val items = getScreensForTab(tab)
        // The !! throws when the tab has neither pushed entries nor a root from setupTabs or
        // pushFragment.
        return if (items.isNotEmpty()) items.last() else screensByTab[tab]!!
    }

    /**
     * Pushes a fragment onto the back stack for the given tab.
     */
    fun pushFragment(
        tab: MainTab?,
        fragment: RouteName,
        properties: Bundle?,
    ): Boolean {
        // A push counts as a tab root when the tab's own route value equals the pushed route's
        // value. Such a push replaces the tab's entry in screensByTab and is also added to the
        // stack.
        val isTabFragment = tab?.value?.value == fragment.value
        val screen = createScreen(tab = tab, fragment, properties, isTabFragment = isTabFragment)

        // Add to tabs list if it's a tab fragment
        if (isTabFragment && tab != null) {
            screensByTab[tab] = screen
        }

        // Add to internal back stack
        backStack.add(screen)

        // Fires no listeners and always returns true; a failed creation throws instead of
        // returning false.
        return true
    }

    fun hasSelectedTab(): Boolean = selectedTab != null

    /**
     * Must run before any screen is created. A later put with the same route replaces the earlier
     * class.
     */
    fun registerFragments() {
        fragmentClassByTab.put(RouteName.`AUTHORPODCASTS`, AuthorPodcastsFragment::class)
        fragmentClassByTab.put(RouteName.`DISCOVER`, DiscoverFragment::class)
        fragmentClassByTab.put(RouteName.`SEARCH`, SearchFragment::class)
        fragmentClassByTab.put(RouteName.`NEWEPISODES`, NewEpisodesFragment::class)
        fragmentClassByTab.put(RouteName.`CHANNEL`, ChannelFragment::class)
        fragmentClassByTab.put(RouteName.`CATEGORY`, CategoryFragment::class)
        fragmentClassByTab.put(RouteName.`PODCASTCATEGORY`, PodcastCategoryFragment::class)
        fragmentClassByTab.put(RouteName.`AUDIOBOOKCATEGORY`, AudiobookCategoryFragment::class)
        fragmentClassByTab.put(RouteName.`AUDIOBOOKDISCOVER`, AudiobookDiscoverFragment::class)
        fragmentClassByTab.put(RouteName.`EXCLUSIVEPODCASTS`, ExclusivePodcastsFragment::class)
        fragmentClassByTab.put(RouteName.`SUBCATEGORY`, SubcategoryFragment::class)
        fragmentClassByTab.put(RouteName.`CONTINUELISTENING`, ContinueListeningFragment::class)
        fragmentClassByTab.put(RouteName.`DOWNLOADS`, DownloadsFragment::class)
        fragmentClassByTab.put(RouteName.`FEATUREDPLAYLIST`, FeaturedPlaylistFragment::class)
        fragmentClassByTab.put(RouteName.`SUBSCRIPTIONS`, SubscriptionsFragment::class)
        fragmentClassByTab.put(RouteName.`QUEUE`, QueueFragment::class)
        fragmentClassByTab.put(RouteName.`BOOKMARKS`, BookmarksFragment::class)
        fragmentClassByTab.put(RouteName.`SETTINGS`, SettingsFragment::class)
        fragmentClassByTab.put(RouteName.`MANAGEMEMBERSHIP`, ManageMembershipFragment::class)
        fragmentClassByTab.put(RouteName.`UPDATEYOURINTERESTS`, UpdateYourInterestsFragment::class)
        fragmentClassByTab.put(RouteName.`ONBOARDINGWELCOME`, OnboardingWelcomeFragment::class)
        fragmentClassByTab.put(RouteName.`ONBOARDINGNOTIFICATIONS`, OnboardingNotificationsFragment::class)
        fragmentClassByTab.put(RouteName.`ONBOARDINGBECOMEPREMIUM`, OnboardingBecomePremiumFragment::class)
        fragmentClassByTab.put(RouteName.`LOGIN`, LoginFragment::class)
        fragmentClassByTab.put(RouteName.`EMAILVALIDATION`, EmailValidationFragment::class)
        fragmentClassByTab.put(RouteName.`REGISTER`, RegisterFragment::class)
        fragmentClassByTab.put(RouteName.`FORGOTPASSWORD`, ForgotPasswordFragment::class)
        fragmentClassByTab.put(RouteName.`AUDIOBOOKCHANNEL`, AudiobookChannelFragment::class)
        fragmentClassByTab.put(RouteName.`HOME`, HomeFragment::class)
        fragmentClassByTab.put(RouteName.`VIDEOTRAILERS`, VideoTrailersFragment::class)
        fragmentClassByTab.put(RouteName.`AUDIOBOOKSGROUP`, AudiobooksGroupFragment::class)
        fragmentClassByTab.put(RouteName.`AUDIOBOOKSLIBRARY`, AudiobooksLibraryFragment::class)
        fragmentClassByTab.put(RouteName.`RECENTSEARCH`, RecentSearchFragment::class)
        fragmentClassByTab.put(RouteName.`STREAMINGQUALITIESSETTINGS`, StreamingQualitiesSettingsFragment::class)
        fragmentClassByTab.put(RouteName.`COUNTRYSELECTOR`, CountrySelectorFragment::class)
        fragmentClassByTab.put(RouteName.`NEWSEPISODECHANNEL`, NewsEpisodeChannelFragment::class)
        fragmentClassByTab.put(RouteName.`NEWSPODCASTCHANNEL`, NewsPodcastChannelFragment::class)
        fragmentClassByTab.put(RouteName.`ELBEBEX`, ElbeBexFragment::class)
        fragmentClassByTab.put(RouteName.`NETWORKPROBLEMS`, NetworkProblemsFragment::class)
        fragmentClassByTab.put(RouteName.`CONVERSATIONALSEARCH`, ChatFragment::class)
        fragmentClassByTab.put(RouteName.`REWARDS`, RewardsFragment::class)
        fragmentClassByTab.put(RouteName.`COLLECTIONDETAILS`, CollectionDetailsFragment::class)
        fragmentClassByTab.put(RouteName.`EXCLUSIVEPODCASTSCATEGORY`, ExclusivePodcastsCategoryFragment::class)
        fragmentClassByTab.put(RouteName.`ONBOARDINGCELEBRATION`, OnboardingCelebrationFragment::class)
        fragmentClassByTab.put(RouteName.`UNIFIEDPLAYLISTOVERVIEW`, UnifiedPlaylistOverviewFragment::class)
    }

    /** Removes the last screen from the back stack. */
    fun goBack(): Boolean {
        val entries = stack
        // The bottom entry is never removed, so a stack of one or zero entries returns false
        // unchanged.
        if (entries.size <= 1) return false

        val current = entries.last()
        val previous = entries[entries.size - 2]

        backStack.removeAt(entries.size - 1)
        notifyScreenRemoved(current)

        val prevTab = previous.tab
        // When the uncovered entry belongs to another tab, only a switch request is sent. If that
        // entry's tab is null, switchTab ignores it and no one is notified.
        if (selectedTab != prevTab) {
            switchTab(prevTab)
        } else {
            // Nothing is sent when both tabs are null.
            selectedTab?.let { notifyTabSelected(it) }
        }
        return true
    }

    /** Adds a new screen unless it matches the top screen of the tab. */
    fun navigateTo(tab: MainTab?, screen: RouteName, properties: Bundle?): Boolean {
        // A null tab means the current tab, so both the duplicate check and the new entry use it.
        val targetTab = tab ?: currentTab

        // Repeating the same route with equal bundles on the same tab returns false and adds
        // nothing. For example, a second navigateTo(tab, CHANNEL, sameBundle) is ignored.
        if (isSameAsTop(targetTab, screen, properties)) return false

        val item = createScreen(targetTab, screen, properties)
        backStack.add(item)
        // Unlike pushFragment, this push always creates a non-root entry and notifies tab and
        // change listeners.
        notifyTabSelected(targetTab)
        return true
    }
}
