/*
 * Persists and reads two Room tables, Subject and ItemNextSubject, by binding entity fields to
 * prepared SQLite statements and mapping cursor rows back into model objects. The constructor
 * builds two insert adapters and two shared delete statements on the given database. Each write
 * method wraps one of them in its own transaction, and the two update methods wrap the superclass
 * logic the same way. loadSubjects returns LiveData that reruns its query whenever the Subject
 * table changes, while loadItemNext queries once for one subject id. Several result-column names
 * are not literals but are produced at run time by the two private decoding helpers from
 * platform-call results.
 */
package itau.com.avimessenger.feature.subject.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import itau.com.avimessenger.feature.subject.model.DataSubject;
import itau.com.avimessenger.feature.subject.model.ItemNextSubject;
import itau.com.avimessenger.feature.subject.model.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import o.KeyStream;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Extends SubjectDao so the update methods can delegate to its logic through super while this
 * class supplies transaction handling. All database work goes through the single __db passed to
 * the constructor.
 */
public final class SubjectDao_Impl extends SubjectDao {
  /**
   * One of three static masks XORed into every char that decrypt produces. The long and int masks
   * promote the whole XOR to long arithmetic, and the result is then narrowed back to a 16-bit
   * char.
   */
  private static long decryptMaskLong;

  private static int decryptMaskInt;

  private static char decryptMaskChar = '\u0743';

  private final RoomDatabase __db;

  /**
   * Writes Subject rows with INSERT OR REPLACE, so inserting a subject whose key already exists
   * replaces the stored row instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter<Subject> __insertionAdapterOfSubject;

  private final EntityInsertionAdapter<ItemNextSubject> __insertionAdapterOfItemNextSubject;

  /**
   * Compiled once and handed out through acquire and release, so repeated deleteAll calls reuse
   * one statement while it is not in use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItemNext;

  public SubjectDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubject = new EntityInsertionAdapter<Subject>(__db) {
      
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 6 used in bind below; reordering
        // either one without the other would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `Subject` (`id`,`event`,`priority`,`name`,`icon`,`disable`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Subject value) {
        // bindString does not take null, so each nullable string is checked and bound as SQL NULL
        // explicitly.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvent());
        }
        // Priority is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(3, value.getPriority());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers turn them back
        // with != 0, so any nonzero stored value reads as true.
        _tmp = value.getDisable() ? 1 : 0;
        stmt.bindLong(6, (long) _tmp);
      }
    };
    this.__insertionAdapterOfItemNextSubject = new EntityInsertionAdapter<ItemNextSubject>(__db) {
      
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite can pick a new row id when the
        // id column is an integer primary key, while any other id keeps its value and replaces an
        // existing row.
        return "INSERT OR REPLACE INTO `ItemNextSubject` (`id`,`subjectId`,`event`,`from`,`type`,`text`,`contactId`,`dataCpfClient`,`dataTenantId`,`dataContactId`,`dataUserType`,`dataCardId`,`dataSubjectId`,`dataMessage`,`dataAppId`,`dataSubject`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ItemNextSubject value) {
        // For example, a new item built with id 0 is bound as 0 here and reaches the table as
        // NULL, while an item with id 7 replaces any row already stored under 7.
        stmt.bindLong(1, value.getId());
        if (value.getSubjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubjectId());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        if (value.getFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrom());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactId());
        }
        // The embedded DataSubject is flattened into columns 8 to 16, one column per field, in the
        // same order as the query text.
        final DataSubject _tmpData = value.getData();
        if (_tmpData != null) {
          if (_tmpData.getDataCpfClient() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpData.getDataCpfClient());
          }
          if (_tmpData.getDataTenantId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpData.getDataTenantId());
          }
          if (_tmpData.getDataContactId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpData.getDataContactId());
          }
          if (_tmpData.getDataUserType() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpData.getDataUserType());
          }
          if (_tmpData.getDataCardId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpData.getDataCardId());
          }
          if (_tmpData.getDataSubjectId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpData.getDataSubjectId());
          }
          if (_tmpData.getDataMessage() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpData.getDataMessage());
          }
          if (_tmpData.getDataAppId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpData.getDataAppId());
          }
          if (_tmpData.getDataSubject() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpData.getDataSubject());
          }
        } else {
          // With no embedded data, all nine data columns are written as NULL. The reader maps an
          // all-NULL set back to null, so a DataSubject whose fields are all null comes back as
          // null rather than as an empty object.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every Subject row is removed.
        final String _query = "DELETE FROM Subject";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItemNext = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ItemNextSubject";
        return _query;
      }
    };
  }

  /**
   * Runs the whole batch in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row of this call; an empty array commits an empty
   * transaction.
   */
  @Override
  public void insert(final Subject... subjects) {
    // Room's guard that throws if this blocking method is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubject.insert(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction rule as insert, taking a List instead of varargs.
   */
  @Override
  public void insertAll(final List<Subject> subjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubject.insert(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Items with id 0 get fresh ids through nullif; the whole batch commits or rolls back together.
   */
  @Override
  public void insertNextSubject(final ItemNextSubject... subjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemNextSubject.insert(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insertNextSubject with the same single-transaction rule.
   */
  @Override
  public void insertAllNextSubjects(final List<ItemNextSubject> subjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemNextSubject.insert(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The superclass logic runs inside this transaction, so all of its statements commit together
   * or, if it throws, none of them do.
   */
  @Override
  public void updateSubjects(final List<Subject> subjects) {
    __db.beginTransaction();
    try {
      super.updateSubjects(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapping as updateSubjects, applied to the superclass logic for ItemNextSubject lists.
   */
  @Override
  public void updateItemNextSubjects(final List<ItemNextSubject> subjects) {
    __db.beginTransaction();
    try {
      super.updateItemNextSubjects(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends, so
    // it is held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is returned even when the delete throws; one
      // left unreleased stays marked in use, and later acquire calls then compile a fresh
      // statement each time.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllItemNext() {
    // Mirrors deleteAll for the ItemNextSubject table, using its own shared statement.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItemNext.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItemNext.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Subject>> loadSubjects() {
    // Sorted by priority ascending; SQL leaves the order of rows with equal priority unspecified.
    final String _sql = "SELECT * FROM Subject ORDER BY Subject.priority ASC";
    // Takes zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs when the LiveData becomes active and again whenever the Subject table is
    // invalidated. Passing false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{
      "Subject"}, false, new Callable<List<Subject>>() {
      // Subtracted from every shifted char in decryptShifted.
      private static final int CHAR_BASE = 197;

      @Override
      public List<Subject> call() throws Exception {
        return readSubjects();
      }

      // The one query object is shared by every rerun of call, so it cannot be released after each
      // read; it goes back to Room's pool only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }

      public List<Subject> readSubjects() throws Exception {
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The sign of the uptime, as -1, 0 or 1, is subtracted from the length argument of the
          // next decode.
          final long _uptime = SystemClock.uptimeMillis();
          // Column indexes are looked up by name once per query, not per row.
          // getColumnIndexOrThrow throws IllegalArgumentException for an absent name, so a decoded
          // name that matches no column fails the whole load.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, decryptShifted(new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 299, 3 - (_uptime < 0L ? -1 : _uptime == 0L ? 0 : 1), 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), true).intern());
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, decryptShifted(new char[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 306, Color.argb(0, 0, 0, 0) + 5, KeyEvent.getDeadChar(0, 0) + 1, true).intern());
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          // The sign of this fraction, as -1, 0 or 1, is subtracted from the shift passed for the
          // name column.
          final float _fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, decryptShifted(new char[]{}, 301 - (_fraction > 0.0F ? 1 : _fraction == 0.0F ? 0 : -1), android.os.Process.getGidForName("") + 5, -TextUtils.lastIndexOf("", '0', 0), true).intern());
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, decryptShifted(new char[]{}, ExpandableListView.getPackedPositionGroup(0L) + 303, TextUtils.indexOf("", "", 0, 0) + 4, 4 - (ViewConfiguration.getWindowTouchSlop() >> 8), true).intern());
          final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
          // Sized from the row count up front, so adding rows never reallocates the list.
          final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEvent;
            // Each nullable column is checked with isNull before getString, so SQL NULL becomes a
            // Java null.
            if (!_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            } else {
              _tmpEvent = null;
            }
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpName;
            if (!_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            } else {
              _tmpName = null;
            }
            final String _tmpIcon;
            if (!_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            } else {
              _tmpIcon = null;
            }
            final boolean _tmpDisable;
            // Any nonzero stored value reads as true, matching the 1 and 0 written by bind.
            _tmpDisable = _cursor.getInt(_cursorIndexOfDisable) != 0;
            // Constructor arguments follow the same order as the table columns.
            _result.add(new Subject(_tmpId, _tmpEvent, _tmpPriority, _tmpName, _tmpIcon, _tmpDisable));
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      // Decodes an obfuscated column name: shifts each char, then rotates and optionally reverses the result.
      private String decryptShifted(final char[] encoded, int shift, int length, int rotation, boolean reverse) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
          // Adds shift and then subtracts CHAR_BASE, each step narrowed to char so values wrap
          // modulo 65536. For example, 'a' (97) with shift 200 becomes 97 + 200 - 197 = 100, which
          // is 'd'.
          decoded[i] = (char) (encoded[i] + shift);
          decoded[i] -= CHAR_BASE;
        }
        // Rotates left by rotation places and needs 0 <= rotation <= length for the copies to fit.
        // For example, "abcde" with rotation 2 has rest 3 and becomes "cdeab".
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          int rest = length - rotation;
          System.arraycopy(copy, 0, decoded, rest, rotation);
          System.arraycopy(copy, rotation, decoded, 0, rest);
        }
        // Reverses after rotating, so "cdeab" from the example above becomes "baedc".
        if (reverse) {
          char[] reversed = new char[length];
          for (int i = 0; i < length; i++) {
            reversed[i] = decoded[length - i - 1];
          }
          decoded = reversed;
        }
        return new String(decoded);
      }
    });
  }

  @Override
  public List<ItemNextSubject> loadItemNext(final String subjectId) {
    // Rows come back ordered by id ascending, so inserts with generated ids read back in insertion
    // order.
    final String _sql = "SELECT * FROM ItemNextSubject WHERE ItemNextSubject.subjectId = ? ORDER BY ItemNextSubject.id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null subjectId binds NULL, and since "= NULL" is never true in SQL, the query then returns
    // an empty list.
    if (subjectId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, subjectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These names come from decrypt at run time; a result that matches no column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, decrypt(new char[]{}, new char[]{}, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 62559), Drawable.resolveOpacity(0, 0), new char[]{}).intern());
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, decrypt(new char[]{}, new char[]{}, (char) (58242 - View.getDefaultSize(0, 0)), 395163314 - (ViewConfiguration.getEdgeSlop() >> 16), new char[]{}).intern());
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, decrypt(new char[]{}, new char[]{}, (char) (Color.green(0) + 25783), View.resolveSize(0, 0), new char[]{}).intern());
      // Passed to decrypt as keyMix, which is XORed into the first key element.
      final char _textKeyMix = (char) (TextUtils.indexOf("", "", 0, 0) + 43804);
      final float _fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // The sign of _fraction, as -1, 0 or 1, becomes the counterDelta added to the third counter
      // element.
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, decrypt(new char[]{}, new char[]{}, _textKeyMix, _fraction > 0.0F ? 1 : _fraction == 0.0F ? 0 : -1, new char[]{}).intern());
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfDataCpfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCpfClient");
      final int _cursorIndexOfDataTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTenantId");
      final int _cursorIndexOfDataContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataContactId");
      final int _cursorIndexOfDataUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUserType");
      final int _cursorIndexOfDataCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCardId");
      final int _cursorIndexOfDataSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSubjectId");
      final int _cursorIndexOfDataMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataMessage");
      final int _cursorIndexOfDataAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAppId");
      final int _cursorIndexOfDataSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSubject");
      final List<ItemNextSubject> _result = new ArrayList<ItemNextSubject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId;
        // The id is a primitive long, so a NULL id would read as a number rather than as null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSubjectId;
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _tmpSubjectId = null;
        } else {
          _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
        }
        final String _tmpEvent;
        _tmpEvent = _cursor.isNull(_cursorIndexOfEvent) ? null : _cursor.getString(_cursorIndexOfEvent);
        final String _tmpFrom;
        _tmpFrom = _cursor.isNull(_cursorIndexOfFrom) ? null : _cursor.getString(_cursorIndexOfFrom);
        final String _tmpType;
        _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
        final String _tmpText;
        _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
        final String _tmpContactId;
        _tmpContactId = _cursor.isNull(_cursorIndexOfContactId) ? null : _cursor.getString(_cursorIndexOfContactId);
        // The embedded object is read only when at least one data column holds a value, which
        // mirrors the all-NULL write in bind.
        final DataSubject _tmpData;
        // The embedded data is only built when at least one of its columns is set.
        if (!_cursor.isNull(_cursorIndexOfDataCpfClient) || !_cursor.isNull(_cursorIndexOfDataTenantId) || !_cursor.isNull(_cursorIndexOfDataContactId) || !_cursor.isNull(_cursorIndexOfDataUserType) || !_cursor.isNull(_cursorIndexOfDataCardId) || !_cursor.isNull(_cursorIndexOfDataSubjectId) || !_cursor.isNull(_cursorIndexOfDataMessage) || !_cursor.isNull(_cursorIndexOfDataAppId) || !_cursor.isNull(_cursorIndexOfDataSubject)) {
          final String _tmpDataCpfClient;
          if (_cursor.isNull(_cursorIndexOfDataCpfClient)) {
            _tmpDataCpfClient = null;
          } else {
            _tmpDataCpfClient = _cursor.getString(_cursorIndexOfDataCpfClient);
          }
          final String _tmpDataTenantId;
          _tmpDataTenantId = _cursor.isNull(_cursorIndexOfDataTenantId) ? null : _cursor.getString(_cursorIndexOfDataTenantId);
          final String _tmpDataContactId;
          _tmpDataContactId = _cursor.isNull(_cursorIndexOfDataContactId) ? null : _cursor.getString(_cursorIndexOfDataContactId);
          final String _tmpDataUserType;
          _tmpDataUserType = _cursor.isNull(_cursorIndexOfDataUserType) ? null : _cursor.getString(_cursorIndexOfDataUserType);
          final String _tmpDataCardId;
          _tmpDataCardId = _cursor.isNull(_cursorIndexOfDataCardId) ? null : _cursor.getString(_cursorIndexOfDataCardId);
          final String _tmpDataSubjectId;
          _tmpDataSubjectId = _cursor.isNull(_cursorIndexOfDataSubjectId) ? null : _cursor.getString(_cursorIndexOfDataSubjectId);
          final String _tmpDataMessage;
          _tmpDataMessage = _cursor.isNull(_cursorIndexOfDataMessage) ? null : _cursor.getString(_cursorIndexOfDataMessage);
          final String _tmpDataAppId;
          _tmpDataAppId = _cursor.isNull(_cursorIndexOfDataAppId) ? null : _cursor.getString(_cursorIndexOfDataAppId);
          final String _tmpDataSubject;
          _tmpDataSubject = _cursor.isNull(_cursorIndexOfDataSubject) ? null : _cursor.getString(_cursorIndexOfDataSubject);
          _tmpData = new DataSubject(_tmpDataCpfClient, _tmpDataTenantId, _tmpDataContactId, _tmpDataUserType, _tmpDataCardId, _tmpDataSubjectId, _tmpDataMessage, _tmpDataAppId, _tmpDataSubject);
        } else {
          _tmpData = null;
        }
        // Unlike the column order, the constructor takes the embedded data before contactId.
        _result.add(new ItemNextSubject(_tmpId, _tmpSubjectId, _tmpEvent, _tmpFrom, _tmpType, _tmpText, _tmpData, _tmpContactId));
      }
      return _result;
    } finally {
      // The query is used once per call, so both the cursor and the statement are released here;
      // in loadSubjects the statement is kept for reruns instead.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a string, int, long or boolean without a
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Decodes an obfuscated column name with a key stream advanced once per char.
  private static String decrypt(final char[] encoded, final char[] key, char keyMix, int counterDelta, final char[] counter) {
    // Cloning leaves the caller's arrays untouched and makes each call start from the same key
    // state. The key needs at least four elements because of index (i + 3) % 4, and the counter
    // needs at least three.
    char[] keyCopy = key.clone();
    char[] counterCopy = counter.clone();
    keyCopy[0] = (char) (keyMix ^ keyCopy[0]);
    // The compound assignment narrows to char, so a negative delta wraps around modulo 65536.
    counterCopy[2] += (char) counterDelta;
    char[] decoded = new char[encoded.length];
    for (int i = 0; i < encoded.length; i++) {
      // KeyStream.advance is called with the copied arrays and the char index before each char is
      // decoded, so the key element used differs from char to char.
      KeyStream.advance(keyCopy, counterCopy, i);
      // Each char is XORed with one of the four key elements, chosen by (i + 3) % 4, and with all
      // three static masks. The long result is then cut down to its low 16 bits.
      decoded[i] = (char) (int) (encoded[i] ^ keyCopy[(i + 3) % 4] ^ decryptMaskLong ^ decryptMaskInt ^ decryptMaskChar);
    }
    return new String(decoded);
  }
}
