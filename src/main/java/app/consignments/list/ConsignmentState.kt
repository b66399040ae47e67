package app.consignments.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// Compose helpers the decompiled restart lambdas call (file class ConsignmentStateKt).

private const val CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001
private const val CHANGED_HIGH_BITS = CHANGED_LOW_BITS shl 1
private const val NOT_CHANGED_BITS = (CHANGED_LOW_BITS or CHANGED_HIGH_BITS).inv()

/**
 * The $changed flags a restart lambda passes on when it recomposes its function: each parameter's
 * "same"/"different" state becomes "uncertain-but-known" the way Compose's RecomposeScopeImpl does.
 */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and CHANGED_LOW_BITS
    val highBits = flags and CHANGED_HIGH_BITS
    return (flags and NOT_CHANGED_BITS) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}

/** The first value the flow emits. */
suspend fun <T> Flow<T>.firstValue(): T = first()
