/*
 * Checks BluetoothScoManager against Robolectric's audio shadows. Each test adds or removes output
 * devices, idles the main looper so callbacks and SCO broadcasts arrive, then reads AudioManager's
 * SCO flag and what the listener recorded. SCO devices keep SCO on until the last one goes. Other
 * device types, SCO being unavailable off call, removeListener and unregister all leave the
 * listener silent.
 */
package audio.routing

import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import device.audioDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BluetoothScoManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val audioManager = context.getSystemService(AudioManager::class.java)!!
    private val heard = mutableListOf<String>()
    private val listener = object : ScoListener {
        override fun onScoConnected() {
            heard += "connected"
        }

        override fun onScoDisconnected() {
            heard += "disconnected"
        }
    }
    /**
     * JUnit builds a new test object for each test, so every test gets a fresh manager and an
     * empty heard list.
     */
    private val manager = BluetoothScoManager(context)

    /**
     * Passing true has the shadow notify device callbacks, and the idle lets the manager's
     * reaction and any broadcast it causes finish before the next assertion.
     */
    private fun add(device: AudioDeviceInfo) {
        shadowOf(audioManager).addOutputDevice(device, true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun remove(device: AudioDeviceInfo) {
        shadowOf(audioManager).removeOutputDevice(device, true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Before
    fun register() {
        // Off-call availability is set and the listener added before register, so the first device
        // a test adds is seen with SCO allowed.
        shadowOf(audioManager).setIsBluetoothScoAvailableOffCall(true)
        manager.addListener(listener)
        manager.register()
    }

    @Test
    fun scoDeviceStartsScoAndItsRemovalStopsIt() {
        val headset = audioDevice(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, 1)
        add(headset)
        assertTrue(audioManager.isBluetoothScoOn)
        assertEquals(listOf("connected"), heard)
        remove(headset)
        assertFalse(audioManager.isBluetoothScoOn)
        assertEquals(listOf("connected", "disconnected"), heard)
    }

    @Test
    fun devicesOtherThanScoStartNothing() {
        add(audioDevice(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, 1))
        add(audioDevice(AudioDeviceInfo.TYPE_WIRED_HEADSET, 2))
        assertFalse(audioManager.isBluetoothScoOn)
        assertEquals(emptyList<String>(), heard)
    }

    @Test
    fun scoStaysOnWhileAnScoDeviceRemains() {
        val first = audioDevice(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, 1)
        add(first)
        add(audioDevice(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, 2))
        // Removing the first SCO device while the second remains must neither stop SCO nor report
        // a disconnect.
        remove(first)
        assertTrue(audioManager.isBluetoothScoOn)
        assertEquals(listOf("connected"), heard)
    }

    @Test
    fun nothingStartsWithoutScoOffCall() {
        // Turning availability off after setup, before any device arrives, makes startSco return
        // false and keeps the later SCO device from starting anything.
        shadowOf(audioManager).setIsBluetoothScoAvailableOffCall(false)
        assertFalse(manager.startSco())
        add(audioDevice(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, 1))
        assertFalse(audioManager.isBluetoothScoOn)
        assertEquals(emptyList<String>(), heard)
    }

    @Test
    fun removedListenersAndUnregisteredManagerHearNothing() {
        manager.removeListener(listener)
        add(audioDevice(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, 1))
        assertTrue(audioManager.isBluetoothScoOn)
        manager.addListener(listener)
        // The listener is re-added before unregister, so an empty heard list shows that no
        // disconnect reaches it even though SCO ends up off.
        manager.unregister()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(audioManager.isBluetoothScoOn)
        assertEquals(emptyList<String>(), heard)
    }

    @Test
    fun broadcastWithoutStateIsIgnored() {
        // An SCO state broadcast without EXTRA_SCO_AUDIO_STATE must notify nobody.
        context.sendBroadcast(Intent(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), heard)
    }
}
