package app.taltaza

import app.audio.CarNode

/**
 * Fills in the artwork of car browser nodes that have none. TaltaZaRepository implements
 * [fillArtwork], MediaUrlResolver [resolve]; each name leads to the other.
 */
interface CarItemSource {

    suspend fun fillArtwork(items: List<CarNode>): List<CarNode> = resolve(items)

    suspend fun resolve(items: List<CarNode>): List<CarNode> = fillArtwork(items)
}
