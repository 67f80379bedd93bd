package audio.routing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import audio.devices.AudioDeviceFilter

/**
 * A class for managing the start and stop of Bluetooth SCO (audio transport) connections.
 */
@Suppress("DEPRECATION", "KDocUnresolvedReference")
class BluetoothScoManager(private val context: Context) : BroadcastReceiver() {

    /**
     * Only SCO audio state updates reach onReceive.
     */
    private val intentFilter = IntentFilter()
    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val listeners = HashSet<ScoListener>()
    private val discoveredDevices = HashSet<AudioDeviceInfo>()
    /**
     * Tracks whether the receiver is registered, so unregister calls unregisterReceiver at most
     * once per register.
     */
    private var receiverRegistered = false
    private var audioDeviceCallback: AudioDeviceCallback? = null

    init {
        intentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
    }

    fun addListener(listener: ScoListener) {
        listeners.add(listener)
    }

    fun hasListeners(): Boolean {
        return listeners.isNotEmpty()
    }

    fun register() {
        context.registerReceiver(this, intentFilter)
        receiverRegistered = true

        audioDeviceCallback = object : AudioDeviceCallback() {
            override fun onAudioDevicesAdded(addedDevices: Array<AudioDeviceInfo>) {
                // Only devices that pass AudioDeviceFilter are tracked, and they stay tracked
                // until a removal callback reports them.
                discoveredDevices.addAll(AudioDeviceFilter.filter(addedDevices.asList()))

                // SCO starts when any tracked device is SCO and stops only when none are left.
                if (discoveredDevices.any { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }) {
                    startSco()
                }
            }

            override fun onAudioDevicesRemoved(removedDevices: Array<AudioDeviceInfo>) {
                discoveredDevices.removeAll(AudioDeviceFilter.filter(removedDevices.asList()).toSet())

                if (discoveredDevices.none { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }) {
                    stopSco()
                }
            }
        }
        // A null handler delivers callbacks on the main thread; devices already present are
        // reported on registration, so SCO can start at once.
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, null)
    }

    /**
     * Stops listening for SCO audio intents and stops any previously started SCO connections.
     */
    fun unregister() {
        // Listeners are cleared after SCO is stopped, and the receiver is then unregistered, so a
        // later disconnect broadcast does not reach them.
        stopSco()
        audioDeviceCallback?.let { audioManager.unregisterAudioDeviceCallback(it) }
        audioDeviceCallback = null
        listeners.clear()
        if (receiverRegistered) {
            context.unregisterReceiver(this)
            receiverRegistered = false
        }
    }

    fun removeListener(listener: ScoListener) {
        listeners.remove(listener)
    }

    /**
     * Starts a new SCO connection unless one is already on.
     *
     * @return false if the device does not support SCO off call, true otherwise.
     */
    fun startSco(): Boolean {
        // Returns true even when SCO was already on and no new start was requested.
        return if (!audioManager.isBluetoothScoAvailableOffCall) {
            false
        } else {
            if (!audioManager.isBluetoothScoOn) {
                audioManager.startBluetoothSco()
            }
            true
        }
    }

    /**
     * Stops any previously started SCO connection.
     */
    fun stopSco() {
        if (audioManager.isBluetoothScoOn) {
            audioManager.stopBluetoothSco()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra gives SCO_AUDIO_STATE_ERROR, which, like any state other than connected
        // or disconnected, is ignored.
        val state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR)
        when (state) {
            AudioManager.SCO_AUDIO_STATE_CONNECTED -> {
                listeners.forEach { it.onScoConnected() }
            }

            AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> {
                listeners.forEach { it.onScoDisconnected() }
            }
        }
    }
}
