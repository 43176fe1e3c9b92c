/*
 * Gives Java callers one-line entry points into Compose APIs whose parameters are inline value
 * classes, replacing them with plain types. Colours travel as the packed Long of Color.value and
 * are rebuilt with Color(long.toULong()). Sizes and spacings travel as dp floats, text units as
 * longs read by textUnit, and drawing points as packed Offset longs split by packedX and packedY.
 * Boxed values such as IntSize, Offset and IntOffset pass as Any and are cast back, so a value of
 * the wrong type fails with ClassCastException.
 */
@file:JvmName("UiBridge")

package app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

// Library calls Java cannot make (value-class names are mangled), with plain parameters:
// a Color is the packed long the code passes.

fun boxColor(color: Long): Any = Color(color.toULong())

fun colorToString(color: Long): String = Color(color.toULong()).toString()

/**
 * size must be a boxed IntSize; intSizeHeight below reads its other half.
 */
fun intSizeWidth(size: Any): Int = (size as IntSize).width

/**
 * Inverse of boxColor: toLong keeps all 64 bits of the ULong, so unboxColor(boxColor(c)) returns
 * c.
 */
fun unboxColor(color: Any): Long = (color as Color).value.toLong()

/**
 * Plain dp numbers of the constraints. An unbounded side comes out as Float.POSITIVE_INFINITY.
 */
fun maxWidthDp(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

fun maxHeightDp(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

/**
 * Only primary, background, onBackground, surface and onSurface are set; every other role keeps
 * darkColorScheme's default. lightScheme below does the same over lightColorScheme.
 */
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

/**
 * Spacing between children in dp, usable for rows and columns alike.
 */
fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)

// Updater.set-impl: a node setter applied only when the value is new.
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

fun intSizeHeight(size: Any): Int = (size as IntSize).height

/** A TextUnit from its packed long: Sp, Em, else Unspecified. */
fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    // Bits 32..39 carry the unit type and the low 32 bits carry the float. For example,
    // 0x100000000L or-ed with the bits of 14f gives 14.sp. The default 0x7fc00000L used by text
    // below has type bits 0, so it maps to Unspecified, as does any other type value.
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/**
 * Returns a new packed colour with only the alpha replaced; the input value is left as it is.
 */
fun copyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
/**
 * Each Modifier helper below appends one modifier to m and returns the longer chain; Modifier
 * chains are immutable, so m itself is unchanged.
 */
fun width(m: Modifier, dp: Float): Modifier = m.width(dp.dp)
fun height(m: Modifier, dp: Float): Modifier = m.height(dp.dp)
fun size(m: Modifier, dp: Float): Modifier = m.size(dp.dp)
fun paddingHV(m: Modifier, horizontalDp: Float, verticalDp: Float): Modifier =
    m.padding(horizontal = horizontalDp.dp, vertical = verticalDp.dp)
fun padding(m: Modifier, startDp: Float, topDp: Float, endDp: Float, bottomDp: Float): Modifier =
    m.padding(start = startDp.dp, top = topDp.dp, end = endDp.dp, bottom = bottomDp.dp)
/**
 * Draws the colour behind the content in the given shape; the content itself is not clipped to it.
 */
fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
/**
 * With enabled false, the modifier stays in the chain but clicks are ignored.
 */
fun clickable(m: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = m.clickable(enabled = enabled, onClick = onClick)
fun roundedCornerShape(dp: Float): RoundedCornerShape = RoundedCornerShape(dp.dp)
/**
 * Position relative to the element receiving the pointer event, in px.
 */
fun positionX(c: PointerInputChange): Float = c.position.x
/**
 * boxedOffset must be an Offset; only x is returned.
 */
fun offsetX(boxedOffset: Any): Float = (boxedOffset as Offset).x
/**
 * Returned boxed as Any, so callers hold it without the value-class type.
 */
fun intOffset(x: Int, y: Int): Any = IntOffset(x, y)
/**
 * The shorter side of the drawing area, in px.
 */
fun drawMinDimension(s: DrawScope): Float = s.size.minDimension
/**
 * fontSize is a packed TextUnit long decoded by textUnit; every other style field keeps its
 * default.
 */
fun textStyle(color: Long, fontSize: Long): TextStyle = TextStyle(color = Color(color.toULong()), fontSize = textUnit(fontSize))
fun numberKeyboardOptions(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)

// The seven inlined icon builders: ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f), addPath with a fill.
fun imageVectorBuilder(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)
/**
 * A single-colour brush, suited as the fill for addPath.
 */
fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))
/**
 * pathFillType 0 means NonZero and any other value means EvenOdd. The builder is returned, so
 * calls can be chained before build().
 */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, pathFillType: Int, fill: Brush): ImageVector.Builder =
    builder.addPath(pathData, if (pathFillType == 0) PathFillType.NonZero else PathFillType.EvenOdd, fill = fill)

/**
 * material3 Text with the call shape the code uses (every parameter, then the composer, two
 * changed words and the defaults mask): colours and sizes are the packed longs, overflow the int.
 */
@JvmName("text")
@Composable
fun text(
    text: String, modifier: Modifier? = Modifier, color: Long = 0x10L, fontSize: Long = 0x7fc00000L,
    fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: Long = 0x7fc00000L, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
    lineHeight: Long = 0x7fc00000L, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = null,
) = Text(
    text, modifier ?: Modifier, Color(color.toULong()), textUnit(fontSize), fontStyle, fontWeight, fontFamily,
    textUnit(letterSpacing), textDecoration, textAlign, textUnit(lineHeight),
    when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
    softWrap, maxLines, minLines, onTextLayout ?: {}, style ?: LocalTextStyle.current,
)

/** material3 Icon(ImageVector, ...) with the tint as a packed long. */
@JvmName("icon")
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
         tint: Long = LocalContentColor.current.value.toLong()) =
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

/** material3 AlertDialog with the colours as packed longs and the elevation in dp. */
@JvmName("alertDialog")
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier? = Modifier,
    dismissButton: (@Composable () -> Unit)? = null, icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null, text: (@Composable () -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape, containerColor: Long = AlertDialogDefaults.containerColor.value.toLong(),
    iconContentColor: Long = AlertDialogDefaults.iconContentColor.value.toLong(),
    titleContentColor: Long = AlertDialogDefaults.titleContentColor.value.toLong(),
    textContentColor: Long = AlertDialogDefaults.textContentColor.value.toLong(),
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value, properties: DialogProperties? = DialogProperties(),
) = AlertDialog(
    onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, icon, title, text, shape,
    Color(containerColor.toULong()), Color(iconContentColor.toULong()), Color(titleContentColor.toULong()),
    Color(textContentColor.toULong()), tonalElevation.dp, properties ?: DialogProperties(),
)

// The covers' patterns (DecorativeCanvasDrawer): sizes and points in px, a point as the packed Offset long.
fun drawWidth(s: DrawScope): Float = s.size.width
fun drawHeight(s: DrawScope): Float = s.size.height
/**
 * The high 32 bits hold x as float bits and the low 32 bits hold y, the layout Offset packs.
 * Example: x 1f and y 2f pack to 0x3F80000040000000, and packedX reads 0x3F800000 back as 1f.
 */
fun packedX(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())
/**
 * toInt keeps only the low 32 bits, so x's bits never leak into y.
 */
fun packedY(offset: Long): Float = Float.fromBits(offset.toInt())
/**
 * style decides fill or outline; pass stroke(width) to get a ring.
 */
fun drawCircle(s: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle) =
    s.drawCircle(Color(color.toULong()), radius, Offset(packedX(center), packedY(center)), style = style)
/**
 * widthPx is the stroke width in pixels, not dp.
 */
fun drawLine(s: DrawScope, color: Long, start: Long, end: Long, widthPx: Float) =
    s.drawLine(Color(color.toULong()), Offset(packedX(start), packedY(start)), Offset(packedX(end), packedY(end)), widthPx)
fun stroke(widthPx: Float): Stroke = Stroke(width = widthPx)
/**
 * Taps call onClick and long presses call onLongClick; no double-click handler is given.
 */
@OptIn(ExperimentalFoundationApi::class)
fun combinedClickable(m: Modifier, onClick: () -> Unit, onLongClick: () -> Unit): Modifier =
    m.combinedClickable(onLongClick = onLongClick, onClick = onClick)
/**
 * Sets only a minimum width; the element may grow wider.
 */
fun widthInMin(m: Modifier, minDp: Float): Modifier = m.widthIn(min = minDp.dp)
/**
 * Unlike the other helpers here, the width is an Int in dp.
 */
fun border(m: Modifier, widthDp: Int, color: Long, shape: Shape): Modifier = m.border(widthDp.dp, Color(color.toULong()), shape)
fun textAlignCenter(): TextAlign? = TextAlign.Center
/**
 * Uses the lambda overload of LinearProgressIndicator; progress is passed on as a lambda and not
 * read here.
 */
@Composable
fun linearProgress(progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long) =
    LinearProgressIndicator(progress, modifier, Color(color.toULong()), Color(trackColor.toULong()))
