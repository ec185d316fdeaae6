/*
 * Checks JsonParseFunction reading a Timestamp from JSON. A stored time from an earlier day comes
 * back renewed, no earlier than the test start. A time from today comes back unchanged, and an
 * empty string yields null.
 */
package app.camerabgtest8

import app.time.model.JsonParseFunction
import app.time.model.Timestamp
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StoredTimeTest {

    private val parse = JsonParseFunction<String, Timestamp>("server_time", Timestamp::class.java)

    @Test
    fun aStoredTimeOfAnotherDayIsRenewedAsItIsRead() {
        val start = System.currentTimeMillis()
        // Going two days back crosses a day boundary at whatever time of day the test runs.
        val twoDaysAgo = start - TimeUnit.DAYS.toMillis(2)

        val read = parse.apply("{\"timeMillis\":$twoDaysAgo}")!!

        assertTrue(read.timeMillis >= start)
    }

    @Test
    fun aStoredTimeOfTodayIsKeptAndNothingStoredGivesNothing() {
        val now = System.currentTimeMillis()

        assertTrue(parse.apply("{\"timeMillis\":$now}")!!.timeMillis == now)
        assertNull(parse.apply(""))
    }
}
