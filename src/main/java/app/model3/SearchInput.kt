/*
 * Carries search arguments as a value object; equality, hash and string form all cover the four
 * fields, and they compare the Optional wrappers themselves rather than only the values inside
 * them.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * Only query is required; offset, limit and region default to Optional.Absent.
 */
@Suppress("UNUSED_PARAMETER", "unused")
class SearchInput(
  val query: String,
  val offset: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val region: Optional<String?> = Optional.Absent,
) {
  /**
   * Returns true at once when both refer to the same instance; any object that is not a
   * SearchInput gives false, and the fields are then checked in declaration order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchInput) return false
    if (query != other.query) return false
    if (offset != other.offset) return false
    if (limit != other.limit) return false
    if (region != other.region) return false
    return true
  }

  /**
   * Mixes the field hashes with the 31 multiplier in the same order that equals uses, so equal
   * inputs hash alike; Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = query.hashCode()
    result = 31 * result + offset.hashCode()
    result = 31 * result + limit.hashCode()
    result = 31 * result + region.hashCode()
    return result
  }

  override fun toString(): String = "SearchInput(query=$query, offset=$offset, limit=$limit, region=$region)"
}
