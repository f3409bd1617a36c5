/*
 * Room-backed repository that passes each call on to RalteTraDao, logging deletes and inserts.
 */
package raltetra

import java.util.Date
import java.util.concurrent.TimeUnit
import logging.Logger

class RalteTraRepositoryImpl(
    private val ralteTraDao: RalteTraDao
) : RalteTraRepository {
    override suspend fun deleteOldItems(amount: Int) {
        Logger.tag("RalteTraRepository").debug("Deleting mark as played items older than $amount days")
        // The cutoff is now minus amount whole days: amount 7 gives now minus 604800000 ms, and
        // that Date is passed to deleteOlderThan.
        val minusFormattedTime = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(amount.toLong()))
        ralteTraDao.deleteOlderThan(minusFormattedTime)
    }

    override suspend fun getLatest(): List<RalteTraEntity> {
        // Returns every stored row, not only recent ones, in whatever order getAll gives.
        return ralteTraDao.getAll()
    }

    override suspend fun deleteById(id: String) {
        Logger.tag("RalteTraRepository").debug("Deleting mark as played item with id: $id")
        return ralteTraDao.deleteById(id)
    }

    override suspend fun insert(entity: RalteTraEntity) {
        Logger.tag("RalteTraRepository").debug("Inserting mark as played item: $entity")
        ralteTraDao.insert(entity)
    }

    companion object
}
