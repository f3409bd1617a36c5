/*
 * Holds the SQLite sidecar file suffixes and a prefixed logging tag.
 */
package androidx.work.impl

import logging.Logger.tagWithPrefix

object DbPathHelper {
    val sidecarSuffixes = arrayOf("-journal", "-shm", "-wal")

    val TAG: String = tagWithPrefix("WrkDbPathHelper")
}
