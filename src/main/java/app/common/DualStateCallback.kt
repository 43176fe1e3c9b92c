package app.common

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/** The seek bar's onSeek while dragging: shows the dragged fraction in the player's progress. */
class DualStateCallback(
    @Suppress("unused") private val seeking: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
    private val progress: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(fraction: Float) {
        progress.floatValue = fraction
    }
}
