package app.player

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

// pointerInput blocks and callbacks of the player bar (PlayerControlsKt). The Continuation
// parameter is the unused completion slot the callers pass as null.

/** The bar's own pointer block: takes the taps that land on the bar between its controls. */
class BarPointerHandler(@Suppress("unused") private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.detectTapGestures { }
}

/** Tap on the seek bar: the tapped fraction is shown, then sought (TimerListContent mode 2). */
class SeekGestureHandler(
    dragProgress: MutableFloatState, trackWidth: MutableFloatState, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    onStart: () -> Unit, onSeek: (Float) -> Unit, onEnd: (Float) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    private val onTap = TimerListContent(dragProgress, onStart, onSeek, onEnd, trackWidth)
    override suspend fun invoke(scope: PointerInputScope) = scope.detectTapGestures(onTap = { onTap.invoke(it) })
}

/** Horizontal drag on the seek bar: start, follow the finger, seek where it is released. */
class SeekDragHandler(
    dragProgress: MutableFloatState, trackWidth: MutableFloatState, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    onStart: () -> Unit, onEnd: (Float) -> Unit, onSeek: (Float) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    private val start = ValueChangeCallback(onStart, 0)
    private val end = ResetAction(onEnd, dragProgress, 0)
    private val cancel = ResetAction(onEnd, dragProgress, 1)
    private val drag = DragProgressCallback(dragProgress, onSeek, trackWidth)
    override suspend fun invoke(scope: PointerInputScope) = scope.detectHorizontalDragGestures(
        onDragStart = { start.invoke(it) }, onDragEnd = { end.invoke() }, onDragCancel = { cancel.invoke() },
        onHorizontalDrag = { change, amount -> drag.invoke(change, amount) },
    )
}

/** The seek bar's onSeekEnd: leaves seeking, then seeks to the fraction. */
class SeekReleaseHandler(private val onSeek: (Float) -> Unit, private val seeking: MutableState<Boolean>) : (Float) -> Unit {
    override fun invoke(fraction: Float) {
        seeking.value = false
        onSeek(fraction)
    }
}
