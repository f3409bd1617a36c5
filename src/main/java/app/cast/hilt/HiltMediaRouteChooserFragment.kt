package app.cast.hilt

import androidx.mediarouter.media.MediaRouter
import app.cast.MediaRouteMapper
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent

/**
 * The Cast device chooser that MediaRouteDialogFactory shows: the library's chooser dialog on the
 * hilt-aware HiltMediaRouteFragment, with the events service injected (FragmentBinder.setEvents).
 * While it is shown, the device the user picks is tracked as CAST_SELECTED with its name, type and
 * description (MediaRouteMapper.buildSelectedDeviceDetails).
 */
open class HiltMediaRouteChooserFragment : HiltMediaRouteFragment() {

    lateinit var events: AnalyticsBridge

    private val routeSelectedCallback = object : MediaRouter.Callback() {
        override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
            events.trackEvent(AnalyticsEvent.CAST_SELECTED, MediaRouteMapper.buildSelectedDeviceDetails(route))
        }
    }

    override fun onStart() {
        super.onStart()
        MediaRouter.getInstance(requireContext()).addCallback(routeSelector, routeSelectedCallback)
    }

    override fun onStop() {
        MediaRouter.getInstance(requireContext()).removeCallback(routeSelectedCallback)
        super.onStop()
    }
}
