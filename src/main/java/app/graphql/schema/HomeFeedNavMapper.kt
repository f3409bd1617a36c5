package app.graphql.schema

import com.pelmerel.R
import i20.ActionGroup
import i20.toActionGroup
import app.discover.DiscoverFilter

/**
 * Builds one button per filter, keeping list order.
 */
fun List<DiscoverFilter>.toNavButtons(): ActionGroup =
    map { destination ->
        HomeFeedNavButtonState(
            destination = destination,
            label =
                when (destination) {
                    // This when has no else, so a new DiscoverFilter entry won't compile until
                    // mapped.
                    DiscoverFilter.ALL_EXCLUSIVE_PODCASTS -> R.string.allExclusivePodcasts
                    DiscoverFilter.ALL_AUDIOBOOKS -> R.string.allAudiobooks
                },
            icon = 0
        )
    }.toActionGroup()
