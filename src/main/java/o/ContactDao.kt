/*
 * Declares contact storage operations and adds a save that replaces all stored contacts, plus a
 * helper that runs a block against this DAO in a coroutine on the BaseDao.IO context.
 */
package o

import androidx.lifecycle.LiveData
import itau.com.avimessenger.feature.base.BaseDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class ContactDao : BaseDao() {
    abstract fun observeContacts(): LiveData<List<ContactEntity>>

    abstract fun findByKey(key: String): ContactEntity?

    abstract fun insertContacts(contacts: List<ContactEntity>)

    abstract fun clearContacts()

    /**
     * Clearing first makes the stored set exactly the given list, so an empty list leaves no
     * contacts.
     */
    open fun saveContacts(contacts: List<ContactEntity>) {
        clearContacts()
        insertContacts(contacts)
    }

    fun runOnIo(function: (ContactDao) -> Unit): Job = launch(BaseDao.IO) {
        function(this@ContactDao)
    }
}
