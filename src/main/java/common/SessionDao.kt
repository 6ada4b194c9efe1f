package common

import itau.com.avimessenger.feature.base.BaseDao
import kotlinx.coroutines.launch

/** The chat database's session rows (itau.com.avimessenger.db.MessengerDb.sessionDao). */
abstract class SessionDao : BaseDao() {
    /** Deletes the stored session. */
    abstract fun clear()

    /** Runs [function] on this DAO on the IO dispatcher. */
    fun withTransaction(function: SessionDao.() -> Unit) = launch(BaseDao.IO) { function(this@SessionDao) }
}
