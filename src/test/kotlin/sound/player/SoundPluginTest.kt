/*
 * Checks SoundPlugin through BinaryMessenger. @Before registers 300 ms of media and fixed FFT
 * bytes, attaches the plugin, sends init and starts listening. Each test then sends calls and
 * reads the answers and events recorded in order. Real sleeps give the plugin's timer time to run,
 * and idling the looper delivers prepared callbacks, completion and posted events.
 */
package sound.player

import android.os.Looper
import device.ShadowDeviceVisualizer
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SoundPluginTest {
    private val url = "file:///tone.mp3"
    private val events = "x_flibbo_sound/events"
    private val messenger = BinaryMessenger()
    private val answers = mutableListOf<String>()
    private val received = mutableListOf<Any?>()
    private val mainLooper = shadowOf(Looper.getMainLooper())

    private val result = object : MethodChannel.Result {
        override fun success(result: Any?) {
            answers += "success"
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            answers += errorCode
        }

        override fun notImplemented() {
            answers += "notImplemented"
        }
    }

    private val sink = object : EventChannel.EventSink {
        override fun success(event: Any?) {
            received += event
        }

        override fun endOfStream() {
            received += "end"
        }
    }

    private fun send(method: String, arguments: Any? = null) =
        messenger.send("x_flibbo_sound", MethodCall(method, arguments), result)

    private fun play(urlString: String = url) = send("playAudio", mapOf("urlString" to urlString))

    @Before
    fun attach() {
        // MediaInfo(300, 0) lets the shadow player open url with a 300 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(300, 0))
        ShadowDeviceVisualizer.capture = byteArrayOf(3, -90, 12)
        SoundPlugin().onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(messenger))
        send("init")
        messenger.listen(events, null, sink)
        // Clearing drops the init answer, so each test sees only its own answers.
        answers.clear()
    }

    /**
     * Stops any playback the test started; this answer is recorded after the test's assertions
     * have run.
     */
    @After
    fun stop() = send("stopAudio")

    @Test
    fun playAnswersOncePreparedThenSendsAmplitudesAndCompletes() {
        play()
        // No answer is given until the looper runs the player's prepared callback.
        assertEquals(emptyList<String>(), answers)
        mainLooper.idle()
        assertEquals(listOf("success"), answers)
        Thread.sleep(150)
        // 400 ms passes the 300 ms duration, so completion fires; the first progress event is
        // expected to carry 90.0f for the capture bytes set in @Before.
        mainLooper.idleFor(Duration.ofMillis(400))
        assertEquals(mapOf("event" to "progress", "amplitude" to 90.0f), received.first())
        assertEquals(mapOf("event" to "complete"), received.last())
    }

    @Test
    fun stopAndDisposeAnswerSuccessAndDisposeEndsTheStream() {
        send("stopAudio")
        send("dispose")
        assertEquals(listOf("success", "success"), answers)
        // dispose closes the event stream, so endOfStream is the only thing the sink receives.
        assertEquals(listOf("end"), received)
    }

    @Test
    fun mediaErrorsAnswerAudioPlayErrorUntilPlaybackStartsThenRelease() {
        play("file:///missing.mp3")
        lateinit var player: ShadowMediaPlayer
        // The listener overwrites player on each MediaPlayer creation, so errors go to whichever
        // player was created last. The first play has no registered media and answers Audio play
        // error without it.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        play()
        // An error before preparation answers Audio play error. After idle has answered success,
        // the same error adds no answer, and the test expects the player to end in END.
        player.invokeErrorListener(1, -1004)
        play()
        mainLooper.idle()
        player.invokeErrorListener(1, -1004)
        assertEquals(listOf("Audio play error", "Audio play error", "success"), answers)
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }

    @Test
    fun unknownMethodIsNotImplemented() {
        send("pause")
        assertEquals(listOf("notImplemented"), answers)
    }

    @Test
    fun eventsAfterCancelAreDropped() {
        play()
        mainLooper.idle()
        messenger.cancel(events, null)
        received.clear() // The timer may have delivered its first event before the cancel
        // The sleep would let the timer fire again, but after cancel nothing may reach the sink.
        Thread.sleep(150)
        mainLooper.idle()
        assertEquals(emptyList<Any?>(), received)
    }
}
