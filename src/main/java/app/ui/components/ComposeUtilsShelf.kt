/*
 * Paints a generated cover from a label alone. The label's hash picks one slot, which indexes the
 * theme's background list, its foreground list and the pattern drawer, so a given label always
 * gets the same look. coverColor accepts theme entries stored either as a Color or as a packed
 * number.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cover.DecorativeCanvasDrawer
import app.theme.appColors

/**
 * The generated cover of a book without its own image: one of the theme's cover gradients, one of
 * five line patterns (DecorativeCanvasDrawer) and the label's first character.
 */
@Composable
fun FolderCover(
    label: String, modifier: Modifier, letterSize: Int,
    border: Boolean = false, cornerRadius: Float = 0f, pattern: Boolean = true,
) {
    val colors = appColors()
    // floorMod keeps the slot in 0 until size even for negative hashes: a hash of −7 with 5
    // backgrounds gives 3, where % would give −2. coverBg must not be empty, and coverFg needs at
    // least as many entries, since the same index reads it.
    val index = Math.floorMod(label.hashCode(), colors.coverBg.size)
    val shape = RoundedCornerShape(cornerRadius.dp)
    val background = coverColor(colors.coverBg[index])
    Box(
        modifier.clip(shape).background(Brush.verticalGradient(listOf(background, background.copy(alpha = 0.72f))))
            .then(if (border) Modifier.border(1.dp, Color(colors.line.toULong()), shape) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        if (pattern) Canvas(Modifier.matchParentSize(), DecorativeCanvasDrawer(colors.pattern, index))
        Text(label.take(1), color = coverColor(colors.coverFg[index]), fontSize = letterSize.sp, fontWeight = FontWeight.Bold)
    }
}

private fun coverColor(value: Any?): Color = if (value is Color) value else Color((value as Number).toLong().toULong())
