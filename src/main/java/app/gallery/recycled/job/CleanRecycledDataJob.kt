/*
 * Removes expired recycled gallery data in the background: run() launches a coroutine on the IO
 * dispatcher and returns true at once, without waiting for it. The coroutine loads every record
 * through the repository's DAO. For each record more than seven days past expiresAt, it deletes
 * the file named by the record's title and then the record itself, counting each one. Only when
 * the count is above zero is it put into a parameter map and reported through
 * EventDispatcher.instance.
 */
package app.gallery.recycled.job

import android.util.Log
import app.database.GalleryDatabase
import app.gallery.repository.RecycledRepository
import app.job.Job
import app.text.DayCounter
import app.storage.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

class CleanRecycledDataJob : Job {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 79)
        }
    }
    
    override fun run(): Boolean {
        val repository = RecycledRepository(GalleryDatabase.galleryDatabase.galleryDao())
        
        // GlobalScope ties this work to no caller's lifetime, so it keeps running after run()
        // returns, and the true result says nothing about whether any deletion succeeded.
        GlobalScope.launch(Dispatchers.IO) {
            var deleteCount = 0
            val allData = repository.dao.getAll()
            Log.d(StringDecoder.decode(byteArrayOf(), 74), 
                StringCipher.decryptString(byteArrayOf(), 83) + allData.size)
            
            allData.forEach { record ->
                // Recycled records older than seven days are removed for good
                val daysSinceExpiration = DayCounter.daysSince(record.expiresAt)
                // The test is strictly greater than seven, so a record exactly seven days past
                // expiry is kept until a later run.
                if (daysSinceExpiration > 7) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 42), 
                        StringDecoder.decode(byteArrayOf(), 23) + record.title)
                    deleteCount++
                    
                    FileUtils.delete(record.title)
                    repository.delete(record)
                }
            }
            
            if (deleteCount > 0) {
                val params = MessageFormatter.buildMap(byteArrayOf(), 106, deleteCount.toString()).apply {
                    put(StringCipher.decryptString(byteArrayOf(), 132), deleteCount.toString())
                }
                MessageFormatter.reportTo(byteArrayOf(), 225, EventDispatcher.instance, params)
            }
        }
        
        return true
    }
}
