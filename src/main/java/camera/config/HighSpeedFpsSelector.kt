package camera.config

import android.util.Range
import android.util.Size
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat

class HighSpeedFpsSelector(val characteristics: CameraCharacteristicsCompat) {

    /** FPS ranges common to every high-speed size. */
    val surfaceRanges: List<Range<Int>> by lazy {
        // The result is empty when there are no high-speed sizes. A range survives only if it
        // appears exactly in every size's list.
        sizeRanges.values.toList().intersectAll()
    }

    /** High-speed FPS ranges for each high-speed size. */
    val sizeRanges: Map<Size, List<Range<Int>>> by lazy {
        highSpeedSizes.associateWith { getHighSpeedRangesFor(it) }
    }

    /** Sizes supported for high-speed video, or empty if the query fails. */
    val highSpeedSizes: List<Size> by lazy {
        // Query errors are swallowed, so a camera without support reports no sizes.
        runCatching { characteristics.streamConfigurationMapCompat.toStreamConfigurationMap().highSpeedVideoSizes.toList() }.getOrNull() ?: emptyList()
    }

    /**
     * Returns the set of FPS ranges supported by the camera corresponding to
     * the given group of [surfaceSizes] for which we want to configure a high speed session.
     * @param surfaceSizes The group of surface sizes for which we want to create a high speed session.
     * @return null if there is no configuration supported by the device for
     * the corresponding given group of [surfaceSizes].
     */
    fun getHighSpeedRanges(surfaceSizes: List<Size>): Array<Range<Int>>? {
        // Only one or two surfaces of the same size are accepted. With two surfaces, only fixed
        // ranges with lower equal to upper are kept, so [120,120] stays but [30,120] is dropped.
        return if (surfaceSizes.size in 1..2 && surfaceSizes.distinct().size == 1)
        // A high-speed created from a group of surface sizes
        // is valid only if all the sizes are the same.
            getHighSpeedRangesFor(surfaceSizes.first())
                .takeIf(List<Range<Int>>::isNotEmpty)
                ?.filter { if (surfaceSizes.size == 2) it.let{ it.lower == it.upper} else true }
                ?.toTypedArray()
        else
            null
    }

    /** Returns the high-speed FPS ranges supported for [size], or empty if none or the query fails. */
    fun getHighSpeedRangesFor(size: Size): List<Range<Int>> {
        // Any exception from the query yields an empty list instead of propagating.
        return runCatching { characteristics.streamConfigurationMapCompat.toStreamConfigurationMap().getHighSpeedVideoFpsRangesFor(size) }.getOrNull()
            ?.asList()?.toList() ?: emptyList()
    }

    companion object {
        /** Fixed 120 fps high-speed range. */
        val highSpeedFps: Range<Int> = Range(120, 120)

        /** Intersect several lists of values; returns values common to all lists. */
        fun <T> List<List<T>>.intersectAll(): List<T> {
            if (isEmpty()) return emptyList()
            var acc = first().toMutableList()
            // retainAll keeps the order and duplicates of the first list. For example, [a,b,c]
            // intersected with [c,a] gives [a,c].
            for (l in drop(1)) acc = acc.apply { retainAll(l) }
            return acc
        }
    }
}
