/*
 * Declares the abstract Room database and requires subclasses to supply its KvDao accessor.
 */
package app.db

import androidx.room.RoomDatabase
import base.framework.core.component.storage.kv.KvDao

abstract class BaseDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
