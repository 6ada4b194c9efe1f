/*
 * Stores and reads chat messages, their option buttons and end-of-session items through Room,
 * exposing contact conversations as LiveData. The concrete methods combine the generated queries:
 * saving a message with options replaces the whole options table, and updateNewMessage rebuilds a
 * stored message from a newer copy keyed by its client control value. Work can be pushed onto a
 * coroutine with withTransaction.
 */
package itau.com.avimessenger.feature.message.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import itau.com.avimessenger.feature.base.BaseDao
import itau.com.avimessenger.feature.message.model.ItemNextEndSession
import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.model.MessageOptions
import itau.com.avimessenger.feature.message.model.Options
import itau.com.avimessenger.feature.message.model.StatusMessage
import kotlinx.coroutines.launch

@Dao
abstract class MessageDao : BaseDao() {

    /**
     * REPLACE lets a message with an existing key overwrite the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(message: Message)

    @Insert
    abstract fun insertAllOption(vararg option: Options)

    @Insert
    abstract fun insertAllOption(option: List<Options>)

    /**
     * Matches the contact as either sender or recipient, newest first by _id; the LiveData
     * re-emits when the messages table changes.
     */
    @Query("select * from messages " +
            "where from_field = :contactId or to_id = :contactId " +
            "order by _id desc")
    abstract fun load(contactId: String?): LiveData<List<Message>>

    @Query("select msg_id, label, icon from messages_options where msg_id = :msgId")
    abstract fun getOptions(msgId: String?): List<Options>

    /**
     * Uses Room's default conflict strategy, ABORT, so a duplicate key fails the insert.
     */
    @Insert
    abstract fun insertAll(messages: List<Message?>?)

    /**
     * Compares the _id column with the client control value, which is how updateNewMessage finds
     * the stored copy.
     */
    @Query("select * from messages c where c._id = :clientCtrl")
    abstract fun getMessage(clientCtrl: String?): Message?

    @Query("delete from messages where _id = :msgId")
    abstract fun deleteMessage(msgId: String?)

    /**
     * The message is written first, then the options table is emptied and refilled.
     */
    open fun insert(message: Message, options: List<Options>) {
        insert(message)
        updateOptions(options)
    }

    /**
     * deleteAllOptions clears the options of every message, not just those in the list, so after
     * this call only the given options remain.
     */
    open fun updateOptions(options: List<Options>) {
        deleteAllOptions()
        insertAllOption(options)
    }

    @Query("select * from messages")
    abstract fun getAllMessages(): List<Message>

    /**
     * Picks the unfinished message with the highest _id.
     */
    @get:Query("select * from messages where finished = 0 order by _id desc limit 1")
    abstract val lastMessage: Message

    @Query("update messages set date_read = :dateRead where _id = :msgId")
    abstract fun updateReadStatus(dateRead: String?, msgId: String?)

    @Query("update messages set date_delivered = :dateDelivered where _id = :msgId")
    abstract fun updateDeliveredStatus(dateDelivered: String?, msgId: String?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItemNextEndSession(itemNextEndSession: ItemNextEndSession)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItemNextEndSession(itemNextEndSession: List<ItemNextEndSession>?)

    /**
     * Only the row matching both msgId and label is excluded; a row sharing just one of them is
     * still returned if unread.
     */
    @Query("select * from items_end_session where" +
            " (msg_id != :msgId or label != :label) and read = 0")
    abstract fun loadItemNext(msgId: String?, label: String?): List<ItemNextEndSession>

    @Query("DELETE FROM items_end_session WHERE 1")
    abstract fun deleteAllItemNextEndSession()

    @Query("DELETE FROM messages_options")
    abstract fun deleteAllOptions()

    /**
     * For each of the contact's messages, keeps only the option with the highest id_option_pk. If
     * message m1 has options 3, 5 and 7, only 7 is returned. When the contact does not match, the
     * subquery yields NULL, the equality fails, and the row drops out.
     */
    @Query("SELECT\n" +
            "    messages_options.id_option_pk, \n" +
            "    messages_options.msg_id,\n" +
            "    messages_options.label,\n" +
            "    messages_options.icon,\n" +
            "    messages._id,\n" +
            "    messages.text,\n" +
            "    messages.from_field,\n" +
            "    messages.to_id\n" +
            "FROM \n" +
            "    messages_options \n" +
            "INNER JOIN \n" +
            "    messages ON messages_options.msg_id = messages._id\n" +
            "WHERE \n" +
            "    messages_options.id_option_pk = (\n" +
            "        SELECT MAX(id_option_pk) \n" +
            "        FROM messages_options AS sub_messages_options\n" +
            "        WHERE sub_messages_options.msg_id = messages_options.msg_id\n" +
            "        AND (messages.from_field = :contactId OR messages.to_id = :contactId)\n" +
            "    )\n" +
            "ORDER BY \n" +
            "    messages_options.msg_id DESC\n")
    /**
     * Lets Room drop selected columns that MessageOptions does not map.
     */
    @RewriteQueriesToDropUnusedColumns
    abstract fun loadMessageOptions(contactId: String?): LiveData<List<MessageOptions>>

    fun updateNewMessage(messageNew: Message) {

        // Nothing happens when the new message has no clientCtrl or no stored message matches it.
        messageNew.clientCtrl?.let { clientCtrl ->
            val message = getMessage(clientCtrl) ?: return
            // The stored row is removed first, so the rebuilt message replaces it instead of
            // sitting beside it.
            deleteMessage(message.msgId)

            val status = messageNew.status
            // A missing status becomes empty strings for delivered, read and received.
            val newStatus = if (status != null) {
                StatusMessage(delivered = status.delivered, read = status.read, received = status.received)
            } else {
                StatusMessage("", "", "")
            }

            // Id, date, clientCtrl and status come from the new message; all other fields are kept
            // from the stored copy.
            val newMessage = Message(
                msgId = messageNew.msgId,
                tenantId = message.tenantId,
                date = messageNew.date,
                clientCtrl = messageNew.clientCtrl,
                contactId = message.contactId,
                from = message.from,
                to = message.to,
                type = message.type,
                cpf = message.cpf,
                text = message.text,
                clientName = message.clientName,
                userType = message.userType,
                nickname = message.nickname,
                event = message.event,
                status = newStatus

            )
            insert(newMessage)
        }
    }

    @Query("DELETE FROM messages")
    abstract fun deleteAll()

    // Runs the given block on the IO dispatcher within this DAO's coroutine scope
    fun withTransaction(function: MessageDao.() -> Unit) = launch(IO) {
        // The block gets this DAO as receiver inside a launched coroutine, so the caller receives
        // a Job and does not wait for the writes.
        function(this@MessageDao)
    }

}
