/*
 * Runs every rule over the text and concatenates their results in rule order.
 */
package app.search

class TimestampParser(private val rules: List<SearchSource>) {

    fun parse(text: String): List<PlayTimestamp> = rules.map { it.search(text) }.flatten()
}
