package common

import itau.com.avimessenger.feature.base.BaseDao
import kotlinx.coroutines.launch

/** The chat database's queue of pending messages (itau.com.avimessenger.db.MessengerDb.queueDao). */
abstract class QueueDao : BaseDao() {
    /** Drops every queued message. */
    abstract fun flush()

    /** Runs [function] on this DAO on the IO dispatcher. */
    fun withTransaction(function: QueueDao.() -> Unit) = launch(BaseDao.IO) { function(this@QueueDao) }
}
