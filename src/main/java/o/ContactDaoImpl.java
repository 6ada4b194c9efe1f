/*
 * Implements the Room data access for the `Contact` table by flattening each `ContactEntity` and
 * its nested `LastMessage` and `StatusMessage` into one 19-column row and rebuilding them when
 * reading. The constructor prepares three statement helpers over the shared `RoomDatabase`: an
 * insert-or-replace adapter, a delete-by-key adapter and a delete-all statement. `insertContacts`,
 * `saveContacts` and `clearContacts` each run inside their own transaction. `observeContacts`
 * hands a prepared query to `ContactListQuery`, which reruns it for a `LiveData` whenever
 * `Contact` changes. `findByKey` reads at most one row directly.
 */
package o;

import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import itau.com.avimessenger.feature.message.model.LastMessage;
import itau.com.avimessenger.feature.message.model.StatusMessage;

import java.util.Collections;
import java.util.List;

public final class ContactDaoImpl extends ContactDao {
    /**
     * One compiled statement reused by every `clearContacts` call; each `acquire` must be paired
     * with a `release` so the statement can be handed out again.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Binds only the primary key, so deleting needs just `idContact` from the entity.
     */
    private final EntityDeletionOrUpdateAdapter<ContactEntity> deleteAdapter;
    /**
     * Package-private rather than private, so `ContactListQuery` can run its query against the
     * same database.
     */
    final RoomDatabase database;
    private final EntityInsertionAdapter<ContactEntity> insertAdapter;
    /**
     * Static state read only by `decodeString`: `readBytes` and `readChars` choose which input
     * array it reads, and `charShift` is subtracted from every table entry it looks up.
     */
    private static char[] charTable = {};
    private static boolean readChars = true;
    private static boolean readBytes = true;
    private static int charShift = 76;

    /**
     * Only builds the statement helpers; no SQL runs until one of the DAO methods uses them.
     */
    public ContactDaoImpl(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                // Room passes entities as `Object`, so each bind call casts to `ContactEntity`
                // before binding the row.
                this.bindContact(statement, (ContactEntity) o);
            }

            // Binds the 19 placeholders in the column order of `createQuery`; each nullable string
            // becomes SQL NULL rather than being skipped, so no placeholder keeps a value from the
            // previous entity in the batch.
            public void bindContact(final SupportSQLiteStatement statement, final ContactEntity contactEntity) {
                // The SQL wraps this placeholder in `nullif(?, 0)`, so an entity with `idContact`
                // 0 is inserted with NULL there, while 42 is inserted as 42.
                statement.bindLong(1, contactEntity.getIdContact());
                if (contactEntity.getEvent() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, contactEntity.getEvent());
                }
                if (contactEntity.getContactId() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, contactEntity.getContactId());
                }
                if (contactEntity.getTenantId() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, contactEntity.getTenantId());
                }
                if (contactEntity.getName() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, contactEntity.getName());
                }
                if (contactEntity.getIcon() == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, contactEntity.getIcon());
                }
                if (contactEntity.getNickname() == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, contactEntity.getNickname());
                }
                if (contactEntity.getNicknameAvi() == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, contactEntity.getNicknameAvi());
                }
                if (contactEntity.getMessagesUnread() == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindString(9, contactEntity.getMessagesUnread());
                }
                // Booleans are stored as 1 or 0; the readers turn them back with `getInt(...) !=
                // 0`.
                statement.bindLong(10, (long) (contactEntity.isDisable() ? 1 : 0));
                statement.bindLong(11, (long) (contactEntity.isActive() ? 1 : 0));
                // The nested message fills columns 12 to 16, and its status fills 17 to 19.
                final LastMessage lastMessage = contactEntity.getLastMessage();
                if (lastMessage != null) {
                    if (lastMessage.getMsgId() == null) {
                        statement.bindNull(12);
                    }
                    else {
                        statement.bindString(12, lastMessage.getMsgId());
                    }
                    if (lastMessage.getText() == null) {
                        statement.bindNull(13);
                    }
                    else {
                        statement.bindString(13, lastMessage.getText());
                    }
                    if (lastMessage.getType() == null) {
                        statement.bindNull(14);
                    }
                    else {
                        statement.bindString(14, lastMessage.getType());
                    }
                    if (lastMessage.getTo() == null) {
                        statement.bindNull(15);
                    }
                    else {
                        statement.bindString(15, lastMessage.getTo());
                    }
                    if (lastMessage.getFrom() == null) {
                        statement.bindNull(16);
                    }
                    else {
                        statement.bindString(16, lastMessage.getFrom());
                    }
                    final StatusMessage status = lastMessage.getStatus();
                    if (status != null) {
                        if (status.getDelivered() == null) {
                            statement.bindNull(17);
                        }
                        else {
                            statement.bindString(17, status.getDelivered());
                        }
                        if (status.getRead() == null) {
                            statement.bindNull(18);
                        }
                        else {
                            statement.bindString(18, status.getRead());
                        }
                        if (status.getReceived() == null) {
                            statement.bindNull(19);
                        }
                        else {
                            statement.bindString(19, status.getReceived());
                        }
                    }
                    else {
                        // With no status, the three status columns are written as NULL, which the
                        // readers turn back into a null `StatusMessage`.
                        statement.bindNull(17);
                        statement.bindNull(18);
                        statement.bindNull(19);
                    }
                }
                else {
                    // With no last message, all eight embedded columns are NULL, and the readers
                    // then return a null `LastMessage`, so a contact without a message round-trips
                    // unchanged.
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                }
            }

            @Override
            public String createQuery() {
                // `OR REPLACE` makes a row that conflicts on a key or unique constraint replace
                // the stored row instead of failing the batch.
                return "INSERT OR REPLACE INTO `Contact` (`idContact`,`event`,`contactId`,`tenantId`,`name`,`icon`,`nickname`,`nicknameAvi`,`messagesUnread`,`disable`,`isActive`,`msgId`,`text`,`type`,`to`,`from`,`delivered`,`read`,`received`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                this.bindContact(statement, (ContactEntity) o);
            }

            public void bindContact(final SupportSQLiteStatement statement, final ContactEntity contactEntity) {
                // Only the key is bound, so the other fields of the entity play no part in which
                // row is deleted.
                statement.bindLong(1, contactEntity.getIdContact());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `Contact` WHERE `idContact` = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every contact row is removed.
                return "DELETE FROM Contact";
            }
        };
    }

    @Override
    public void insertContacts(final List<ContactEntity> list) {
        // Room's guard against running this blocking call inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // The whole list is inserted in one transaction: if any insert throws,
        // `setTransactionSuccessful` is skipped and `endTransaction` in `finally` rolls back every
        // row of the batch.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveContacts(final List<ContactEntity> list) {
        // Whatever the superclass implementation does runs inside this one transaction, so its
        // writes commit or roll back together. Unlike the other writers, it calls no
        // `assertNotSuspendingTransaction` first.
        this.database.beginTransaction();
        try {
            super.saveContacts(list);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clearContacts() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in `finally` after
        // `endTransaction`, so it goes back to the shared helper even when the delete throws.
        final SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public LiveData<List<ContactEntity>> observeContacts() {
        // The query takes no arguments. Its ownership passes to `ContactListQuery`, which keeps it
        // across reruns and releases it only in `finalize`.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Contact", 0);
        // Room's invalidation tracker reruns the callable whenever the `Contact` table is written.
        // The `false` argument means each run is not wrapped in a transaction.
        final LiveData liveData = this.database.getInvalidationTracker().createLiveData(new String[] { "Contact" }, false, new ContactListQuery(this, query));
        return (LiveData<List<ContactEntity>>) liveData;
    }

    @Override
    public ContactEntity findByKey(final String contactId) {
        // If `contactId` is null, the parameter is bound as NULL, and `contactId = NULL` is never
        // true in SQL, so a null key always yields a null result.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Contact WHERE Contact.contactId = ?", 1);
        if (contactId == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, contactId);
        }
        this.database.assertNotSuspendingTransaction();
        // The cursor and the query are both freed in `finally`, whether reading succeeds or
        // throws.
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // All column indices are looked up once, before any row is read;
            // `getColumnIndexOrThrow` throws `IllegalArgumentException` when a name is not a
            // cursor column.
            final int idContactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idContact");
            // Some column names are built at run time by `decodeString` and interned. Each of
            // these lookups still throws if the built name is not a column of the cursor.
            final int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    decodeString(new byte[] {}, null, null,
                    127 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
            final int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
            final int tenantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
            final float minVolume = AudioTrack.getMinVolume();
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    decodeString(new byte[] {}, null, null,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127).intern());
            final int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    decodeString(new byte[] {}, null, null,
                    ExpandableListView.getPackedPositionGroup(0L) + 127).intern());
            final int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            final int nicknameAviIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nicknameAvi");
            final int messagesUnreadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messagesUnread");
            final int disableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disable");
            final int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int msgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msgId");
            final int textIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    decodeString(new byte[] {}, null, null,
                    Color.rgb(0, 0, 0) + 16777343).intern());
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    decodeString(new byte[] {}, null, null,
                    View.resolveSize(0, 0) + 127).intern());
            final int toIndex = CursorUtil.getColumnIndexOrThrow(cursor, "");
            final int fromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            final int deliveredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivered");
            final int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            final int receivedIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    decodeString(new byte[] {}, null, null,
                    Color.blue(0) + 127).intern());
            final ContactEntity result;
            // `moveToFirst` is false when nothing matches, which gives null. Only the first row is
            // read, even if several rows share the `contactId`.
            if (cursor.moveToFirst()) {
                final long idContact = cursor.getLong(idContactIndex);
                final String event = cursor.isNull(eventIndex) ? null : cursor.getString(eventIndex);
                final String contactIdValue = cursor.isNull(contactIdIndex) ? null : cursor.getString(contactIdIndex);
                final String tenantId = cursor.isNull(tenantIdIndex) ? null : cursor.getString(tenantIdIndex);
                final String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                final String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                final String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                final String nicknameAvi = cursor.isNull(nicknameAviIndex) ? null : cursor.getString(nicknameAviIndex);
                final String messagesUnread = cursor.isNull(messagesUnreadIndex) ? null : cursor.getString(messagesUnreadIndex);
                // Any nonzero integer reads as true, which matches the 1 and 0 written by the
                // insert adapter.
                final boolean disable = cursor.getInt(disableIndex) != 0;
                final boolean isActive = cursor.getInt(isActiveIndex) != 0;
                // The embedded message is only built when one of its columns holds a value.
                final LastMessage lastMessage;
                if (cursor.isNull(msgIdIndex) && cursor.isNull(textIndex) && cursor.isNull(typeIndex)
                        && cursor.isNull(toIndex) && cursor.isNull(fromIndex) && cursor.isNull(deliveredIndex)
                        && cursor.isNull(readIndex) && cursor.isNull(receivedIndex)) {
                    lastMessage = null;
                }
                else {
                    final StatusMessage statusMessage;
                    // A `StatusMessage` is built as soon as any one of its three columns is set.
                    // For example, with only `read` stored, the status has `read` filled and the
                    // other two fields null.
                    if (cursor.isNull(deliveredIndex) && cursor.isNull(readIndex) && cursor.isNull(receivedIndex)) {
                        statusMessage = null;
                    }
                    else {
                        statusMessage = new StatusMessage();
                        statusMessage.setDelivered(cursor.isNull(deliveredIndex) ? null : cursor.getString(deliveredIndex));
                        statusMessage.setRead(cursor.isNull(readIndex) ? null : cursor.getString(readIndex));
                        statusMessage.setReceived(cursor.isNull(receivedIndex) ? null : cursor.getString(receivedIndex));
                    }
                    lastMessage = new LastMessage();
                    lastMessage.setMsgId(cursor.isNull(msgIdIndex) ? null : cursor.getString(msgIdIndex));
                    lastMessage.setText(cursor.isNull(textIndex) ? null : cursor.getString(textIndex));
                    lastMessage.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                    lastMessage.setTo(cursor.isNull(toIndex) ? null : cursor.getString(toIndex));
                    lastMessage.setFrom(cursor.isNull(fromIndex) ? null : cursor.getString(fromIndex));
                    lastMessage.setStatus(statusMessage);
                }
                // The constructor takes `lastMessage` before `isActive`, which is not the column
                // order, so reordering the columns must keep these arguments in place.
                result = new ContactEntity(idContact, event, contactIdValue, tenantId, name, icon, nickname,
                        nicknameAvi, messagesUnread, disable, lastMessage, isActive);
            }
            else {
                result = null;
            }
            return result;
        }
        finally {
            // The cursor is closed before the query is released back to Room's query pool.
            cursor.close();
            query.release();
        }
    }

    /**
     * Reports that this DAO needs no type converters; every column maps to a long, int or string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Rebuilds a string from the character table, reading the indices backwards.
    private static String decodeString(final byte[] bytes, final char[] chars, final int[] ints, final int offset) {
        // Only one input array is read per call. If `readBytes` is set, `bytes` is used with
        // `offset` added to each index. Otherwise, if `readChars` is clear, `ints` is used with
        // `offset` subtracted. In the remaining case, `chars` is used with `offset` subtracted.
        final char[] table = charTable;
        final int shift = charShift;
        if (readBytes) {
            final int length = bytes.length;
            final char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // The input is walked from its end, so for a length of 3, `result[0]` comes from
                // `bytes[2]` and `result[2]` from `bytes[0]`. Each table entry is lowered by
                // `shift` before being cast to `char`.
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
            }
            return new String(result);
        }
        if (!readChars) {
            final int length = ints.length;
            final char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[ints[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
        final int length = chars.length;
        final char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
        }
        return new String(result);
    }
}
