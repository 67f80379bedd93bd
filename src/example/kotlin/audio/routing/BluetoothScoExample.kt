/*
 * Drives BluetoothScoManager with Robolectric's audio shadows: it sets SCO's off-call availability
 * from -DoffCall and registers the manager with a printing listener. It then adds and removes one
 * output device per -Ddevices entry, printing whether SCO is on after each batch.
 */
package audio.routing

import android.media.AudioManager
import android.os.Looper
import device.audioDevice
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Plays the app's part for BluetoothScoManager: -Ddevices=7,8 -DoffCall=true. */
@RunWith(RobolectricTestRunner::class)
class BluetoothScoExample {
    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        val audioManager = context.getSystemService(AudioManager::class.java)!!
        val device = shadowOf(audioManager)
        device.setIsBluetoothScoAvailableOffCall(System.getProperty("offCall", "true").toBoolean())
        // The entries "7,8" give two devices of those types, with ids 1 and 2; a non-numeric entry
        // throws NumberFormatException.
        val devices = System.getProperty("devices", "7,8").split(",").mapIndexed { index, type ->
            audioDevice(type.trim().toInt(), index + 1)
        }

        val manager = BluetoothScoManager(context)
        manager.addListener(object : ScoListener {
            override fun onScoConnected() = println("onScoConnected")

            override fun onScoDisconnected() = println("onScoDisconnected")
        })
        manager.register()
        devices.forEach {
            println("adding device of type ${it.type}")
            device.addOutputDevice(it, true)
        }
        // Idling the main looper delivers the posted device callbacks and SCO broadcasts before
        // the SCO flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        println("SCO on: ${audioManager.isBluetoothScoOn}")
        devices.forEach {
            println("removing device of type ${it.type}")
            device.removeOutputDevice(it, true)
        }
        shadowOf(Looper.getMainLooper()).idle()
        println("SCO on: ${audioManager.isBluetoothScoOn}")
        manager.unregister()
    }
}
