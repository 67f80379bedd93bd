package audio.devices

import android.media.AudioDeviceInfo

/**
 * Picks out the Bluetooth devices, SCO and A2DP, among the audio devices.
 */
object AudioDeviceFilter {
    fun filter(devices: List<AudioDeviceInfo>): List<AudioDeviceInfo> = devices.filter {
        it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
    }
}
