/*
 * Defines the Room database that stores phrases, including its schema, change tracking and the
 * single data-access object. createOpenHelper wraps a schema-version-1 delegate in a
 * RoomOpenHelper; the delegate creates, drops, opens and validates the schema as the helper calls
 * it. createInvalidationTracker links each view to the table it reads, so observers of a view hear
 * about writes to that table. phraseDao lazily builds one PhraseService_Impl bound to this
 * database. clearAllTables empties the data through the same open helper.
 */
package data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.db.dao.PhraseService;
import app.db.dao.PhraseService_Impl;
import lqd.phrase.PhraseDatabase;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  /**
   * Declared volatile so that the unlocked read in phraseDao sees a fully built instance that
   * another thread has published.
   */
  private volatile PhraseService _phraseDao;

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the writes below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Every statement text in this class comes from an oOooO00O call. Here it is the statement
      // that empties the data, run inside the transaction opened just above.
      _db.execSQL(oOooO00O.decrypt(new byte[]{}, 230));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // On failure the transaction is ended without being marked successful, so the statement
      // rolls back. The same clean-up as the success path then runs before the error is rethrown.
      super.endTransaction();
      // Only the query's side effect is wanted, so its cursor is closed at once.
      _db.query(oOooO00O.decrypt(new byte[]{}, 109)).close();
      // This statement is skipped while the connection is still inside a transaction, for example
      // an outer one opened by the caller.
      if (!_db.inTransaction()) { _db.execSQL(oOooO00O.decrypt(new byte[]{}, 78)); }
      throw e;
    }
    // Commits, because setTransactionSuccessful was reached.
    super.endTransaction();
    _db.query(oOooO00O.o0o00o(new byte[]{}, 236)).close();
    if (!_db.inTransaction()) { _db.execSQL(oOooO00O.o0o00o(new byte[]{}, 239)); }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Zero capacity, since the schema has no shadow tables to map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each of the four views to the set of tables it reads. A write to one of those tables
    // also invalidates queries on that view.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    HashSet<String> _tmp;
    _tmp = new HashSet<String>(1);
    _tmp.add(oOooO00O.decrypt(new byte[]{}, 239));
    _viewTables.put(oOooO00O.decrypt(new byte[]{}, 213), _tmp);
    _tmp = new HashSet<String>(1);
    _tmp.add(oOooO00O.decrypt(new byte[]{}, 223));
    _viewTables.put(oOooO00O.decrypt(new byte[]{}, 217), _tmp);
    _tmp = new HashSet<String>(1);
    _tmp.add(oOooO00O.decrypt(new byte[]{}, 159));
    _viewTables.put(oOooO00O.o0o00o(new byte[]{}, 84), _tmp);
    _tmp = new HashSet<String>(1);
    _tmp.add(oOooO00O.decrypt(new byte[]{}, 30));
    _viewTables.put(oOooO00O.o0o00o(new byte[]{}, 21), _tmp);
    // The trailing argument lists the tables whose changes the tracker watches.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, oOooO00O.o0o00o(new byte[]{}, 199));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version. RoomOpenHelper compares it with the file's
    // version to choose between create, migrate or open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(oOooO00O.o0o00o(new byte[]{}, 152));
        _db.execSQL(oOooO00O.o0o00o(new byte[]{}, 221));
        _db.execSQL(oOooO00O.decrypt(new byte[]{}, 69));
        _db.execSQL(oOooO00O.o0o00o(new byte[]{}, 204));
        _db.execSQL(oOooO00O.o0o00o(new byte[]{}, 94));
        // Only checks that each registered callback is non-null, throwing NullPointerException if
        // one is null. No callback method is called here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Eleven statements run in this fixed order to build the version-1 schema on a new
        // database file.
        _db.execSQL(oOooO00O.o0o00o(new byte[]{}, 34));
        _db.execSQL(oOooO00O.decrypt(new byte[]{}, 166));
        _db.execSQL(oOooO00O.o0o00o(new byte[]{}, 145));
        _db.execSQL(oOooO00O.o0o00o(new byte[]{}, 49));
        _db.execSQL(oOooO00O.decrypt(new byte[]{}, 47));
        _db.execSQL(oOooO00O.o0o00o(new byte[]{}, 236));
        _db.execSQL(oOooO00O.o0o00o(new byte[]{}, 116));
        _db.execSQL(oOooO00O.o0o00o(new byte[]{}, 173));
        _db.execSQL(oOooO00O.o0o00o(new byte[]{}, 208));
        _db.execSQL(oOooO00O.decrypt(new byte[]{}, 211));
        _db.execSQL(oOooO00O.o0o00o(new byte[]{}, 117));
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialised, so the tracker and the
        // callbacks below all work on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // User callbacks see the database only after the invalidation tracker is ready.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // As in dropAllTables, the callbacks are only null-checked here and none is invoked.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table, with seven columns. The Column arguments are name, type,
        // not-null flag, primary-key position, default value and creation source. Only the first
        // column has position 1, and only the last may hold null.
        final HashMap<String, TableInfo.Column> _columnsphrase = new HashMap<String, TableInfo.Column>(7);
        _columnsphrase.put(oOooO00O.o0o00o(new byte[]{}, 168), new TableInfo.Column(oOooO00O.decrypt(new byte[]{}, 123), oOooO00O.o0o00o(new byte[]{}, 99), true, 1, null, 1));
        _columnsphrase.put(oOooO00O.decrypt(new byte[]{}, 73), new TableInfo.Column(oOooO00O.decrypt(new byte[]{}, 111), oOooO00O.decrypt(new byte[]{}, 30), true, 0, null, 1));
        _columnsphrase.put(oOooO00O.decrypt(new byte[]{}, 58), new TableInfo.Column(oOooO00O.decrypt(new byte[]{}, 158), oOooO00O.o0o00o(new byte[]{}, 57), true, 0, null, 1));
        _columnsphrase.put(oOooO00O.o0o00o(new byte[]{}, 163), new TableInfo.Column(oOooO00O.o0o00o(new byte[]{}, 84), oOooO00O.decrypt(new byte[]{}, 35), true, 0, null, 1));
        _columnsphrase.put(oOooO00O.decrypt(new byte[]{}, 124), new TableInfo.Column(oOooO00O.decrypt(new byte[]{}, 93), oOooO00O.o0o00o(new byte[]{}, 238), true, 0, null, 1));
        _columnsphrase.put(oOooO00O.o0o00o(new byte[]{}, 223), new TableInfo.Column(oOooO00O.o0o00o(new byte[]{}, 162), oOooO00O.o0o00o(new byte[]{}, 231), true, 0, null, 1));
        _columnsphrase.put(oOooO00O.decrypt(new byte[]{}, 89), new TableInfo.Column(oOooO00O.o0o00o(new byte[]{}, 147), oOooO00O.o0o00o(new byte[]{}, 207), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysphrase = new HashSet<TableInfo.ForeignKey>(0);
        // Four non-unique indices are expected on the table.
        final HashSet<TableInfo.Index> _indicesphrase = new HashSet<TableInfo.Index>(4);
        _indicesphrase.add(new TableInfo.Index(oOooO00O.o0o00o(new byte[]{}, 29), false, Arrays.asList(new String[]{})));
        _indicesphrase.add(new TableInfo.Index(oOooO00O.o0o00o(new byte[]{}, 173), false, Arrays.asList(oOooO00O.o0o00o(new byte[]{}, 39))));
        _indicesphrase.add(new TableInfo.Index(oOooO00O.o0o00o(new byte[]{}, 52), false, Arrays.asList(oOooO00O.o0o00o(new byte[]{}, 161))));
        _indicesphrase.add(new TableInfo.Index(oOooO00O.decrypt(new byte[]{}, 70), false, Arrays.asList(new String[]{})));
        final TableInfo _infophrase = new TableInfo(oOooO00O.o0o00o(new byte[]{}, 225), _columnsphrase, _foreignKeysphrase, _indicesphrase);
        // Reads the table's real columns, foreign keys and indices from the open file.
        final TableInfo _existingphrase = TableInfo.read(_db, oOooO00O.o0o00o(new byte[]{}, 233));
        // Any difference fails validation with a message that joins the expected and found
        // descriptions. The views are not checked after a table mismatch.
        if (!_infophrase.equals(_existingphrase)) {
          return new RoomOpenHelper.ValidationResult(false, oOooO00O.o0o00o(new byte[]{}, 72) + _infophrase + oOooO00O.decrypt(new byte[]{}, 243) + _existingphrase);
        }
        // Each view is compared by name and SQL text. The first mismatch returns at once, so later
        // views are not examined.
        final ViewInfo _infoView1 = new ViewInfo(oOooO00O.o0o00o(new byte[]{}, 42), oOooO00O.decrypt(new byte[]{}, 67));
        final ViewInfo _existingView1 = ViewInfo.read(_db, oOooO00O.decrypt(new byte[]{}, 130));
        if (!_infoView1.equals(_existingView1)) {
          return new RoomOpenHelper.ValidationResult(false, oOooO00O.o0o00o(new byte[]{}, 146) + _infoView1 + oOooO00O.decrypt(new byte[]{}, 71) + _existingView1);
        }
        final ViewInfo _infoView2 = new ViewInfo(oOooO00O.decrypt(new byte[]{}, 141), oOooO00O.decrypt(new byte[]{}, 59));
        final ViewInfo _existingView2 = ViewInfo.read(_db, oOooO00O.decrypt(new byte[]{}, 49));
        if (!_infoView2.equals(_existingView2)) {
          return new RoomOpenHelper.ValidationResult(false, oOooO00O.decrypt(new byte[]{}, 100) + _infoView2 + oOooO00O.o0o00o(new byte[]{}, 86) + _existingView2);
        }
        final ViewInfo _infoView3 = new ViewInfo(oOooO00O.o0o00o(new byte[]{}, 202), oOooO00O.o0o00o(new byte[]{}, 167));
        final ViewInfo _existingView3 = ViewInfo.read(_db, oOooO00O.decrypt(new byte[]{}, 34));
        if (!_infoView3.equals(_existingView3)) {
          return new RoomOpenHelper.ValidationResult(false, oOooO00O.o0o00o(new byte[]{}, 63) + _infoView3 + oOooO00O.o0o00o(new byte[]{}, 59) + _existingView3);
        }
        final ViewInfo _infoView4 = new ViewInfo(oOooO00O.decrypt(new byte[]{}, 27), oOooO00O.decrypt(new byte[]{}, 145));
        final ViewInfo _existingView4 = ViewInfo.read(_db, oOooO00O.o0o00o(new byte[]{}, 28));
        if (!_infoView4.equals(_existingView4)) {
          return new RoomOpenHelper.ValidationResult(false, oOooO00O.o0o00o(new byte[]{}, 244) + _infoView4 + oOooO00O.o0o00o(new byte[]{}, 57) + _existingView4);
        }
        // The table and all four views match, so the helper may open the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, oOooO00O.decrypt(new byte[]{}, 129), oOooO00O.decrypt(new byte[]{}, 83));
    final Context _context = config.context;
    final String _name = config.name;
    // A null name is allowed, since SupportSQLiteOpenHelper treats it as an in-memory database. A
    // null context is not allowed.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory builds the actual helper, and both trailing boolean flags are left
    // off.
    return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PhraseService declares no required type converters.
    _typeConvertersMap.put(PhraseService.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PhraseService phraseDao() {
    // This fast path takes no lock once the object exists.
    if (_phraseDao != null) {
      return _phraseDao;
    } else {
      synchronized(this) {
        // A second check under the lock stops two threads from each building an instance. Every
        // caller then gets the same object.
        if(_phraseDao == null) {
          _phraseDao = new PhraseService_Impl(this);
        }
        return _phraseDao;
      }
    }
  }
}
