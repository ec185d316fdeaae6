/*
 * Implements ItemDao over the database held in __db, storing ItemKey rows that carry a nullable
 * tag, a timestamp and an index. The constructor builds three statement helpers on that same
 * database: one binds all three values for inserts, one binds only the tag for deletes, and one
 * binds nothing for clearing. The write methods pass a Callable to OOOO0o.oOooO00O that wraps the
 * work in a begin, mark-successful and end transaction sequence. The two read methods query
 * directly and map each cursor row to a new ItemKey.
 */
package app.data.model2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import o000o0oO.o0O0o0_2;
import o000o0oO.o000o0oO.oOO0o0OO;

import oOooOoO.oo0oOOoO.O00O00O;
import oOooOoO.oo0oOOoO.O0OOo0;
import oOooOoO.oo0oOOoO.OOOO0o;
import oOooOoO.oo0oOOoO.o0o00oOO;
import oOooOoO.oo0oOOoO.o0ooO0O;
import oOooOoO.oo0oOOoO.ooOo000O;
import oOooOoO.oo0oOOoO.o0O0O0oO.oOoOO000;
import oOooOoO.oo0oOo0O.oOooO00O.ooooOOOo;

public final class PageDaoImpl implements ItemDao {
  public final O00O00O __db;

  public final O0OOo0<ItemKey> __insertionAdapterOfItemKey;

  public final o0ooO0O<ItemKey> __deletionAdapterOfItemKey;

  public final o0o00oOO __preparedStmtOfClear;

  public PageDaoImpl(final O00O00O __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemKey = new O0OOo0<ItemKey>(__db) {
      @Override
      public String oOoOO000() {
        return oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{},
            44);
      }

      @Override
      public void oOO0o0OO(final ooooOOOo statement, final ItemKey entity) {
        // Position 1 carries the tag, and a null tag is bound through O00000O instead of oO0O0O so
        // the nullable field is written as its own case. Positions 2 and 3 are bound with no null
        // check.
        if (entity.tag == null) {
          statement.O00000O(1);
        } else {
          statement.oO0O0O(1, entity.tag);
        }
        statement.oO0O0O(2, entity.timestamp);
        statement.oO0O0O(3, entity.index);
      }
    };
    this.__deletionAdapterOfItemKey = new o0ooO0O<ItemKey>(__db) {
      @Override
      public String oOoOO000() {
        return oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 23);
      }

      @Override
      public void oOO0o0OO(final ooooOOOo statement, final ItemKey entity) {
        // Only position 1 is bound, so the delete statement receives just the entity's tag;
        // timestamp and index are never passed to it.
        if (entity.tag == null) {
          statement.O00000O(1);
        } else {
          statement.oO0O0O(1, entity.tag);
        }
      }
    };
    this.__preparedStmtOfClear = new o0o00oOO(__db) {
      @Override
      public String oOoOO000() {
        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 152);
        return oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 120);
      }
    };
  }

  @Override
  public Object insert(final ItemKey[] keys, final oOO0o0OO<? super o0O0o0_2> p1) {
    return OOOO0o.oOooO00O(__db, true, new Callable<o0O0o0_2>() {
      @Override
      public o0O0o0_2 call() throws Exception {
        // setTransactionSuccessful is reached only if the batch insert returns without throwing.
        // The finally block ends the transaction either way, so a failed batch is never marked
        // successful.
        __db.beginTransaction();
        try {
          __insertionAdapterOfItemKey.insert(keys);
          __db.setTransactionSuccessful();
          return o0O0o0_2.oOooO00O;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final ItemKey[] keys, final oOO0o0OO<? super o0O0o0_2> p1) {
    return OOOO0o.oOooO00O(__db, true, new Callable<o0O0o0_2>() {
      @Override
      public o0O0o0_2 call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and executes the delete statement once per entity.
          final ooooOOOo _stmt = __deletionAdapterOfItemKey.oOooO00O();
          // The inner finally hands the statement back through o0OoooOo even if one execution
          // throws, and this happens before the outer finally ends the transaction. An empty keys
          // array executes nothing but still marks the transaction successful.
          try {
            for (ItemKey _entity : keys) {
              __deletionAdapterOfItemKey.oOO0o0OO(_stmt, _entity);
              _stmt.o0O0o0();
            }
          } finally {
            __deletionAdapterOfItemKey.o0OoooOo(_stmt);
          }
          __db.setTransactionSuccessful();
          return o0O0o0_2.oOooO00O;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object clear(final oOO0o0OO<? super o0O0o0_2> p0) {
    return OOOO0o.oOooO00O(__db, true, new Callable<o0O0o0_2>() {
      @Override
      public o0O0o0_2 call() throws Exception {
        // The statement is acquired before the transaction begins. It is released only after
        // endTransaction, in the same finally block, so it is returned whether or not execution
        // succeeds.
        final ooooOOOo _stmt = __preparedStmtOfClear.oOooO00O();
        __db.beginTransaction();
        try {
          _stmt.o0O0o0();
          __db.setTransactionSuccessful();
          return o0O0o0_2.oOooO00O;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.o0OoooOo(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public List<ItemKey> getAll() {
    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 180);
    final String _sql = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{},
        144);
    // The 0 matches the number of arguments bound here, none. findByTimestamp passes 1 and binds
    // exactly one.
    final ooOo000O _statement = ooOo000O.oo(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = oOoOO000.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once from the cursor before the loop and reused for every
      // row.
      final int _cursorIndexOfTag = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.ooo0ooo(_cursor, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 5));
      final int _cursorIndexOfTimestamp = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.ooo0ooo(_cursor, oOooO00O.decode(new byte[]{}, 82));
      final int _cursorIndexOfIndex = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.ooo0ooo(_cursor, oOooO00O.decode(new byte[]{}, 203));
      final List<ItemKey> _result = new ArrayList<ItemKey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemKey _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        // ItemKey is built from timestamp and index, and tag is assigned afterwards. isNull is
        // checked first so a NULL tag stays null rather than being read as a number.
        _item = new ItemKey(_tmpTimestamp,_tmpIndex);
        final Integer _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        }
        _item.tag = _tmpTag;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether mapping finishes or throws; a
      // cursor with no rows yields an empty list.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemKey> findByTimestamp(final long timestamp) {
    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 17);
    final String _sql = oOooO00O.decode(new byte[]{},
        221);
    final ooOo000O _statement = ooOo000O.oo(_sql, 1);
    int _argIndex = 1;
    // The timestamp fills position 1, the single argument declared when the statement was created.
    _statement.oO0O0O(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = oOoOO000.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTag = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.ooo0ooo(_cursor, oOooO00O.decode(new byte[]{}, 64));
      final int _cursorIndexOfTimestamp = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.ooo0ooo(_cursor, oOooO00O.decode(new byte[]{}, 113));
      final int _cursorIndexOfIndex = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.ooo0ooo(_cursor, oOooO00O.decode(new byte[]{}, 29));
      final List<ItemKey> _result = new ArrayList<ItemKey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemKey _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        // Row mapping here is identical to getAll, so a change to ItemKey's columns must be made
        // in both loops.
        _item = new ItemKey(_tmpTimestamp,_tmpIndex);
        final Integer _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        }
        _item.tag = _tmpTag;
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in getAll, cleanup runs even when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }
}
