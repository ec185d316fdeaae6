/*
 * Runs a retrying job that keeps the tracking opt-out state matched to a configured fraction of
 * each hour. The fraction marks a cutoff in seconds past the hour: before it, tracking should be
 * opted out, and after it, opted in. doWork compares the current state with that target and calls
 * setOptOut only when they differ. nextDelayMillis computes the wait until the next cutoff or the
 * top of the hour.
 */
package app.log.window

import android.content.Context
import app.console.config.ConfigReader
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import app.logging.LogHelper
import app.proxy.worker.BaseRetryable
import app.startup.holder.ServiceHolder
import app.storage.AppContextHolder
import app.storage.LogConfig
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.util.Calendar

class TimeWindowTask : BaseRetryable()
{
    companion object
    {
        private val TAG = StringDecoder.decryptString(byteArrayOf(), 76)
    }
    
    override fun isRetriable(): Boolean
    {
        // After clamping, 0 or 1 means the target state never changes within an hour, so retrying
        // is enabled only strictly between them.
        val percent = getProgress()
        return percent > 0 && percent < 1
    }
    
    private fun getProgress(): Float
    {
        // Clamped to [0, 1]; for example, 1.4 becomes 1 and -0.2 becomes 0.
        var percent = ConfigReader.getFloatOrDefault()
        
        if (percent < 0)
        {
            percent = 0f
        }
        else if (percent > 1f)
        {
            percent = 1f
        }
        
        return percent
    }
    
    override fun nextDelayMillis(trys: Int): Long
    {
        val percent = ConfigReader.getFloatOrDefault()
        // Cutoff in seconds past the hour, computed from the unclamped fraction; 0.25 gives 900.
        val target = (percent * 60 * 60).toInt()
        val realCurrent = getMinuteOfHour()
        // Before the cutoff the delay runs until the cutoff, so target 900 at 600 seconds elapsed
        // gives 300. Otherwise it runs to the top of the hour, so 1200 elapsed gives 2400.
        val delta =
            if (target > realCurrent)
            {
                target - realCurrent
            }
            else
            {
                3600 - realCurrent
            }
        
        val tag = TextDecoder.decode(byteArrayOf(), 173)
        val builder = StringBuilder()
        builder.append(TextDecoder.decode(byteArrayOf(), 9))
        builder.append(percent)
        MessageFormatter.appendLabeledInt(byteArrayOf(), 255, builder, target)
        MessageFormatter.appendLabeledNumber(byteArrayOf(), 90, builder, realCurrent)
        LogConfig.info(
            tag,
            builder.append(StringDecoder.decryptString(byteArrayOf(), 39)).append(delta).toString()
        )
        
        return delta.toLong() * 1000
    }
    
    override suspend fun doWork():Boolean
    {
        // 实际的当前追踪开关状态
        val holder = ServiceHolder.getInstance()
        val context: Context = AppContextHolder.context
        val realCurrent: Boolean = try
        {
            holder.privacyStatus.isTrackingAllowed(context)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            // If reading the status throws, tracking counts as not allowed.
            false
        }
        LogConfig.info(StringDecoder.decryptString(byteArrayOf(), 151), StringDecoder.decryptString(byteArrayOf(), 204) + realCurrent)
        
        // 期望的当前追踪开关状态
        val percent = getProgress()
        val target = (percent * 60 * 60).toInt()
        val realCurrentMin = getMinuteOfHour()
        // True while the current second of the hour is before the cutoff, meaning tracking should
        // be opted out.
        val shallOpt = target > realCurrentMin
        LogConfig.info(StringDecoder.decryptString(byteArrayOf(), 177), StringDecoder.decryptString(byteArrayOf(), 198) + realCurrent + StringDecoder.decryptString(byteArrayOf(), 24) + shallOpt)
        
        // 目前和期望不同, 所以设定
        var result = false
        // Tracking not allowed is treated as already opted out, so setOptOut runs only when that
        // differs from shallOpt.
        if (!realCurrent != shallOpt)
        {
            val updateHolder = ServiceHolder.getInstance()
            val updateContext: Context = AppContextHolder.context
            try
            {
                result = updateHolder.privacyStatus.setOptOut(updateContext, shallOpt)
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }
            LogConfig.info(StringDecoder.decryptString(byteArrayOf(), 161), TextDecoder.decode(byteArrayOf(), 248) + result)
        }
        
        LogConfig.info(TextDecoder.decode(byteArrayOf(), 160), StringDecoder.decryptString(byteArrayOf(), 193) + result)
        // This is false when no change was needed or setOptOut threw; otherwise it is what
        // setOptOut returned.
        return result
    }
    
    private fun getMinuteOfHour(): Int
    {
        val calendar = Calendar.getInstance()
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        // Seconds elapsed in the current hour, from 0 to 3599; at 12:05:30 this is 330.
        return minute * 60 + second
    }
}
