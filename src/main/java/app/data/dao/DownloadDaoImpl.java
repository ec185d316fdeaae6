/*
 * Stores and reads Record rows through Room, turning each row's five columns into a Record and
 * back. Writes go through an insertion adapter and a reusable delete statement, each wrapped in
 * its own transaction. Reads build pooled RoomSQLiteQuery objects and map their cursors column by
 * column into Record instances. getAll runs its query at once on the calling thread, while
 * findByKey and observeAll give a Callable to the database's invalidation tracker and return
 * LiveData that runs it again on each invalidation. All of them share the one RoomDatabase passed
 * to the constructor.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.data.model.Record;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public final class DownloadDaoImpl
		implements RecordDao
{
	/**
	 * Every statement and query is compiled against this database and every transaction runs on
	 * it; the adapter and the shared statement are built on it too.
	 */
	public final RoomDatabase database;

	/**
	 * Compiles the insert SQL once and binds a Record into it; only insert uses it.
	 */
	public final EntityInsertionAdapter<Record> insertionAdapter;

	/**
	 * Reusable compiled delete statement; each caller must acquire it and release it afterwards,
	 * as deleteById does.
	 */
	public final SharedSQLiteStatement deleteStatement;


	public DownloadDaoImpl(RoomDatabase database)
	{
		this.database = database;
		insertionAdapter = new EntityInsertionAdapter<Record>(database)
		{
			@Override
			public String createQuery()
			{
				// Room calls this for the SQL text the adapter compiles; its placeholders must
				// line up with the five positions bound below.
				return oOooO00O.o0o00o(new byte[]{}, 186);
			}

			@Override
			public void bind(SupportSQLiteStatement statement, Record entity)
			{
				// Positions 1 to 5 follow the order id, title, size, url, expiresAt. The id is a
				// primitive and is always bound, while the other four may be null and then get SQL
				// NULL; a Record with a null title and size 2048 binds NULL at 2 and 2048 at 3.
				statement.bindLong(1, entity.id);

				if (entity.title == null)
				{
					statement.bindNull(2);
				}
				else
				{
					statement.bindString(2, entity.title);
				}

				if (entity.size == null)
				{
					statement.bindNull(3);
				}
				else
				{
					statement.bindLong(3, entity.size);
				}

				if (entity.url == null)
				{
					statement.bindNull(4);
				}
				else
				{
					statement.bindString(4, entity.url);
				}

				if (entity.expiresAt == null)
				{
					statement.bindNull(5);
				}
				else
				{
					statement.bindLong(5, entity.expiresAt);
				}
			}
		};

		new AtomicBoolean(false);

		deleteStatement = new SharedSQLiteStatement(database)
		{
			@Override
			public String createQuery()
			{
				oOooO00O.o0o00o(new byte[]{}, 51);
				return oOooO00O.decode(new byte[]{}, 34);
			}
		};
	}


	@Override
	public long insert(final Record media)
	{
		// Room's guard that throws if this blocking call is made inside a suspending transaction.
		database.assertNotSuspendingTransaction();
		database.beginTransaction();

		long rowId;

		try
		{
			// SQLite returns the new row id here, and the transaction is marked successful only
			// after the insert returns, so a throwing insert is rolled back by endTransaction.
			rowId = insertionAdapter.insertAndReturnId(media);

			database.setTransactionSuccessful();
		}
		finally
		{
			database.endTransaction();
		}

		// rowId is only assigned when the try block completes, so a failed insert leaves through
		// its exception and never reaches this return.
		return rowId;
	}


	@Override
	public void deleteById(final long id)
	{
		database.assertNotSuspendingTransaction();

		// Borrow the shared compiled statement; the id fills its single placeholder.
		final SupportSQLiteStatement _statement = deleteStatement.acquire();

		_statement.bindLong(1, id);

		database.beginTransaction();

		try
		{
			// The affected row count is ignored, so deleting an id that does not exist changes
			// nothing and raises nothing.
			_statement.executeUpdateDelete();
			database.setTransactionSuccessful();
		}
		finally
		{
			// The statement is released only after it has run, and the release sits in finally so
			// that a failed delete still returns it for reuse.
			database.endTransaction();

			// hand the cached statement back to the shared statement
			deleteStatement.release(_statement);
		}
	}


	@Override
	public LiveData<List<Record>> findByKey(final String key)
	{
		oOooO00O.o0o00o(new byte[]{}, 202);

		final String _sql;
		final RoomSQLiteQuery _statement;
		{
			_sql = oOooO00O.decode(new byte[]{}, 72);

			// Pooled query with one argument slot, which the key fills.
			_statement = RoomSQLiteQuery.acquire(_sql, 1);
			int _argIndex = 1;

			_statement.bindString(_argIndex, key);
		}

		// The returned LiveData runs the Callable when it is observed and again whenever the
		// tracker signals a change; false means the read is not wrapped in a transaction.
		return database.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<Record>>()
		{

			@Override
			public List<Record> call() throws Exception
			{
				// Each invalidation runs this same _statement again, so it must not be released
				// here.
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);

				try
				{
					// Column indexes are looked up by name once per run; a missing column throws
					// instead of reading the wrong field.
					final int _cursor_id = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.o0o00o(new byte[]{}, 217));
					final int _cursor_title = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.decode(new byte[]{}, 92));
					final int _cursor_size = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.decode(new byte[]{}, 252));
					final int _cursor_url = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.o0o00o(new byte[]{}, 156));
					final int _cursor_expiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.decode(new byte[]{}, 185));

					// Sized from the row count, so a query with no rows yields an empty list,
					// never null.
					final List<Record> _result = new ArrayList<Record>(_cursor.getCount());

					while (_cursor.moveToNext())
					{
						final Record _item;

						final long _cursor_id_data = _cursor.getLong(_cursor_id);
						final String _cursor_title_data;

						// isNull is checked first so a NULL column becomes a Java null rather than
						// whatever getString or getLong would return for it.
						if (_cursor.isNull(_cursor_title))
						{
							_cursor_title_data = null;
						}
						else
						{
							_cursor_title_data = _cursor.getString(_cursor_title);
						}
						final Long _cursor_size_data;

						if (_cursor.isNull(_cursor_size))
						{
							_cursor_size_data = null;
						}
						else
						{
							_cursor_size_data = _cursor.getLong(_cursor_size);
						}
						final String _cursor_url_data;

						if (_cursor.isNull(_cursor_url))
						{
							_cursor_url_data = null;
						}
						else
						{
							_cursor_url_data = _cursor.getString(_cursor_url);
						}
						final Long _cursor_expiresAt_data;

						if (_cursor.isNull(_cursor_expiresAt))
						{
							_cursor_expiresAt_data = null;
						}
						else
						{
							_cursor_expiresAt_data = _cursor.getLong(_cursor_expiresAt);
						}

						// The constructor arguments follow the same column order the insertion
						// adapter binds.
						_item = new Record(_cursor_id_data, _cursor_title_data, _cursor_size_data, _cursor_url_data, _cursor_expiresAt_data);

						_result.add(_item);
					}

					return _result;
				}
				finally
				{
					_cursor.close();
				}
			}

			@Override
			public void finalize()
			{
				// The pooled query has to outlive every run, so it goes back to the pool only when
				// this Callable is garbage collected.
				_statement.release();
			}
		});
	}


	@Override
	public List<Record> getAll()
	{
		oOooO00O.o0o00o(new byte[]{}, 103);

		final String _sql;
		final RoomSQLiteQuery _statement;
		{
			_sql = oOooO00O.o0o00o(new byte[]{}, 155);
			// Zero argument slots, since this query binds nothing.
			_statement = RoomSQLiteQuery.acquire(_sql, 0);
		}

		database.assertNotSuspendingTransaction();

		// Runs right away on the calling thread, which blocks until all rows are read.
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);

		try
		{
			final int _cursor_id = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.decode(new byte[]{}, 250));
			final int _cursor_title = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.o0o00o(new byte[]{}, 92));
			final int _cursor_size = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.decode(new byte[]{}, 162));
			final int _cursor_url = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.o0o00o(new byte[]{}, 193));
			final int _cursor_expiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.decode(new byte[]{}, 51));

			final List<Record> _result = new ArrayList<Record>(_cursor.getCount());

			while (_cursor.moveToNext())
			{
				final Record _item;

				final long _cursor_id_data = _cursor.getLong(_cursor_id);
				final String _cursor_title_data;

				if (_cursor.isNull(_cursor_title))
				{
					_cursor_title_data = null;
				}
				else
				{
					_cursor_title_data = _cursor.getString(_cursor_title);
				}
				final Long _cursor_size_data;

				if (_cursor.isNull(_cursor_size))
				{
					_cursor_size_data = null;
				}
				else
				{
					_cursor_size_data = _cursor.getLong(_cursor_size);
				}
				final String _cursor_url_data;

				if (_cursor.isNull(_cursor_url))
				{
					_cursor_url_data = null;
				}
				else
				{
					_cursor_url_data = _cursor.getString(_cursor_url);
				}
				final Long _cursor_expiresAt_data;

				if (_cursor.isNull(_cursor_expiresAt))
				{
					_cursor_expiresAt_data = null;
				}
				else
				{
					_cursor_expiresAt_data = _cursor.getLong(_cursor_expiresAt);
				}

				_item = new Record(_cursor_id_data, _cursor_title_data, _cursor_size_data, _cursor_url_data, _cursor_expiresAt_data);

				_result.add(_item);
			}

			return _result;
		}
		finally
		{
			// Unlike the LiveData readers, this query is released right after its single read,
			// because nothing runs it again.
			_cursor.close();
			_statement.release();
		}
	}


	@Override
	public LiveData<List<Record>> observeAll()
	{
		oOooO00O.o0o00o(new byte[]{}, 26);

		final String _sql;
		final RoomSQLiteQuery _statement;
		{
			_sql = oOooO00O.o0o00o(new byte[]{}, 24);
			_statement = RoomSQLiteQuery.acquire(_sql, 0);
		}

		// Same mapping as findByKey but with no bound argument, so every invalidation reloads the
		// whole result.
		return database.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<Record>>()
		{
			@Override
			public List<Record> call() throws Exception
			{
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);

				try
				{
					final int _cursor_id = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.decode(new byte[]{}, 34));
					final int _cursor_title = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.o0o00o(new byte[]{}, 244));
					final int _cursor_size = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.o0o00o(new byte[]{}, 235));
					final int _cursor_url = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.o0o00o(new byte[]{}, 186));
					final int _cursor_expiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, oOooO00O.o0o00o(new byte[]{}, 123));

					final List<Record> _result = new ArrayList<Record>(_cursor.getCount());

					while (_cursor.moveToNext())
					{
						final Record _item;

						final long _cursor_id_data = _cursor.getLong(_cursor_id);
						final String _cursor_title_data;

						if (_cursor.isNull(_cursor_title))
						{
							_cursor_title_data = null;
						}
						else
						{
							_cursor_title_data = _cursor.getString(_cursor_title);
						}
						final Long _cursor_size_data;

						if (_cursor.isNull(_cursor_size))
						{
							_cursor_size_data = null;
						}
						else
						{
							_cursor_size_data = _cursor.getLong(_cursor_size);
						}
						final String _cursor_url_data;

						if (_cursor.isNull(_cursor_url))
						{
							_cursor_url_data = null;
						}
						else
						{
							_cursor_url_data = _cursor.getString(_cursor_url);
						}
						final Long _cursor_expiresAt_data;

						if (_cursor.isNull(_cursor_expiresAt))
						{
							_cursor_expiresAt_data = null;
						}
						else
						{
							_cursor_expiresAt_data = _cursor.getLong(_cursor_expiresAt);
						}

						_item = new Record(_cursor_id_data, _cursor_title_data, _cursor_size_data, _cursor_url_data, _cursor_expiresAt_data);

						_result.add(_item);
					}

					return _result;
				}
				finally
				{
					_cursor.close();
				}
			}

			@Override
			public void finalize()
			{
				// Returns the pooled query only when this Callable is collected, for the same
				// reason as in findByKey.
				_statement.release();
			}
		});
	}
}
