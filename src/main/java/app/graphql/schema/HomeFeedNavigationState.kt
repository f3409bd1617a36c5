/*
 * Ordered destinations for the home feed navigation.
 */
package app.graphql.schema

import app.discover.DiscoverFilter

data class HomeFeedNavigationState(
    val destinations: List<DiscoverFilter>
) {
    companion object {
        /**
         * Built lazily on first use. It holds both filters, exclusive podcasts first.
         */
        val empty by lazy {
            HomeFeedNavigationState(
                listOf(
                    DiscoverFilter.ALL_EXCLUSIVE_PODCASTS,
                    DiscoverFilter.ALL_AUDIOBOOKS
                )
            )
        }
    }
}
