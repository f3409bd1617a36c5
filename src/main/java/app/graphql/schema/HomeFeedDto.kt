/*
 * One feed page: a cursor, untyped item and recall lists, and a promotion banner.
 */
package app.graphql.schema

data class HomeFeedDto(
    val cursor: String,
    val items: List<Any?>,
    val recall: List<Any?>,
    val promotion: BigBoldBetBannerDto
) {
    companion object {
        val empty = HomeFeedDto("", emptyList(), emptyList(), BigBoldBetBannerDto.empty)
    }
}
