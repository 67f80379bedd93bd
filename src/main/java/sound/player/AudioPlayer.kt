/*
 * Plays audio from a URL with MediaPlayer and streams its loudness to Flutter. play releases the
 * previous player, prepares a new one asynchronously, and answers the method call only once
 * preparation succeeds or fails. Until then, pendingResult holds that call, so a later play or
 * stop can answer it with an error instead. Once playback starts, a Visualizer is attached to the
 * player's audio session and a Timer polls its FFT every 100 ms, posting progress events to the
 * main thread. Completion, a playback error or stopSendingAmplitudes cancel the timer and release
 * both player and visualizer.
 */
package sound.player

import android.media.MediaPlayer
import android.media.audiofx.Visualizer
import android.os.Handler
import android.os.Looper
import android.util.Log
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import java.util.Timer
import java.util.TimerTask

class AudioPlayer {
    private var mediaPlayer: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    private var progressTimer: Timer? = null
    /**
     * Set by the plugin's stream handler; while it is null, posted events are dropped.
     */
    private var eventSink: EventChannel.EventSink? = null
    private var visualizer: Visualizer? = null
    private var pendingResult: MethodChannel.Result? = null // A play call not yet answered

    /**
     * stop answers the call with success, so the stream is ended only after the call is answered;
     * events stay dropped until setEventSink gives a new sink.
     */
    fun dispose(result: MethodChannel.Result) {
        stop(result)
        eventSink?.endOfStream()
        eventSink = null
        Log.d("AMPLITUDE_CHANNEL", "dispose")
    }

    private fun readAmplitude(): Float { // Largest absolute value in the current FFT capture
        // With no visualizer the size is 0, the array is empty and the result is 0.0.
        val fftSize = visualizer?.captureSize ?: 0
        val fft = ByteArray(fftSize)
        visualizer?.getFft(fft)

        // Calculate the maximum amplitude from FFT data
        var maxAmplitude = 0.0
        // FFT bytes are signed, so each absolute value lies between 0 and 128; for example, bytes
        // [3, -7, 5] give 7.0.
        for (i in fft.indices) {
            val amplitude = Math.abs(fft[i].toDouble())
            if (amplitude > maxAmplitude) {
                maxAmplitude = amplitude
            }
        }
        return maxAmplitude.toFloat()
    }

    /**
     * A successful call is not answered here but by the prepared or error listener, or by a later
     * play or stop through pendingResult.
     */
    fun play(urlString: String, result: MethodChannel.Result) {
        try { // Release any previous MediaPlayer and Visualizer instances
            pendingResult?.error("Audio play error", "Replaced by a later play call", null)
            pendingResult = null
            mediaPlayer?.release()
            mediaPlayer = null
            visualizer?.release()
            visualizer = null

            // If setDataSource throws, the assignment never happens, mediaPlayer stays null and
            // the catch answers the call.
            mediaPlayer = MediaPlayer().apply {
                setDataSource(urlString) // Use the provided URL

                setOnPreparedListener {
                    start()
                    setupVisualizer()
                    startSendingAmplitudes()
                    // Cleared before success so that a later error counts as a playback error and
                    // does not answer this call a second time.
                    pendingResult = null
                    result.success(null)
                    Log.d("playAudio", "MediaPlayer started playing audio from URL")
                }

                // Both player and visualizer are released here, so a later stop finds them null
                // and only answers its call.
                setOnCompletionListener {
                    stopSendingAmplitudes()
                    val event = mapOf("event" to "complete")
                    handler.post(EventPoster(this@AudioPlayer, event))
                }

                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener. Once playback started the call is already answered, so the
                // error then only ends playback.
                setOnErrorListener { _, what, extra ->
                    if (pendingResult == null) stopSendingAmplitudes()
                    else result.error("Audio play error", "Error code: $what, Extra code: $extra", null)
                    pendingResult = null
                    true
                }

                prepareAsync() // Prepare async to not block UI thread
            }
            // Stored only after setup returns without throwing, so the catch path leaves no
            // pending call behind.
            pendingResult = result
        } catch (e: Exception) {
            result.error("Audio play error", "Error: ${e.message}", null)
            Log.e("ERROR XAudio", "${e.message}")
        }
    }

    /**
     * Leaves the timer running; callers cancel it first when they want polling to end.
     */
    private fun releasePlayers() {
        mediaPlayer?.release()
        mediaPlayer = null

        visualizer?.release()
        visualizer = null
    }

    fun setEventSink(sink: EventChannel.EventSink?) {
        eventSink = sink
    }

    private fun setupVisualizer() {
        mediaPlayer?.apply {
            // Created after start in the prepared listener, so the player's audio session is
            // already active.
            visualizer = Visualizer(audioSessionId).apply {
                setCaptureSize(
                    Visualizer.getCaptureSizeRange()[1] // Set capture size to max available
                )
                // Captures FFT data only, at half the maximum rate; the listener just logs,
                // because amplitudes are read by polling getFft.
                setDataCaptureListener(
                    VisualizerCapture(), Visualizer.getMaxCaptureRate() / 2, false, true
                )
                setEnabled(true)
            }
            Log.d("setupVisualizer", "Visualizer setup completed")
        }
    }

    private fun startSendingAmplitudes() {
        // The guard stops repeated calls from starting a second timer, so a timer left from an
        // earlier play keeps running and reads the new visualizer.
        if (progressTimer == null) {
            progressTimer = Timer().apply {
                // Runs first with no delay and then every 100 ms on the Timer's own thread.
                scheduleAtFixedRate(
                    object : TimerTask() {
                        override fun run() {
                            try { // The main thread may release the visualizer while this reads it
                                val amplitude = readAmplitude()
                                Log.d("AMPLITUDE", "Amplitude level: $amplitude")
                                val event = mapOf(
                                    "event" to "progress", "amplitude" to amplitude
                                )
                                // Posted to the main looper so that the event sink is only used on
                                // the main thread.
                                handler.post(EventPoster(this@AudioPlayer, event))
                                Log.d("AMPLITUDE", "SENDING")
                            } catch (e: Exception) {
                                Log.e("AMPLITUDE", "Error sending amplitude data: ${e.message}")
                            }
                        }
                    }, 0, 100
                )
            }
            Log.d("startSendingAmplitudes", "Amplitude sending started")
        }
    }

    /**
     * Any unanswered play call gets an error first; this call then always gets success, even when
     * nothing was playing.
     */
    fun stop(result: MethodChannel.Result) {
        pendingResult?.error("Audio play error", "Stopped before playback started", null)
        pendingResult = null
        progressTimer?.cancel()
        progressTimer = null

        mediaPlayer?.apply {
            if (isPlaying) stop()
            release()
        }
        mediaPlayer = null

        visualizer?.release()
        visualizer = null

        result.success(null)
    }

    /**
     * Unlike stop, this answers no call and leaves pendingResult as it is.
     */
    fun stopSendingAmplitudes() {
        progressTimer?.cancel()
        progressTimer = null
        releasePlayers()
        Log.d("stopSendingAmplitudes", "Amplitude sending stopped")
    }

    /**
     * Reads eventSink when it runs, not when it is created, so an event queued before the sink is
     * cleared is dropped.
     */
    private class EventPoster(private val audioPlayer: AudioPlayer, private val event: Map<String, Any>) :
        Runnable {
        override fun run() {
            audioPlayer.eventSink?.success(event)
        }
    }

    private class VisualizerCapture : Visualizer.OnDataCaptureListener {
        override fun onWaveFormDataCapture(visualizer: Visualizer, bytes: ByteArray, samplingRate: Int) {
        }

        override fun onFftDataCapture(visualizer: Visualizer, bytes: ByteArray, samplingRate: Int) {
            Log.d("Visualizer", "FFT data captured")
        }
    }
}
