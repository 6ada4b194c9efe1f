/*
 * A Room database holding the chat's queue, message, subject and session tables, opened once per
 * process through a double-checked singleton. The file name starts with
 * ChatMessenger.databaseName. When no migration path covers a version change, the stored data is
 * dropped rather than migrated. clearDatabase empties the tables through each DAO, one after
 * another.
 */
package itau.com.avimessenger.db

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.message.dao.MessageDao
import itau.com.avimessenger.feature.subject.dao.SubjectDao
import common.QueueDao
import common.SessionDao

internal abstract class MessengerDb : RoomDatabase() {

    internal abstract fun queueDao(): QueueDao

    internal abstract fun messageDao(): MessageDao

    internal abstract fun subjectDao(): SubjectDao

    internal abstract fun sessionDao(): SessionDao


    // Empties every table of the database.
    fun clearDatabase() {

        Log.d(this.javaClass.name, "dataBaseDrop")
        // Sessions, queues, subjects and messages are cleared in that order. The subject and
        // message blocks each run several deletes.
        sessionDao().withTransaction { clear() }
        queueDao().withTransaction { flush() }
        subjectDao().withTransaction { deleteAll()
            deleteAllItemNext()
        }
        messageDao().withTransaction { deleteAll()
            deleteAllOptions()
            deleteAllItemNextEndSession()
        }
    }

    companion object {

        @Volatile
        private var INSTANCE: MessengerDb? = null

        /**
         * The context is used only by the first call that builds the database; later calls return
         * the stored instance and ignore their argument.
         */
        internal fun getInstance(context: Context): MessengerDb =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: buildDatabase(
                        context
                    ).also { INSTANCE = it }
            }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context,
                MessengerDb::class.java,
                "${ChatMessenger.databaseName}messenger.db"
            ).fallbackToDestructiveMigration().build()
    }



}
