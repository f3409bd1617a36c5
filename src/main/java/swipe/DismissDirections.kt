package swipe

import androidx.compose.material.DismissDirection
import kotlinx.collections.immutable.ImmutableSet

/** The directions a swipeable row may be dismissed in. */
typealias DismissDirections = ImmutableSet<DismissDirection>
