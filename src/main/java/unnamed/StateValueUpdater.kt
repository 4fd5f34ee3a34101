package unnamed

import androidx.compose.runtime.MutableState

// Replaces the current value: the previous one is announced as removed before the new one is announced and stored.
internal suspend fun updateStateValue(
    shape: MutableState<TimeOffset?>,
    size: Long,
    shadowElevation: Modifier5?,
) {
    val old = shape.value
    if (old != null) {
        val removed = RefreshRequest2(old)
        if (shadowElevation != null) shadowElevation.invoke(removed)
        // The old value is cleared before the new one exists, so readers never see it after its
        // removal was announced.
        shape.value = null
    }
    val new = TimeOffset(size)
    // The new value is announced before it is stored.
    if (shadowElevation != null) shadowElevation.invoke(new)
    shape.value = new
}
