/*
 * Maps discover filters to navigation buttons in list order and returns an immutable list.
 */
package app.graphql.schema

import com.pelmerel.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.discover.DiscoverFilter

fun List<DiscoverFilter>.toNavButtons(): ImmutableList<HomeFeedNavButtonState> =
    map { destination ->
        HomeFeedNavButtonState(
            destination = destination,
            label =
                when (destination) {
                    // This when has no else branch, so as an expression it must cover every
                    // DiscoverFilter value. A new filter needs its own label here.
                    DiscoverFilter.ALL_EXCLUSIVE_PODCASTS -> R.string.allExclusivePodcasts
                    DiscoverFilter.ALL_AUDIOBOOKS -> R.string.allAudiobooks
                },
            icon = 0
        )
    }.toImmutableList()
