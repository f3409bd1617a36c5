package auto.tabs

import app.audio.CarNode
import outcome.AppError
import outcome.Either

interface Storage {
    fun exists(id: String): Boolean

    val root: CarNode

    /**
     * Reads pageSize items of the node's children, starting at page.
     */
    suspend fun readRange(id: String, page: Int, pageSize: Int): Either<AppError, List<CarNode>>

    suspend fun readText(id: String): Either<AppError, CarNode>
}
