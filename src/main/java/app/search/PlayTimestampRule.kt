/*
 * Finds clock-style timestamps such as m:ss or h:mm:ss in text and turns each one within range
 * into a PlayTimestamp. Each result carries the match's character span and total seconds.
 */
package app.search

import logging.Logger

class PlayTimestampRule(private val maxSeconds: Int) : SearchSource {
    private fun parseMatch(result: MatchResult): Int {
        try {
            // Group 3 holds seconds, group 2 minutes and group 1 the optional hours, which is
            // empty when absent; "1:02:03" gives 3 + 120 + 3600 = 3723.
            val seconds = Integer.parseInt(result.groupValues[3]) + 60 * Integer.parseInt(result.groupValues[2])
            val h = result.groupValues[1]
            val hours = if (h.isNotEmpty()) 3600 * Integer.parseInt(h) else 0
            val total = seconds + hours
            // Totals above maxSeconds give -1, which search drops; a parse failure is logged and
            // also gives -1.
            return if (total in 0..maxSeconds) {
                total
            } else {
                -1
            }
        } catch (e: Exception) {
            Logger.tag("PlayTimestampMatchRule").e(e.message, e)
        }
        return -1
    }

    override fun search(text: String): List<PlayTimestamp> {
        val matches = mutableListOf<PlayTimestamp>()
        val regex = "(?:(0?[1-9]|1\\d|2[0-3]):)?([0-5]?\\d):([0-5]?\\d)".toRegex()

        var matchResult= regex.find(text)
        while (matchResult != null) {
            val start = matchResult.range.first
            // The range's last index is inclusive, so end is one past it.
            val end = matchResult.range.last + 1
            val timestamp = parseMatch(matchResult)
            if (timestamp != -1) {
                matches += PlayTimestamp(
                    start = start,
                    end = end,
                    positionSeconds = timestamp
                )
            }
            // Searching resumes after the current match, so the matches never overlap.
            matchResult = matchResult.next()
        }

        return matches
    }

    companion object
}
