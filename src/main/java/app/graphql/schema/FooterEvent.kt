/*
 * Sealed footer event; its one case carries the DiscoverFilter destination clicked.
 */
package app.graphql.schema

import app.discover.DiscoverFilter

sealed class FooterEvent : ListType {
    data class FooterNavigationClick(val destination: DiscoverFilter) : FooterEvent()
}
