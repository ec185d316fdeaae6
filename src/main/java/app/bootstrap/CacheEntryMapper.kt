/*
 * Maps a Long timestamp to a follow-up task for the entry named by tag. Values above 1000 are
 * rejected with an error log and an empty task. Other values record the current time under tag in
 * TimestampStore and CacheRecords, and the insert is chained into ResultMapper.
 */
package app.bootstrap

import app.core.data.CacheRecords
import app.core.data.TimestampStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.bootstrap.AppBootstrap
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import stream.functions.Mapper
import stream.internal.tasks.chained.ChainedTask
import stream.internal.tasks.empty.EmptyTask

class CacheEntryMapper<T, R>(@JvmField val tag: String) : Mapper<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        val timestamp = t as Long
        // The bound is exclusive: 1000 takes the recording branch, while 1001 is rejected.
        return if (timestamp > 1000) {
            AppBootstrap.sharedInstance().error(StringDecoder.decode(byteArrayOf(), 138) + tag + StringDecoder.decode(byteArrayOf(), 207) + timestamp)
            EmptyTask.INSTANCE
        } else {
            val cb = System.currentTimeMillis()
            AppBootstrap.sharedInstance().verbose(StringCipher.decode(byteArrayOf(), 203) + tag + StringCipher.decode(byteArrayOf(), 198) + cb)
            Logger.log(StringDecoder.decode(byteArrayOf(), 110))
            TimestampStore.put(tag, cb)
            ChainedTask(CacheRecords.records().insert(tag, cb), ResultMapper)
        }
    }
}
