package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppServer

/**
 * The start command (README): starts the replacement server, boots the app from the manifest (its Application),
 * starts the launcher activity the manifest names for MAIN/LAUNCHER and lets it run, following each activity it
 * starts. After each step it writes the screen as a PNG and the texts on it to target/start/.
 * Its name is outside the test suite's pattern, so it runs only when asked: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private val out = File("target/start")
    private var step = 0

    @Test
    fun run() {
        val server = AppServer.start()
        System.setProperty("api.base", server.baseUrl())
        out.mkdirs()
        out.listFiles()?.forEach { it.delete() }
        val app = RuntimeEnvironment.getApplication()
        log("application: ${app.javaClass.name}, server: ${server.baseUrl()}")
        try {
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            // each started activity is followed, at most a few times round
            repeat(4) {
                val next = intent ?: return
                intent = runActivity(next)
            }
        } finally {
            server.stop()
        }
    }

    /** Starts the activity of [intent], lets it run for 15 s in steps, and gives the next activity it started. */
    private fun runActivity(intent: Intent): Intent? {
        val name = intent.component?.className ?: return null
        val type = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            log("$name is not in the build (excluded-sources.txt)")
            return null
        }
        val activity = try {
            Robolectric.buildActivity(type, intent).setup().get()
        } catch (e: Throwable) {
            log("$name failed to start: $e")
            return null
        }
        snapshot(activity, "started")
        for (seconds in listOf(1L, 2L, 3L, 5L, 10L)) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
            } catch (e: Throwable) {
                log("$name stopped: $e")
            }
            snapshot(activity, "after ${seconds}s")
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                log("$name started ${next.component?.className}")
                return next
            }
            if (activity.isFinishing) {
                log("$name finished")
                return null
            }
        }
        return null
    }

    private fun snapshot(activity: Activity, label: String) {
        step++
        val base = "%02d-%s".format(step, activity.javaClass.simpleName)
        val windows = mutableListOf(activity.window.decorView)
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .mapNotNullTo(windows) { it.dialog?.window?.decorView }
        }
        val root = windows.first()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows.forEach { it.draw(canvas) }
        File(out, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = StringBuilder("$label\n")
        windows.forEach { collectTexts(it, texts) }
        File(out, "$base.txt").writeText(texts.toString())
        log("$base: $label")
    }

    private fun collectTexts(view: View, texts: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) texts.append(view.javaClass.simpleName).append(": ").append(view.text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    private fun log(line: String) {
        println("[start] $line")
        File(out, "log.txt").appendText(line + "\n")
    }
}
