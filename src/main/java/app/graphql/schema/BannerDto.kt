package app.graphql.schema

/** The home feed's promotion: the big banner's data. */
typealias BannerDto = BigBoldBetBannerDto
