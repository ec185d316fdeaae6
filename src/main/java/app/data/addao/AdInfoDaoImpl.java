/*
 * Looks up a single row by name and builds a QueryKey from it, or returns null when no row comes
 * back. The SQL text and the four column names come from decode calls, and name is bound as the
 * statement's only argument. The query runs against database. The first row's id, key, name and
 * url columns are read with null checks, and finally the cursor and the statement are released.
 */
package app.data.addao;

import android.database.Cursor;

import app.data.remote.model.QueryKey;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;
import oOooOoO.oo0oOOoO.O00O00O;
import oOooOoO.oo0oOOoO.ooOo000O;

public final class AdInfoDaoImpl implements ItemFinder {
  public final O00O00O database;

  public AdInfoDaoImpl(final O00O00O database) {
    this.database = database;
  }

  @Override
  public QueryKey findByName(final String name) {
    oOooO00O.decode(new byte[]{}, 231);
    final String _sql = oOooO00O.decode(new byte[]{}, 131);
    final ooOo000O _statement = ooOo000O.oo(_sql, 1);
    // Argument positions start at 1, and name is the only value bound.
    int _argIndex = 1;
    _statement.oOooOoO(_argIndex, name);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = oOooOoO.oo0oOOoO.o0O0O0oO.oOoOO000.query(database, _statement, false, null);
    try {
      // Column indexes are resolved once, before the row is read, and reused below.
      final int _cursorIndexOfId = oOooO00O.ooo0ooo(_cursor, oOooO00O.o0o00o(new byte[]{}, 61));
      final int _cursorIndexOfKey = oOooO00O.ooo0ooo(_cursor, oOooO00O.o0o00o(new byte[]{}, 237));
      final int _cursorIndexOfName = oOooO00O.ooo0ooo(_cursor, oOooO00O.decode(new byte[]{}, 242));
      final int _cursorIndexOfUrl = oOooO00O.ooo0ooo(_cursor, oOooO00O.decode(new byte[]{}, 188));
      final QueryKey _result;
      // Only the first row is used, so extra matches are ignored, and an empty cursor gives a null
      // result.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        // Checking isNull first keeps SQL NULL as a Java null instead of the 0 that getLong would
        // return.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result = new QueryKey(_tmpId,_tmpKey,_tmpName,_tmpUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether the read succeeds or throws, so the cursor and statement are never left open.
      _cursor.close();
      _statement.release();
    }
  }
}
