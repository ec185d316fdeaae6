/*
 * Installs another package and runs scene 27 through ScenesViewModel. After 100 ms of main-looper
 * time the three tasks are in states 3, 2 and 1. The first step has by then killed the other app's
 * background processes. ShadowActivityManager's backgroundPackage holds the package last passed to
 * killBackgroundProcesses, which is what the final assert reads.
 */
package app.scenestest6

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.message.MediaRecord
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SpeedSceneTest {

    @Test
    fun speedCardsFirstStepEndsOtherAppsBackgroundProcesses() {
        val app = RuntimeEnvironment.getApplication()
        val other = PackageInfo().apply {
            packageName = "com.example.other"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.other" }
        }
        shadowOf(app.packageManager).installPackage(other)
        // A fresh ViewModelStore keeps this model apart from any other test's.
        val model = ViewModelProvider(ViewModelStore(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
        model.initRecord(MediaRecord(27, mutableListOf(), "", "", ""))
        val tasks = model.pendingTasks.value!!.items!!

        model.prepareLoading()
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)

        // The first task has already reached 3 within 100 ms, so the kill is done before the
        // assert reads the shadow.
        assertEquals(listOf(3, 2, 1), tasks.map { it.state })
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        assertEquals("com.example.other", shadowOf(manager).backgroundPackage)
    }
}
