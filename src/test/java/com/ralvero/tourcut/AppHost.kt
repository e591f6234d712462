/*
 * Starts TourServer, points DataRepository at its URL and launches MainActivity under Robolectric
 * at 360x780 dp, xxhdpi, with native graphics. It lets the main looper run for a while so that
 * answers from other threads can land. It then prints the text of every shown TextView and draws
 * the decor view into target/screen.png. The server is closed by use when start returns or throws.
 */
package com.ralvero.tourcut

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvero.tourcut.request.DataRepository
import com.ralvero.tourcut.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.TourServer
import java.io.File

/**
 * The app's host here, not a test: runs the server stand-in, launches MainActivity under Robolectric,
 * prints what the screen shows and saves it to target/screen.png. Started by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class AppHost {
    @Test
    fun start() = TourServer().start().use { server ->
        DataRepository.baseUrl = server.url
        // setup drives the activity through create, start and resume, so its first requests are
        // already sent.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 200 rounds of idle plus a 10 ms sleep give about 2 seconds for server answers posted
        // from other threads to reach the UI.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val root = activity.window.decorView
        // Walks the tree depth first. A view that is not shown drops its whole subtree, and only
        // TextViews contribute text.
        fun texts(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Blank strings are dropped so empty labels don't add separators.
        println("SCREEN: " + texts(root).filter { it.isNotBlank() }.joinToString(" | "))
        // coerceAtLeast(1) keeps createBitmap from getting a zero size when the decor view was
        // never laid out.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/screen.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: target/screen.png (${root.width}x${root.height})")
    }
}
