/*
 * Wraps one SharedPreferences file, opened lazily from AppContextHolder.application, with typed
 * getters and a generic put. Every write goes through a single shared editor and is committed at
 * once. Several names are aliases that call the same getter or put. Async moves JSON storage onto
 * the RxJava io scheduler: it serializes with GsonHolder.gson and writes through put.
 */
package app.storage

import android.content.SharedPreferences
import app.storage3.GsonHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object PrefsStore {
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val prefsLazy = lazy { AppContextHolder.application.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 92), 0) }
    /**
     * The editor is created once and reused by every put, so edits from all callers collect in the
     * same editor until each commit.
     */
    private val editorLazy = lazy { this.prefs.edit() }

    init {
        // 解码结果未使用
        StringDecoder.decode(byteArrayOf(), 217)
    }

    val prefs: SharedPreferences
        get() = prefsLazy.value

    val editor: SharedPreferences.Editor
        get() = editorLazy.value

    fun getLong2(key: String, defValue: Long): Long {
        return prefs.getLong(key, defValue)
    }

    fun getString2(key: String, defValue: String = ""): String {
        // prefs.getString returns a nullable type, and the elvis fallback keeps this result
        // non-null.
        return prefs.getString(key, defValue) ?: defValue
    }

    fun getString(key: String): String = getString2(key)

    fun <T> put(key: String, value: T) {
        // Values of any other type, such as Double or a list, are skipped without a write, but
        // commit still runs.
        when (value) {
            is Boolean -> {
                this.editor.putBoolean(key, value as Boolean)
            }
            is Int -> {
                this.editor.putInt(key, value as Int)
            }
            is Float -> {
                this.editor.putFloat(key, value)
            }
            is String -> {
                this.editor.putString(key, value)
            }
            is Long -> {
                this.editor.putLong(key, value as Long)
            }
            else -> {
            }
        }
        // commit writes synchronously on the calling thread, and its success flag is discarded.
        this.editor.commit()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun setBoolean(key: String, value: Boolean) = put(key, value)

    fun getLong(key: String, defValue: Long): Long = getLong2(key, defValue)

    fun putLong(key: String, value: Long) = put(key, value)

    /** This object, under the name its callers use. */
    val instance: PrefsStore get() = this

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun putInt(key: String, value: Int) = put(key, value)

    /** The store's reads and writes of objects, kept as JSON text, in the background. */
    val async: Async get() = Async

    object Async {
        /** The text stored under [key]; an error when there is none. */
        fun getKv(key: String): Single<String> = Single.fromCallable {
            // A null default separates a missing key from stored empty text. A missing key makes
            // the Single fail with NoSuchElementException.
            PrefsStore.prefs.getString(key, null) ?: throw NoSuchElementException(key)
        }.subscribeOn(Schedulers.io())

        /** Stores [value] under [key] as JSON text. */
        fun putKv(key: String, value: Any): Completable = Completable.fromAction {
            // The Gson output is a String, so put stores it through putString.
            PrefsStore.put(key, GsonHolder.gson.toJson(value))
        }.subscribeOn(Schedulers.io())
    }
}
