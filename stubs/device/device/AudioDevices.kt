// Device stand-in for Robolectric runs (no audio hardware here): an output device of a type with
// its own id, as a real device reports each one. Robolectric's AudioDeviceInfoBuilder gives every
// device id 0, and devices of equal id are equal.
package device

import android.media.AudioDeviceInfo
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.util.ReflectionHelpers

fun audioDevice(type: Int, id: Int): AudioDeviceInfo = AudioDeviceInfoBuilder.newBuilder().setType(type).build().also {
    val port = ReflectionHelpers.getField<Any>(it, "mPort")
    ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(port, "mHandle"), "mId", id)
}
