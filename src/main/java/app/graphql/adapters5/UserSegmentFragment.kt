package app.graphql.adapters5

import f9.c0_2

/**
 * both the segment object and its inner string may be null
 */
data class UserSegmentFragment(
    val segment: Segment?
): c0_2.a_2 {
    data class Segment(
        val segment: String?
    )
}
