/*
 * Defines a closed set of three singleton markers typed as NonNullType.
 */
package app.banner.graceperiod

import app.graphql.schema.NonNullType

sealed class Sentinel : NonNullType {
    object SentinelFirst : Sentinel()
    object SentinelSecond : Sentinel()
    object SentinelThird : Sentinel()
}
