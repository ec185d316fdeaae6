/*
 * Implements the member-less PhraseService DAO, keeping only the database passed to its
 * constructor.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

public final class PhraseService_Impl implements PhraseService {
  private final RoomDatabase __db;

  public PhraseService_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
