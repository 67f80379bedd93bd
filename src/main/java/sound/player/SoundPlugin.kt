/*
 * Connects a Flutter method channel and an event channel to one AudioPlayer. The calls init,
 * playAudio, stopAudio and dispose are forwarded to it, and each one is answered through its
 * result. Listening to or cancelling the event stream sets or clears the player's sink. The player
 * exists only after "init", so that call must come first.
 */
package sound.player

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class SoundPlugin: FlutterPlugin, MethodChannel.MethodCallHandler {

    /**
     * Because this is lateinit, playAudio, stopAudio, dispose or a stream listen before init
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var player: AudioPlayer
    private lateinit var channel: MethodChannel
    private lateinit var eventChannel: EventChannel

    private val channelName = "x_flibbo_sound"
    private val eventChannelName = "x_flibbo_sound/events"

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, channelName)
        channel.setMethodCallHandler(this)
        eventChannel = EventChannel(flutterPluginBinding.binaryMessenger, eventChannelName)
        eventChannel.setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                player.setEventSink(events)
            }

            override fun onCancel(arguments: Any?) {
                player.setEventSink(null)
            }
        })
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        eventChannel.setStreamHandler(null)
        // The check covers an engine that detaches before init was ever called.
        if (::player.isInitialized) player.stopSendingAmplitudes()
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "init" -> {
                // Each init replaces the player with a new one.
                player = AudioPlayer()
                result.success(null)
            }

            "playAudio" -> {
                // The !! throws when urlString is missing or null.
                val urlString = call.argument<String>("urlString")!!
                player.play(urlString, result)
            }

            "stopAudio" -> player.stop(result)

            "dispose" -> player.dispose(result)

            else -> result.notImplemented()
        }
    }
}
