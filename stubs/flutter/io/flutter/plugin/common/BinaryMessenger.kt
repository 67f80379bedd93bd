// Stand-in for the Flutter engine's side of the channels (the engine can't be had here): it keeps
// the handler each channel sets under the channel's name, and the host's side calls in through it.
package io.flutter.plugin.common

class BinaryMessenger {
    internal val methodHandlers = HashMap<String, MethodChannel.MethodCallHandler>()
    internal val streamHandlers = HashMap<String, EventChannel.StreamHandler>()

    /** Delivers a call to the method channel [channel]; with no handler there, answers notImplemented. */
    fun send(channel: String, call: MethodCall, result: MethodChannel.Result) {
        methodHandlers[channel]?.onMethodCall(call, result) ?: result.notImplemented()
    }

    fun listen(channel: String, arguments: Any?, events: EventChannel.EventSink) {
        streamHandlers.getValue(channel).onListen(arguments, events)
    }

    fun cancel(channel: String, arguments: Any?) {
        streamHandlers.getValue(channel).onCancel(arguments)
    }
}
