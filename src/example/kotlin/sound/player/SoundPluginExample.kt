/*
 * Runs SoundPlugin through BinaryMessenger the way a Flutter host would. It registers media info
 * and the visualizer's FFT bytes, sends init and listens for events. It then plays -Durl and pumps
 * the main looper until playback completes or a call fails, and finally stops and disposes. Every
 * answer and event is printed.
 */
package sound.player

import android.os.Looper
import device.ShadowDeviceVisualizer
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Plays the host's part for SoundPlugin: -Durl= -Dmedia= -Dduration= -Dfft=. */
@RunWith(RobolectricTestRunner::class)
class SoundPluginExample {
    @Test
    fun run() {
        val url = System.getProperty("url", "file:///sdcard/tone.mp3")
        val duration = System.getProperty("duration", "1000").toInt()
        // Each -Dmedia entry, which defaults to the url, is registered with a duration of
        // -Dduration milliseconds and no preparation delay, so the shadow player can open it.
        System.getProperty("media", url).split(",").forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(duration, 0))
        }
        // A blank -Dfft gives an empty capture; an entry outside -128..127 throws
        // NumberFormatException.
        ShadowDeviceVisualizer.capture =
            System.getProperty("fft", "").split(",").filter { it.isNotBlank() }.map { it.trim().toByte() }.toByteArray()

        val messenger = BinaryMessenger()
        SoundPlugin().onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(messenger))
        var done = false
        fun send(method: String, arguments: Any? = null) =
            messenger.send("x_flibbo_sound", MethodCall(method, arguments), object : MethodChannel.Result {
                override fun success(result: Any?) = println("$method: success($result)")

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    println("$method: error($errorCode, $errorMessage)")
                    done = true
                }

                override fun notImplemented() = println("$method: notImplemented")
            })

        send("init")
        messenger.listen("x_flibbo_sound/events", null, object : EventChannel.EventSink {
            override fun success(event: Any?) {
                println("event: $event")
                // Once true, done stays true. Only a map whose event is complete sets it, and an
                // event that is not a map throws ClassCastException.
                done = done || (event as Map<*, *>)["event"] == "complete"
            }

            override fun endOfStream() = println("end of stream")
        })
        send("playAudio", mapOf("urlString" to url))
        // The sleep gives the plugin's timer real time to run, and idleFor moves the looper's
        // clock by the same 100 ms. The loop ends only after an error answer or a complete event.
        while (!done) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        send("stopAudio")
        send("dispose")
    }
}
