@file:JvmName("UiBridge")

package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

// Library calls Java cannot make (value-class names are mangled), with plain parameters:
// a Color is the packed long the code passes.

fun boxColor(color: Long): Any = Color(color.toULong())

fun colorToString(color: Long): String = Color(color.toULong()).toString()

fun intSizeWidth(size: Any): Int = (size as IntSize).width

fun unboxColor(color: Any): Long = (color as Color).value.toLong()

fun maxWidthDp(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

fun maxHeightDp(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

fun darkScheme(primary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long): ColorScheme =
    darkColorScheme(
        primary = Color(primary.toULong()), background = Color(background.toULong()),
        onBackground = Color(onBackground.toULong()), surface = Color(surface.toULong()),
        onSurface = Color(onSurface.toULong()),
    )

fun lightScheme(primary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long): ColorScheme =
    lightColorScheme(
        primary = Color(primary.toULong()), background = Color(background.toULong()),
        onBackground = Color(onBackground.toULong()), surface = Color(surface.toULong()),
        onSurface = Color(onSurface.toULong()),
    )

fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)

// Updater.set-impl: a node setter applied only when the value is new.
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

// The covers' patterns (DecorativeCanvasDrawer): sizes and points in px, a point as the packed Offset long.
fun drawWidth(s: DrawScope): Float = s.size.width
fun drawHeight(s: DrawScope): Float = s.size.height
fun packedX(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())
fun packedY(offset: Long): Float = Float.fromBits(offset.toInt())
fun drawCircle(s: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle) =
    s.drawCircle(Color(color.toULong()), radius, Offset(packedX(center), packedY(center)), style = style)
fun drawLine(s: DrawScope, color: Long, start: Long, end: Long, widthPx: Float) =
    s.drawLine(Color(color.toULong()), Offset(packedX(start), packedY(start)), Offset(packedX(end), packedY(end)), widthPx)
fun stroke(widthPx: Float): Stroke = Stroke(width = widthPx)
