package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app the way the launcher does: resolves the MAIN/LAUNCHER intent, lets the guide run,
 * follows each screen it opens, prints what each screen shows and saves a screenshot of it in
 * target/screenshots, with the backend stand-in running on this machine. Run with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        System.setProperty("atgo.baseUrl", backend.BackendServer.start(0))
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            // The launch intent names its activity explicitly, which the !! relies on; the class
            // is then loaded by that name.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            show(activity)
            // Only the first intent a screen starts is followed, since nextStartedActivity pops
            // one at a time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}")
        describe(root, "  ")
        // Width and height are raised to at least 1 because createBitmap throws for a zero size,
        // which a window not laid out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    private fun describe(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // NO_ID is -1, hence the check for ids above 0; an id made at runtime has no resource
        // entry and its lookup throws, which runCatching turns into null.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        if (view is TextView && view.text.isNotEmpty()) println("$indent${id ?: view.javaClass.simpleName}: \"${view.text}\"")
        else if (id != null && view !is ViewGroup) println("$indent$id (${view.javaClass.simpleName})")
        // Children go one step deeper only under a group with an id, so unnamed layout wrappers
        // add no indent.
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), if (id != null) "$indent  " else indent)
    }
}
