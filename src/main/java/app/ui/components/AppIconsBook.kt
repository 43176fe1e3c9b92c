/*
 * Returns the vectors for the book page and the player. Four come straight from the material icon
 * sets; pause is drawn from two paths on first use and then cached.
 */
@file:JvmMultifileClass
@file:JvmName("AppIcons")

package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

// Icons of the book page and player.

fun check(): ImageVector = Icons.Filled.Check

fun playArrow(): ImageVector = Icons.Filled.PlayArrow

fun speed(): ImageVector = Icons.Filled.ArrowDropDown

fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

/**
 * Null until pause() first runs; after that, every call returns this same vector.
 */
private var pauseIcon: ImageVector? = null

/** Filled.Pause (not in material-icons-core): two bars. */
fun pause(): ImageVector = pauseIcon ?: materialIcon(name = "Filled.Pause") {
    materialPath {
        // Left bar in the 24-unit grid: x 6..10, y 5..19.
        moveTo(6f, 19f); horizontalLineToRelative(4f); verticalLineTo(5f); horizontalLineTo(6f); verticalLineToRelative(14f); close()
        // Right bar: x 14..18 at the same height, leaving a 4-unit gap between the bars.
        moveTo(14f, 5f); verticalLineToRelative(14f); horizontalLineToRelative(4f); verticalLineTo(5f); horizontalLineToRelative(-4f); close()
    }
}.also { pauseIcon = it }
