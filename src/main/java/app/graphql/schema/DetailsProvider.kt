package app.graphql.schema

/**
 * Marker for the items of the home feed list: headers, banners, content cards and recalls.
 */
interface DetailsProvider
