package app.run

import android.app.Activity
import android.content.ContentProvider
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app in Robolectric (README: "Start"): makes the manifest's content providers as a device
 * does, then opens the manifest's launcher activity, or the intent
 * given by -Drun.uri=... (a data URI) or -Drun.component=... (a class name); follows the activities
 * that each one starts, runs the main looper for a few seconds, prints what is on screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // the host's part: a device makes the manifest's content providers as the process starts
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        var intent = when {
            System.getProperty("run.component") != null -> Intent().setComponent(ComponentName(app, System.getProperty("run.component")!!))
            else -> app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        System.getProperty("run.uri")?.let { intent = intent.setData(Uri.parse(it)) }
        var activity: Activity? = null
        var next: Intent? = intent
        val seconds = (System.getProperty("run.seconds") ?: "14").toLong()
        var waited = 0L
        while (next != null || waited < seconds) {
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                println("run: starting ${type.name} ${next.data ?: ""}")
                activity = Robolectric.buildActivity(type, next).setup().get()
            }
            // the app's own timers read the wall clock too: let it run along with the looper's clock
            Thread.sleep(1000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            waited++
            next = shadowOf(activity).nextStartedActivity
        }
        val shown = activity!!
        println("run: showing ${shown.javaClass.name}${if (shown.isFinishing) " (finishing)" else ""}")
        val root = shown.window.decorView
        texts(root).forEach { println("run: text \"$it\"") }
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("run: wrote target/screen.png")
        } catch (e: Throwable) {
            println("run: no picture ($e)")
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
