@file:JvmName("UiBridge")

package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize

// Library calls Java cannot make (value-class names are mangled), with plain parameters:
// a Color is the packed long the code passes.

fun boxColor(color: Long): Any = Color(color.toULong())

fun colorToString(color: Long): String = Color(color.toULong()).toString()

fun intSizeWidth(size: Any): Int = (size as IntSize).width
