package o;

import android.database.Cursor;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class WelcomeDao extends BaseDao {
    private final EntityInsertionAdapter<WelcomeEntity> __insertionAdapterOfWelcomeEntity;
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    
    public WelcomeDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWelcomeEntity = new EntityInsertionAdapter<WelcomeEntity>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Welcome` (`id`,`title`,`subtitle`) VALUES (nullif(?, 0),?,?)";
            }
            
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final WelcomeEntity welcomeEntity) {
                supportSQLiteStatement.bindLong(1, welcomeEntity.getId());
                if (welcomeEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                }
                else {
                    supportSQLiteStatement.bindString(2, welcomeEntity.getTitle());
                }
                if (welcomeEntity.getSubtitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                }
                else {
                    supportSQLiteStatement.bindString(3, welcomeEntity.getSubtitle());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM Welcome";
            }
        };
    }
    
    @Override
    public void insert(final WelcomeEntity... array) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWelcomeEntity.insert(array);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }
    
    @Override
    public LiveData<WelcomeEntity> observeAll() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Welcome", 0);
        return (LiveData<WelcomeEntity>)this.__db.getInvalidationTracker().createLiveData(new String[] { "Welcome" }, false, (Callable)new Callable<WelcomeEntity>() {
            private static int sCounter;
            private static int sIndex = 1;
            private static char[] sTab = {};
            private static char sMod = '\u0003';

            @Override
            protected void finalize() {
                final int n = sCounter + 107;
                sIndex = n % 128;
                final int n2 = n % 2;
                acquire.release();
                final int n3 = sIndex + 123;
                sCounter = n3 % 128;
                final int n4 = n3 % 2;
            }
            
            @Override
            public WelcomeEntity call() throws Exception {
                final int n = sCounter + 13;
                sIndex = n % 128;
                int n2;
                if (n % 2 == 0) {
                    n2 = 1;
                }
                else {
                    n2 = 0;
                }
                if (n2 != 1) {
                    return this.readEntity();
                }
                final WelcomeEntity entity = this.readEntity();
                final int length = ((Object[])null).length;
                return entity;
            }
            
            public WelcomeEntity readEntity() throws Exception {
                final int n = sIndex + 45;
                sCounter = n % 128;
                final int n2 = n % 2;
                WelcomeEntity entity = null;
                final Cursor query = DBUtil.query(WelcomeDao.this.__db, acquire, false, null);
                try {
                    final float minVolume = AudioTrack.getMinVolume();
                    int n3;
                    if (minVolume > 0.0f) {
                        n3 = 1;
                    }
                    else if (minVolume == 0.0f) {
                        n3 = 0;
                    }
                    else {
                        n3 = -1;
                    }
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, buildName(n3 + 2, (byte)(41 + TextUtils.lastIndexOf("", '0', 0, 0)), new char[0]).intern());
                    final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    int n4;
                    if (complexToFraction > 0.0f) {
                        n4 = 1;
                    }
                    else if (complexToFraction == 0.0f) {
                        n4 = 0;
                    }
                    else {
                        n4 = -1;
                    }
                    final float complexToFloat = TypedValue.complexToFloat(0);
                    int n5;
                    if (complexToFloat > 0.0f) {
                        n5 = 1;
                    }
                    else if (complexToFloat == 0.0f) {
                        n5 = 0;
                    }
                    else {
                        n5 = -1;
                    }
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, buildName(5 - n4, (byte)(n5 + 49), new char[0]).intern());
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, buildName((ViewConfiguration.getTouchSlop() >> 8) + 8, (byte)(70 - TextUtils.lastIndexOf("", '0', 0, 0)), new char[0]).intern());
                    if (query.moveToFirst()) {
                        final long id = query.getLong(columnIndexOrThrow);
                        String title;
                        if (!query.isNull(columnIndexOrThrow2)) {
                            title = query.getString(columnIndexOrThrow2);
                        }
                        else {
                            final int n6 = sCounter + 1;
                            sIndex = n6 % 128;
                            if (n6 % 2 == 0) {
                                final int n7 = 36 / 0;
                            }
                            title = null;
                        }
                        final String subtitle = !query.isNull(columnIndexOrThrow3) ? query.getString(columnIndexOrThrow3) : null;
                        entity = new WelcomeEntity(id, title, subtitle);
                    }
                }
                finally {
                    query.close();
                }
                final int n8 = sCounter + 59;
                sIndex = n8 % 128;
                final int n9 = n8 % 2;
                return entity;
            }
            
            // Decodes an obfuscated string pair by pair through the character table
            private static String buildName(int n, final byte b, final char[] array) {
                final char[] tab = sTab;
                final char c = sMod;
                final char[] array2 = new char[n];
                if (n % 2 != 0) {
                    final int n2 = sCounter + 61;
                    sIndex = n2 % 128;
                    if (n2 % 2 != 0) {
                        --n;
                        array2[n] = (char)(array[n] - b);
                    }
                    else {
                        n += 15;
                        array2[n] = (char)(array[n] * b);
                    }
                }
                if (n > 1) {
                    for (int i = 0; i < n; i += 2) {
                        final int n3 = sCounter + 29;
                        sIndex = n3 % 128;
                        final char first;
                        final char second;
                        if (n3 % 2 == 0) {
                            first = array[i];
                            second = array[i - 1];
                        }
                        else {
                            first = array[i];
                            second = array[i + 1];
                        }
                        if (first == second) {
                            array2[i] = (char)(first - b);
                            array2[i + 1] = (char)(second - b);
                            continue;
                        }
                        final int row = CharGrid.rowOf(first, c);
                        final int col = CharGrid.columnOf(first, c);
                        final int row2 = CharGrid.rowOf(second, c);
                        final int col2 = CharGrid.columnOf(second, c);
                        if (col == col2) {
                            final int shift = CharGrid.shift(row, c);
                            final int shift2 = CharGrid.shift(row2, c);
                            final int cell = CharGrid.cellIndex(shift, col, c);
                            final int cell2 = CharGrid.cellIndex(shift2, col2, c);
                            array2[i] = tab[cell];
                            array2[i + 1] = tab[cell2];
                            final int n4 = sCounter + 77;
                            sIndex = n4 % 128;
                            final int n5 = n4 % 2;
                        }
                        else if (row == row2) {
                            final int n4 = sCounter + 17;
                            sIndex = n4 % 128;
                            final int n5 = n4 % 2;
                            final int shift = CharGrid.shift(col, c);
                            final int shift2 = CharGrid.shift(col2, c);
                            final int cell = CharGrid.cellIndex(row, shift, c);
                            final int cell2 = CharGrid.cellIndex(row2, shift2, c);
                            array2[i] = tab[cell];
                            array2[i + 1] = tab[cell2];
                        }
                        else {
                            final int cell = CharGrid.cellIndex(row, col2, c);
                            final int cell2 = CharGrid.cellIndex(row2, col, c);
                            array2[i] = tab[cell];
                            array2[i + 1] = tab[cell2];
                        }
                    }
                }
                return new String(array2);
            }
        });
    }
    
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
