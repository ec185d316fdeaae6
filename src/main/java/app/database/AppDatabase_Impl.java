/*
 * Implements the concrete database class: it clears the tables, builds the invalidation tracker,
 * builds the open helper whose callback creates, checks and opens the schema, and lazily creates
 * the ItemDao. All SQL text and table or column names come from oOooO00O.decode or oOooO00O.o0o00o
 * called with byte arrays and integer keys. Open events reach this object through the anonymous
 * callback, which stores the opened handle in mDatabase and notifies the registered mCallbacks in
 * list order.
 */
package app.database;

import app.data.model2.ItemDao;
import app.data.model2.PageDaoImpl;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import oOooOoO.oo0oOOoO.O00O00O;
import oOooOoO.oo0oOOoO.o0O0o000;
import oOooOoO.oo0oOOoO.oo0oO;
import oOooOoO.oo0oOOoO.oooOO0O0;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so that the unlocked null check in cacheDao sees a fully published instance; it is
     * written only inside the synchronized block.
     */
    public volatile ItemDao dao;

    public static final int DB_VERSION = 0;

    @Override
    public void clearAllTables() {
        // Rejects calls made on the main thread before any database work starts.
        super.assertNotMainThread();
        oOooOoO.oo0oOo0O.oOooO00O.oOoOO000 mDatabase = super.getOpenHelper().o0o00o();
        try {
            // The first statement runs inside a transaction that is marked successful only if the
            // statement does not throw.
            super.beginTransaction();
            mDatabase.o0OoO00O(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 71));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction is ended, a query is run and its cursor closed at once,
            // and a further statement runs only when o0O0O0Oo returns false; the original
            // Throwable is then rethrown unchanged.
            super.endTransaction();
            mDatabase.query(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 98)).close();
            if (!mDatabase.o0O0O0Oo()) {
                mDatabase.o0OoO00O(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 136));
            }
            throw e;
        }
        // The success path repeats the same closing steps once the transaction ends, using its own
        // query and statement.
        super.endTransaction();
        mDatabase.query(oOooO00O.decode(new byte[] {}, 208)).close();
        if (!mDatabase.o0O0O0Oo()) {
            mDatabase.o0OoO00O(oOooO00O.decode(new byte[] {}, 125));
        }
    }

    @Override
    public o0O0o000 createInvalidationTracker() {
        // Both maps are empty, so the tracker gets no shadow tables and no view mappings; only one
        // table name is passed to it.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTablesMap = new HashMap<>(0);
        return new o0O0o000(this, shadowTablesMap, viewTablesMap, oOooO00O.decode(new byte[] {}, 64));
    }

    @Override
    public oOooOoO.oo0oOo0O.oOooO00O.o0OoooOo createOpenHelper(oo0oO config) {
        oooOO0O0 _openCallback = new oooOO0O0(config, new oooOO0O0.oOooO00O(2) {
            @Override
            public void o0OoooOo(oOooOoO.oo0oOo0O.oOooO00O.oOoOO000 db) {
                // Only checks that each registered callback is non-null; no callback method is
                // called here.
                List<O00O00O.oOoOO000> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int _size = callbacks.size();
                    for (int i = 0; i < _size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public oooOO0O0.oOoOO000 oOO0O0O(oOooOoO.oo0oOo0O.oOooO00O.oOoOO000 db) {
                // Builds the expected description of one table with three columns and no foreign
                // keys or indices, then compares it with what oOO0o0OO.oOooO00O reads from the
                // live database.
                HashMap<String, oOooOoO.oo0oOOoO.o0O0O0oO.oOO0o0OO.oOooO00O> _columns = new HashMap<>(3);
                // The first column is built with false and 1 for its boolean and integer
                // arguments, while the other two use true and 0.
                _columns.put(oOooO00O.decode(new byte[]{}, 161),
                        new oOooOoO.oo0oOOoO.o0O0O0oO.oOO0o0OO.oOooO00O(
                                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 255),
                                oOooO00O.decode(new byte[]{}, 146), false, 1, null, 1));
                _columns.put(oOooO00O.decode(new byte[]{}, 204),
                        new oOooOoO.oo0oOOoO.o0O0O0oO.oOO0o0OO.oOooO00O(
                                oOooO00O.decode(new byte[]{}, 86),
                                oOooO00O.decode(new byte[]{}, 149), true, 0, null, 1));
                _columns.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 224),
                        new oOooOoO.oo0oOOoO.o0O0O0oO.oOO0o0OO.oOooO00O(
                                oOooO00O.decode(new byte[]{}, 81),
                                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 34), true, 0, null, 1));
                HashSet<oOooOoO.oo0oOOoO.o0O0O0oO.oOO0o0OO.oOoOO000> _foreignKeys = new HashSet<>(0);
                HashSet<oOooOoO.oo0oOOoO.o0O0O0oO.oOO0o0OO.oOO0o0OO_2> _indices = new HashSet<>(0);
                oOooOoO.oo0oOOoO.o0O0O0oO.oOO0o0OO _info = new oOooOoO.oo0oOOoO.o0O0O0oO.oOO0o0OO(
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 224),
                        _columns,
                        _foreignKeys,
                        _indices);
                oOooOoO.oo0oOOoO.o0O0O0oO.oOO0o0OO _existing =
                        oOooOoO.oo0oOOoO.o0O0O0oO.oOO0o0OO.oOooO00O(db, oOooO00O.decode(new byte[]{}, 128));
                // Any difference gives a false result whose message joins a prefix, the expected
                // info, a separator and the info that was found; a match gives true with a null
                // message.
                if (!_info.equals(_existing)) {
                    return new oooOO0O0.oOoOO000(false, oOooO00O.decode(new byte[]{}, 111)
                            + _info + oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 153) + _existing);
                }
                return new oooOO0O0.oOoOO000(true, null);
            }

            @Override
            public void oOO0o0OO(oOooOoO.oo0oOo0O.oOooO00O.oOoOO000 db) {
                // The handle is stored before the invalidation tracker is initialized, and each
                // registered callback then gets oOooO00O(db) in list order.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<O00O00O.oOoOO000> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int _size = callbacks.size();
                    for (int i = 0; i < _size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).oOooO00O(db);
                    }
                }
            }

            @Override
            public void oOoOO000(oOooOoO.oo0oOo0O.oOooO00O.oOoOO000 db) {
                // Runs one statement first, then makes the same non-null check over the callbacks
                // as o0OoooOo.
                db.o0OoO00O(oOooO00O.decode(new byte[]{}, 121));
                List<O00O00O.oOoOO000> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int _size = callbacks.size();
                    for (int i = 0; i < _size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void oOooO00O(oOooOoO.oo0oOo0O.oOooO00O.oOoOO000 db) {
                // The three statements run in this fixed order on the given handle.
                db.o0OoO00O(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 165));
                db.o0OoO00O(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 74));
                db.o0OoO00O(oOooO00O.decode(new byte[]{}, 155));
            }

            @Override
            public void ooooOOOo(oOooOoO.oo0oOo0O.oOooO00O.oOoOO000 db) {
                // Delegates entirely to a static helper, passing the handle.
                oOooOoO.oo0oOOoO.o0O0O0oO.oOoOO000.oOooO00O(db);
            }

            @Override
            public void O00000O0(oOooOoO.oo0oOo0O.oOooO00O.oOoOO000 db) {}
        }, oOooO00O.decode(new byte[]{}, 74),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 56));
        Context context = config.oOoOO000;
        String name = config.o0OoooOo;
        // A null context aborts here, before the open callback is handed to any factory.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        oOooOoO.oo0oOo0O.oOooO00O.o0OoooOo.oOoOO000 _sqliteConfig =
                new oOooOoO.oo0oOo0O.oOooO00O.o0OoooOo.oOoOO000(context, name, _openCallback, false);
        // The factory held in config.oOooO00O turns the context, name and callback into the
        // returned helper; the false flag is passed through as given.
        return config.oOooO00O.oOooO00O(_sqliteConfig);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares that ItemDao needs no type converters by mapping it to an empty list.
        Map _typeConvertersMap = new HashMap();
        _typeConvertersMap
                .put
                        (
                                ItemDao.class,
                                Collections.emptyList()
                        );
        return _typeConvertersMap;
    }

    @Override
    public ItemDao cacheDao() {
        // Double-checked locking: the unsynchronized read skips the lock once the DAO exists, and
        // the second check inside the lock stops two threads from each creating a PageDaoImpl.
        if (this.dao != null) {
            return this.dao;
        } else {
            synchronized (this) {
                if (this.dao == null) {
                    this.dao = new PageDaoImpl(this);
                }
                return this.dao;
            }
        }
    }
}
