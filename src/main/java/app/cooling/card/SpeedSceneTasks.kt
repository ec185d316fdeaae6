/*
 * Configures a CleanTask subclass for a speed-up scene by adding menu ids and supplying a page
 * configuration, an icon and a Message2 record built from runtime-decoded strings. The page holds
 * three named suspend steps. The first step kills background apps through ProcessUtils2, while the
 * other two only wait 700 ms. Each step returns true.
 */
package app.cooling.card

import android.app.ActivityManager
import com.example.sceneslib.R
import app.message.ItemGroup
import app.message.Message2
import app.message.NamedSuspendBlock
import app.cleaner.CleanTask
import app.callbacks.utils.ProcessUtils2
import kotlinx.coroutines.delay
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoderA
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoderB

class SpeedSceneTasks : CleanTask() {

  override fun getMenuIds(): MutableList<Int> {
    val list = super.getMenuIds()
    // Appends 27, 12 and 26 after the ids the superclass list already holds, so any id that is
    // already present appears twice.
    list.addAll(listOf(27, 12, 26))
    return list
  }

  override fun getPageConfig() = ItemGroup(
      StringDecoderB.decryptString(byteArrayOf(), 146),
      "",
      listOf( NamedSuspendBlock(StringDecoderB.decryptString(byteArrayOf(), 49)) {
        // Reads the memory info before and after killing background apps; the results are not used.
        ProcessUtils2.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
        ProcessUtils2.killBackgroundApps()
        ProcessUtils2.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
        true
      },
          NamedSuspendBlock(StringDecoderA.decode(byteArrayOf(), 42)) {
            // Only waits, and the step reports success in every case.
            delay(700)
            true
          },
          NamedSuspendBlock(StringDecoderA.decode(byteArrayOf(), 69)) {
            delay(700)
            true
          },
      )
  )

  override fun getIconResId() = R.drawable.ic__mobilacceleration_function


  /**
   * The first argument, 27, is also one of the ids added in getMenuIds.
   */
  override fun createCacheInfo() = Message2(27,
      StringDecoderB.decryptString(byteArrayOf(), 50),
      StringDecoderA.decode(byteArrayOf(), 108),
      StringDecoderA.decode(byteArrayOf(), 153),
      StringDecoderA.decode(byteArrayOf(), 242),
      StringDecoderA.decode(byteArrayOf(), 134),
      StringDecoderB.decryptString(byteArrayOf(), 135),
      StringDecoderA.decode(byteArrayOf(), 132),
      StringDecoderB.decryptString(byteArrayOf(), 65),
      enabled = true,
  )

}
