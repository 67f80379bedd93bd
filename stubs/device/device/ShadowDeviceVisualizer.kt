// Device stand-in for Robolectric runs (no audio hardware here): a Visualizer with a plain
// device's capture-size range and maximum capture rate, whose FFT capture holds the bytes that a
// test or example puts in [capture].
package device

import android.media.audiofx.Visualizer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowVisualizer

@Implements(Visualizer::class)
class ShadowDeviceVisualizer : ShadowVisualizer() {
    @Implementation
    override fun native_getFft(fft: ByteArray): Int {
        capture.copyInto(fft, endIndex = minOf(capture.size, fft.size))
        return Visualizer.SUCCESS
    }

    companion object {
        var capture = ByteArray(0)

        @JvmStatic
        @Implementation
        fun getCaptureSizeRange() = intArrayOf(128, 1024)

        @JvmStatic
        @Implementation
        fun getMaxCaptureRate() = 20000
    }
}
