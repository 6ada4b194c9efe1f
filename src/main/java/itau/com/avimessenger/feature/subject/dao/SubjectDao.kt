/*
 * Declares the subject and next-item storage operations as abstract methods and builds
 * replace-style updates from them. updateSubjects and updateItemNextSubjects each call the
 * matching delete method before the bulk insert. withTransaction launches a block with this DAO as
 * receiver on BaseDao.IO, so callers can run these updates off the calling thread.
 */
package itau.com.avimessenger.feature.subject.dao

import androidx.lifecycle.LiveData
import itau.com.avimessenger.feature.base.BaseDao
import itau.com.avimessenger.feature.subject.model.ItemNextSubject
import itau.com.avimessenger.feature.subject.model.Subject
import kotlinx.coroutines.launch

abstract class SubjectDao : BaseDao() {
    abstract fun loadSubjects(): LiveData<List<Subject>>

    abstract fun deleteAll()

    abstract fun deleteAllItemNext()

    abstract fun insert(vararg subject: Subject)

    abstract fun insertAll(subjects: List<Subject>)

    abstract fun insertNextSubject(vararg itemNext: ItemNextSubject)

    abstract fun insertAllNextSubjects(itemNextList: List<ItemNextSubject>)

    abstract fun loadItemNext(idSubject: String): List<ItemNextSubject>

    /**
     * Delete comes before insert, so a delete clearing rows cannot remove the new list's rows;
     * with an empty list, only the delete has an effect.
     */
    open fun updateSubjects(subjects: List<Subject>) {
        deleteAll()
        insertAll(subjects)
    }

    open fun updateItemNextSubjects(itemNextList: List<ItemNextSubject>) {
        deleteAllItemNext()
        insertAllNextSubjects(itemNextList)
    }

    // Runs the given block against this DAO on the IO dispatcher.
    fun withTransaction(function: SubjectDao.() -> Unit) = launch(BaseDao.IO) { function(this@SubjectDao) }
}
