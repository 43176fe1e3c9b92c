@file:JvmMultifileClass
@file:JvmName("AppIcons")

package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark on a selected book. */
fun selectedMark(): ImageVector = Icons.Filled.CheckCircle

/** The mark on a book that is not selected. */
fun unselectedMark(): ImageVector = Icons.Outlined.CheckCircle

/** The button to the storage picker. */
fun addFolder(): ImageVector = Icons.Filled.Add
