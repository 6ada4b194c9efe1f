package o

import androidx.lifecycle.LiveData

/**
 * The DAO of the chat's welcome table, which WelcomeDao implements with Room.
 */
abstract class BaseDao : itau.com.avimessenger.feature.base.BaseDao() {

    abstract fun insert(vararg items: WelcomeEntity)

    abstract fun deleteAll()

    abstract fun observeAll(): LiveData<WelcomeEntity>
}
