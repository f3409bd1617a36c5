/*
 * key() joins typename, a colon and id: "User" and "42" give "User:42".
 */
package app.session

data class GQLClientCacheKey (
    val id: String,
    val typename: String
) {
    fun key(): String = "$typename:$id"
}
