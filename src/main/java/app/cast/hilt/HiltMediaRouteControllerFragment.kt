package app.cast.hilt

import androidx.mediarouter.app.MediaRouteControllerDialogFragment

/**
 * The dialog that MediaRouteDialogFactory shows for a connected Cast device: the library's
 * controller dialog (volume, stop casting), paired with HiltMediaRouteChooserFragment.
 */
class HiltMediaRouteControllerFragment : MediaRouteControllerDialogFragment()
