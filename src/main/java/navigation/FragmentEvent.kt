package navigation

import app.di.MainTab

/**
 * A screen event for JS listeners: JS registered the listener as "<tag name>-<event counter>", in
 * the tab stack [Tag.tabs], and the event names the tab it happened in.
 */
class FragmentEvent(val tag: Tag, val event: Event) {
    class Tag(val name: String, val tabs: MainTab?)

    class Event(val counter: Int, val tabId: MainTab?)
}
