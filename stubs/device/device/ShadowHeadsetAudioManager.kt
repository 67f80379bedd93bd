// Device stand-in for Robolectric runs (no Bluetooth headset here): starting or stopping SCO turns
// it on or off and broadcasts the new SCO audio state, as a headset's link does.
package device

import android.content.Intent
import android.media.AudioManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioManager

@Implements(AudioManager::class)
class ShadowHeadsetAudioManager : ShadowAudioManager() {
    @Implementation
    protected fun startBluetoothSco() = switchSco(true, AudioManager.SCO_AUDIO_STATE_CONNECTED)

    @Implementation
    protected fun stopBluetoothSco() = switchSco(false, AudioManager.SCO_AUDIO_STATE_DISCONNECTED)

    private fun switchSco(on: Boolean, state: Int) {
        setBluetoothScoOn(on)
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED).putExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, state)
        )
    }
}
