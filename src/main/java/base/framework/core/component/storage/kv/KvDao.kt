package base.framework.core.component.storage.kv

import androidx.room.Dao

/** The key-value table's DAO of app.db.BaseDatabase. */
@Dao
interface KvDao
