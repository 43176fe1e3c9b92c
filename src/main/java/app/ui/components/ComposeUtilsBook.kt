/*
 * Shows a small popup menu tied to a rectangle the caller supplies. AnchoredMenu works out the
 * popup's window position itself from anchor, ignoring the bounds Popup reports, and sizes the
 * popup to rowHeight × itemCount. ClickableRow gives each row weight 1, so the rows split that
 * height evenly. itemCount must match the rows actually emitted, or the rows are stretched or
 * squeezed.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

/**
 * The app's own anchored menu (speed and sleep-timer menus): a popup of [width] x [itemCount] rows of
 * [rowHeight] dp, in [containerColor] with a 1 dp [borderColor] outline, placed under [anchor]
 * (the chip's bounds in the window) and moved by the offsets, kept inside the window.
 */
@Composable
fun AnchoredMenu(
    expanded: Boolean, onDismiss: () -> Unit, anchor: Rect?, itemCount: Int, containerColor: Long,
    borderColor: Long, modifier: Modifier?, width: Int, rowHeight: Int, offsetX: Float, offsetY: Float,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A closed menu composes nothing, so no popup exists and onDismiss cannot fire.
    if (!expanded) return
    // Dp values become pixels here because calculatePosition works in window pixels. At density 2
    // the gap is 12 px and offsetX 4f becomes 8 px.
    val gap = with(LocalDensity.current) { 6.dp.roundToPx() }
    val dx = with(LocalDensity.current) { offsetX.dp.roundToPx() }
    val dy = with(LocalDensity.current) { offsetY.dp.roundToPx() }
    val position = object : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize,
        ): IntOffset {
            // A null anchor becomes the zero rectangle, so the menu opens just below the window's
            // top-left corner.
            val a = anchor ?: Rect.Zero
            val below = a.bottom.roundToInt() + gap
            // Below the anchor when it fits, otherwise above it. Example with a 12 px gap and a
            // 300 px popup: anchor bottom 400 gives 412, which fits an 800 px window. In a 700 px
            // window, 412 + 300 = 712 overflows, so y = anchor top − 12 − 300.
            val y = if (below + popupContentSize.height <= windowSize.height) below
            else a.top.roundToInt() - gap - popupContentSize.height
            // Only the right edge is clamped here. A negative x from a popup wider than the
            // window, or a negative y from flipping above, is raised to 0 after the offsets are
            // added.
            val x = a.left.roundToInt().coerceAtMost(windowSize.width - popupContentSize.width)
            return IntOffset((x + dx).coerceAtLeast(0), (y + dy).coerceAtLeast(0))
        }
    }
    val shape = RoundedCornerShape(12.dp)
    Popup(popupPositionProvider = position, onDismissRequest = onDismiss, properties = PopupProperties(focusable = true)) {
        Column(
            (modifier ?: Modifier).size(width.dp, (rowHeight * itemCount).dp).clip(shape)
                .background(Color(containerColor.toULong())).border(1.dp, Color(borderColor.toULong()), shape),
            content = content,
        )
    }
}

/** One row of the anchored menu: an equal share of the menu's height, clickable. */
@Composable
fun ClickableRow(scope: ColumnScope, onClick: () -> Unit, modifier: Modifier?, content: @Composable RowScope.() -> Unit) {
    with(scope) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().weight(1f).clickable(onClick = onClick).padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically, content = content,
        )
    }
}
