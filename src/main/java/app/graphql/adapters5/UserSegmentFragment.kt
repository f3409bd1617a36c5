/*
 * Holds an optional segment object that wraps an optional segment string.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Fragment

data class UserSegmentFragment(
    val segment: Segment?
): Fragment.Data {
    data class Segment(
        val segment: String?
    )
}
