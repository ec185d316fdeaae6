/*
 * Concrete Room database that hands out two DAO objects and builds the SQLite open helper for the
 * schema. Each DAO is created lazily on first request, using double-checked locking on a volatile
 * field. The open-helper delegate creates, validates and drops two tables and forwards open events
 * to registered callbacks. Room drives these steps: it calls createOpenHelper and
 * createInvalidationTracker when the database is set up, and it later runs the delegate hooks when
 * the file is created, migrated or opened. clearAllTables empties both tables inside a single
 * transaction.
 */
package app.cache2;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;
import app.data.addao.AdInfoDaoImpl;
import app.data.addao.ItemFinder;
import app.data.addao.ItemService;
import app.data.addao.RecordDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO published inside the lock is fully visible to threads that read it on
     * the lock-free fast path.
     */
    private volatile ItemService dbDao;
    private volatile ItemFinder versionDao;

    @Override // app.cache2.AppDatabase
    public ItemService junkDbDao() {
        ItemService itemService;
        // The fast path takes no lock once the DAO exists. The null check is repeated inside
        // synchronized(this), so two racing first callers still build only one RecordDaoImpl.
        if (this.dbDao != null) {
            return this.dbDao;
        }
        synchronized (this) {
            if (this.dbDao == null) {
                this.dbDao = new RecordDaoImpl(this);
            }
            // The value is copied to a local while the lock is held, so the method returns exactly
            // the instance it saw or created.
            itemService = this.dbDao;
        }
        return itemService;
    }

    @Override // app.cache2.AppDatabase
    public ItemFinder junkVersionDao() {
        ItemFinder itemFinder;
        // Uses the same double-checked pattern as junkDbDao and the same monitor (this), so the
        // first creation of either DAO briefly blocks the slow path of the other.
        if (this.versionDao != null) {
            return this.versionDao;
        }
        synchronized (this) {
            if (this.versionDao == null) {
                this.versionDao = new AdInfoDaoImpl(this);
            }
            itemFinder = this.versionDao;
        }
        return itemFinder;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room's check throws if this is called on the main thread without the builder allowing
        // it. The check happens before any database handle is opened.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both statements run in one transaction, so the tables are emptied together. The
            // success mark is set only if neither statement throws.
            super.beginTransaction();
            writableDatabase.execSQL(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 143));
            writableDatabase.execSQL(oOooO00O.decode(new byte[]{}, 28));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // Close the transaction and clean up before rethrowing
            super.endTransaction();
            // The cursor is closed at once because only the query's effect is needed. The
            // statement after it runs only when no enclosing transaction is still open, for
            // example when clearAllTables was not called from inside another transaction.
            writableDatabase.query(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 32)).close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 235));
            }
            // The original exception propagates after cleanup. If a statement threw, the
            // transaction ended without the success mark.
            throw e;
        }
        // The success path repeats the catch block's end, query and conditional statement, in the
        // same order.
        super.endTransaction();
        writableDatabase.query(oOooO00O.decode(new byte[]{}, 75)).close();
        if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL(oOooO00O.decode(new byte[]{}, 203));
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no FTS shadow tables or views are mapped. The two trailing
        // strings are the table names the tracker observes for change notifications.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, oOooO00O.decode(new byte[]{}, 139), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 194));
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1. RoomOpenHelper compares it with the version
        // stored in the file to decide whether to create, migrate or just open.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is assigned before the tracker is initialised and before callbacks
                // run, so both of them see the opened database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drop statements for the schema, which Room runs when it falls back to
                // destructive migration.
                db.execSQL(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 149));
                db.execSQL(oOooO00O.decode(new byte[]{}, 150));
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback is only checked for null here. A null entry
                        // throws NullPointerException, and no callback method is invoked.
                        Objects.requireNonNull((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // As in dropAllTables, the callbacks are only null-checked on creation.
                        Objects.requireNonNull((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected columns of the first table. Each Column takes a name, an SQL type,
                // notNull false, a primary-key position (1 marks the key column, 0 means none), no
                // default value, and 1 as its creation source. A repeated map key would replace
                // the earlier entry.
                HashMap hashMap = new HashMap(10);
                hashMap.put(oOooO00O.decode(new byte[]{}, 71), new TableInfo.Column(oOooO00O.decode(new byte[]{}, 113), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 183), false, 1, null, 1));
                hashMap.put(oOooO00O.decode(new byte[]{}, 194), new TableInfo.Column(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 69), oOooO00O.decode(new byte[]{}, 199), false, 0, null, 1));
                hashMap.put(oOooO00O.decode(new byte[]{}, 221), new TableInfo.Column(oOooO00O.decode(new byte[]{}, 185), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 93), false, 0, null, 1));
                hashMap.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 206), new TableInfo.Column(oOooO00O.decode(new byte[]{}, 8), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 194), false, 0, null, 1));
                hashMap.put(oOooO00O.decode(new byte[]{}, 139), new TableInfo.Column(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 158), oOooO00O.decode(new byte[]{}, 110), false, 0, null, 1));
                hashMap.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 230), new TableInfo.Column(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 243), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 125), false, 0, null, 1));
                hashMap.put(oOooO00O.decode(new byte[]{}, 140), new TableInfo.Column(oOooO00O.decode(new byte[]{}, 210), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 247), false, 0, null, 1));
                hashMap.put(oOooO00O.decode(new byte[]{}, 240), new TableInfo.Column(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 192), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 78), false, 0, null, 1));
                hashMap.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 198), new TableInfo.Column(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 140), oOooO00O.decode(new byte[]{}, 208), false, 0, null, 1));
                hashMap.put(oOooO00O.decode(new byte[]{}, 176), new TableInfo.Column(oOooO00O.decode(new byte[]{}, 20), oOooO00O.decode(new byte[]{}, 62), false, 0, null, 1));
                // No foreign keys are expected. The five index descriptors are all non-unique and
                // each lists no columns.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(5);
                hashSet2.add(new TableInfo.Index(oOooO00O.decode(new byte[]{}, 82), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 38), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(oOooO00O.decode(new byte[]{}, 114), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(oOooO00O.decode(new byte[]{}, 12), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(oOooO00O.decode(new byte[]{}, 128), false, Arrays.asList(new String[0])));
                TableInfo expectedInfo = new TableInfo(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 175), hashMap, hashSet, hashSet2);
                // Reads the live schema of the table from the database and compares it with the
                // expected one through TableInfo.equals.
                TableInfo existingInfo = TableInfo.read(db, oOooO00O.decode(new byte[]{}, 202));
                if (!expectedInfo.equals(existingInfo)) {
                    // Returns early with a message that joins the expected and the found info.
                    // Because of this, the second table is checked only when the first one
                    // matches.
                    return new RoomOpenHelper.ValidationResult(false, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 169) + expectedInfo + oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 40) + existingInfo);
                }
                // The second table expects four column entries, with the first as primary key, and
                // no foreign keys or indices.
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put(oOooO00O.decode(new byte[]{}, 35), new TableInfo.Column(oOooO00O.decode(new byte[]{}, 104), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 169), false, 1, null, 1));
                hashMap2.put(oOooO00O.decode(new byte[]{}, 213), new TableInfo.Column(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 128), oOooO00O.decode(new byte[]{}, 45), false, 0, null, 1));
                hashMap2.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 198), new TableInfo.Column(oOooO00O.decode(new byte[]{}, 170), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 83), false, 0, null, 1));
                hashMap2.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 186), new TableInfo.Column(oOooO00O.decode(new byte[]{}, 3), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 163), false, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo expectedInfo2 = new TableInfo(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 118), hashMap2, hashSet3, hashSet4);
                TableInfo existingInfo2 = TableInfo.read(db, oOooO00O.decode(new byte[]{}, 98));
                if (!expectedInfo2.equals(existingInfo2)) {
                    return new RoomOpenHelper.ValidationResult(false, oOooO00O.decode(new byte[]{}, 103) + expectedInfo2 + oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 58) + existingInfo2);
                }
                // Both tables matched, and success carries a null message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // Nine statements run in order when the database file is first created. Their
                // order matters wherever a later statement refers to a table or index made by an
                // earlier one.
                db.execSQL(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 52));
                db.execSQL(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 123));
                db.execSQL(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 139));
                db.execSQL(oOooO00O.decode(new byte[]{}, 133));
                db.execSQL(oOooO00O.decode(new byte[]{}, 180));
                db.execSQL(oOooO00O.decode(new byte[]{}, 63));
                db.execSQL(oOooO00O.decode(new byte[]{}, 203));
                db.execSQL(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 74));
                db.execSQL(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 121));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before any migration runs, so migration steps execute
                // without them.
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 184), oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 215));
        // The two strings after the delegate are passed to RoomOpenHelper along with it. A null
        // context is rejected only after that helper has been built.
        Context context = configuration.context;
        String str = configuration.name;
        if (context != null) {
            // The configured factory builds the actual SQLite helper. The last argument, false,
            // turns off the no-backup-directory option.
            return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes it needs. The empty lists mean neither
        // DAO requires a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(ItemService.class, Collections.emptyList());
        hashMap.put(ItemFinder.class, Collections.emptyList());
        return hashMap;
    }
}
