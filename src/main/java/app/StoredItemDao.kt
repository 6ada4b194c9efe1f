package app

import androidx.lifecycle.LiveData
import itau.com.avimessenger.feature.base.BaseDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class StoredItemDao : BaseDao() {

    /**
     * @param items data
     */
    abstract fun insertAll(vararg items: StoredItem)

    abstract fun deleteAll()

    /**
     * @return data
     */
    abstract fun getItem(): LiveData<StoredItem>

    /**
     * Runs [function] on this DAO in a coroutine on the IO context.
     *
     * @param function method that contain the changes
     */
    fun launchOnIo(function: StoredItemDao.() -> Unit): Job {
        return launch(BaseDao.IO) {
            function()
        }
    }
}
