/*
 * Supplies the `LiveData` from `ContactDaoImpl.observeContacts`: each `call` runs the stored query
 * on the owner's database and maps every row to a `ContactEntity`. It rebuilds the nested message
 * and status by the same all-NULL rules as `findByKey`. The query object lives as long as this
 * callable and is released in `finalize`, not after each run, because Room reruns the same
 * callable whenever the table changes.
 */
package o;

import android.database.Cursor;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import itau.com.avimessenger.feature.message.model.LastMessage;
import itau.com.avimessenger.feature.message.model.StatusMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ContactListQuery implements Callable {
    /**
     * XOR mask used by `decode`, assigned once in the static initializer before any `decode` call
     * can run.
     */
    private static long key;
    /**
     * Kept for the lifetime of this callable and reused on every rerun; unlike in `findByKey`, it
     * is not released in the read path.
     */
    final RoomSQLiteQuery params;
    final ContactDaoImpl owner;

    ContactListQuery(final ContactDaoImpl owner, final RoomSQLiteQuery params) {
        super();
        this.owner = owner;
        this.params = params;
    }

    /**
     * Returns the query to Room's pool only when the garbage collector finalizes this object, so
     * the release has no fixed timing.
     */
    @Override
    protected void finalize() {
        this.params.release();
    }

    public List<ContactEntity> loadContacts() throws Exception {
        // Each run opens a fresh cursor and closes it in `finally`; the query itself stays open
        // for the next run.
        final Cursor cursor = DBUtil.query(this.owner.database, this.params, false, null);
        try {
            final int idContactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idContact");
            // Some column names are built at run time by `decode` and interned. Each such lookup
            // throws if the built name is not a column of the cursor.
            final int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    decode(new char[] {}, 20626 - TextUtils.indexOf("", '0', 0)).intern());
            final int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
            final int tenantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    decode(new char[] {}, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 228)
                    .intern());
            final int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    decode(new char[] {}, 28051 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
            final int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            final int nicknameAviIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nicknameAvi");
            final int messagesUnreadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messagesUnread");
            final int disableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disable");
            final int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int msgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msgId");
            final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            final int textIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    decode(new char[] {},
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17656).intern());
            final float scrollFriction = ViewConfiguration.getScrollFriction();
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    decode(new char[] {}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 27328)
                    .intern());
            final int toIndex = CursorUtil.getColumnIndexOrThrow(cursor, "");
            final int fromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            final int deliveredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivered");
            final int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            final int receivedIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    decode(new char[] {}, Color.rgb(0, 0, 0) + 16825527).intern());
            // The list is presized to the row count. `moveToNext` starts before the first row and
            // visits each row once, so an empty table gives an empty list rather than null.
            final List<ContactEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long idContact = cursor.getLong(idContactIndex);
                final String event = cursor.isNull(eventIndex) ? null : cursor.getString(eventIndex);
                final String contactId = cursor.isNull(contactIdIndex) ? null : cursor.getString(contactIdIndex);
                final String tenantId = cursor.isNull(tenantIdIndex) ? null : cursor.getString(tenantIdIndex);
                final String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                final String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                final String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                final String nicknameAvi = cursor.isNull(nicknameAviIndex) ? null : cursor.getString(nicknameAviIndex);
                final String messagesUnread = cursor.isNull(messagesUnreadIndex) ? null : cursor.getString(messagesUnreadIndex);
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
                    // As in `findByKey`, a status is built as soon as any of its three columns is
                    // set, and a message exists as soon as any of the eight embedded columns is
                    // set.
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
                // `lastMessage` is passed before `isActive`, following the constructor's order
                // rather than the column order.
                list.add(new ContactEntity(idContact, event, contactId, tenantId, name, icon, nickname, nicknameAvi,
                        messagesUnread, disable, lastMessage, isActive));
            }
            return list;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Room invokes this on its query executor on each invalidation; it only delegates to
     * `loadContacts`.
     */
    @Override
    public Object call() throws Exception {
        return this.loadContacts();
    }

    /**
     * Output character `i` is `array[i] ^ (n * i) ^ key`, because `*` binds tighter than `^`. The
     * `long` result is then truncated to its low 16 bits by the `char` cast. At `i` = 0 the middle
     * term is 0, so only the key mask applies.
     */
    private static String decode(final char[] array, final int n) {
        final char[] array2 = new char[array.length];
        for (int i = 0; i < array.length; ++i) {
            array2[i] = (char)((int)(array[i] ^ n * i ^ ContactListQuery.key));
        }
        return new String(array2);
    }

    static {
        // Set in the static initializer, so the mask is fixed before `decode` first runs.
        ContactListQuery.key = 7479433604853105118L;
    }
}
