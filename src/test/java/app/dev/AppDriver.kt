package app.dev

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import app.main.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The host's part: starts MainActivity under Robolectric, prints what the screen shows
 * (texts, [field contents] and content descriptions), then performs the steps of -Dapp.do,
 * separated by ';', printing the screen after each:
 *   click=LABEL, longclick=LABEL, toggle=LABEL (the check box by LABEL), type=LABEL:TEXT, back,
 *   swipe=X,Y,X,Y,... (a touch through those points in dp; one point is a tap), wait=MILLIS, screenshot=FILE.png
 * (a screenshot needs -Drobolectric.graphicsMode=NATIVE).
 * An image request of the program (GET_CONTENT) is answered with the file -Dapp.image=FILE, as the
 * device's picker would answer it.
 * The device's media provider is MediaStoreStandIn (stubs/), registered first; its audio output
 * RealTimeAudioTrack (stubs/).
 * -Dapp.books="DIR:N:SECONDS,..." first writes N silent WAVs of SECONDS each into every DIR
 * (e.g. /storage/emulated/0/Books/A:3:20), the audio folders for the run.
 * -Dapp.data=DIR keeps the app's data folder in DIR between runs; -Dapp.orientation=landscape turns
 * the screen; -Dapp.allFilesAccess=false withholds all-files access. Activities that the program
 * starts are printed after their step (STARTED: action data).
 * Run through RunApp (`mvn -q test-compile exec:java`); a no-op inside the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeAudioTrack::class], qualifiers = "w411dp-h891dp")
class AppDriver {
    @Test fun run() {
        if (System.getProperty("app.run") == null) return
        for (book in System.getProperty("app.books", "").split(',').filter { it.isNotBlank() }) {
            val (dir, n, seconds) = book.trim().split(':')
            for (i in 1..n.toInt()) media.scan.writeWav(File(dir, "%02d.wav".format(i)), seconds.toInt() * 1000)
        }
        val app = RuntimeEnvironment.getApplication()
        // The app's data as a device keeps it between starts: in from DIR now, back to DIR at the end.
        val data = System.getProperty("app.data")?.let(::File)
        if (data != null && data.exists()) data.copyRecursively(app.dataDir, overwrite = true)
        if (System.getProperty("app.orientation") == "landscape") RuntimeEnvironment.setQualifiers("w891dp-h411dp-land")
        if (System.getProperty("app.allFilesAccess") == "false") shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        Host.externalStorage()
        val service = Host.startPlaybackService(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        fun idle(ms: Long = 50) {
            val end = System.nanoTime() + Duration.ofMillis(ms).toNanos()
            val looper = shadowOf(Looper.getMainLooper())
            var last = System.nanoTime()
            do {
                // The tasks due now, at most a bounded number (an open popup asks for every frame), then
                // the clock on by the time that passed, as the audio plays in real time.
                var n = 0
                while (!looper.isIdle && n++ < 1000) looper.runOneTask()
                Thread.sleep(5)
                val ms = ((System.nanoTime() - last) / 1_000_000).coerceAtLeast(1); last += ms * 1_000_000
                SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + ms)
                ScreenReader.layout(activity)
            } while (System.nanoTime() < end)
        }
        fun answerImageRequest() {
            val image = System.getProperty("app.image") ?: return
            val request = shadowOf(activity).peekNextStartedActivityForResult() ?: return
            if (request.intent.action != Intent.ACTION_GET_CONTENT) return
            shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(image))))
            println("IMAGE REQUEST answered with $image")
        }
        idle(500)
        println("SCREEN: " + ScreenReader.texts(activity))
        for (step in System.getProperty("app.do", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val name = step.substringBefore('='); val arg = step.substringAfter('=', "")
            when (name) {
                "click" -> ScreenReader.click(activity, arg)
                "longclick" -> ScreenReader.longClick(activity, arg)
                "toggle" -> ScreenReader.toggle(activity, arg)
                "type" -> ScreenReader.type(activity, arg.substringBefore(':'), arg.substringAfter(':'))
                "back" -> activity.onBackPressedDispatcher.onBackPressed()
                "swipe" -> {
                    // A finger down at the first point and up at the last, moved through the others (dp from the top left).
                    val p = arg.split(',').map { it.trim().toFloat() * activity.resources.displayMetrics.density }.chunked(2)
                        .let { if (it.size == 1) it + it else it }
                    val root = activity.window.decorView; val t0 = SystemClock.uptimeMillis()
                    p.forEachIndexed { i, (x, y) ->
                        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; p.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                        root.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 20L * i, action, x, y, 0))
                        idle(20)
                    }
                }
                "wait" -> idle(arg.toLong())
                "screenshot" -> {
                    val root = activity.window.decorView
                    val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                    root.draw(Canvas(bmp))
                    File(arg).outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("SCREENSHOT: $arg (${bmp.width}x${bmp.height})")
                }
                else -> error("unknown step '$step'")
            }
            idle(300)
            answerImageRequest()
            generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed()
                .forEach { println("STARTED: ${it.action} ${it.dataString}") }
            idle(300)
            println("$step -> SCREEN: " + ScreenReader.texts(activity))
        }
        controller.pause().stop().destroy()
        service.destroy()
        if (data != null) { data.deleteRecursively(); app.dataDir.copyRecursively(data) }
    }
}
