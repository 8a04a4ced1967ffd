package co.solvaza.alexa

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.solvaza.alexa.AppRule.Companion.idleFor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: Robolectric as the app's host. It starts the launcher activity of
 * the manifest, lets the splash time pass, follows each activity the app opens, and writes a PNG
 * and the visible texts of every screen it reaches into target/screens. Not part of the test run
 * (its name is not a test name); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val appRule = AppRule()

    private val output = File(System.getProperty("start.output", "target/screens"))

    @Test
    fun start() {
        output.mkdirs()
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 1
        while (intent != null && step <= MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            idleFor(1000)
            record(step++, activity)
            idleFor(SPLASH_TIME)
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun record(step: Int, activity: Activity) {
        val name = "$step-${activity.javaClass.simpleName}"
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(output, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        File(output, "$name.txt").writeText(texts.joinToString("\n"))
        println("Screen $name: ${File(output, "$name.png").absolutePath}\n  ${texts.joinToString("\n  ")}")
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) (0 until view.childCount).forEach { collectTexts(view.getChildAt(it), texts) }
    }

    companion object {
        private const val MAX_SCREENS = 5
        private const val SPLASH_TIME = 3000L
    }
}
