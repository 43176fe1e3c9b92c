package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's colours (AppTheme's LocalAppColors). */
@Composable
internal fun appColors(): AppColors = AppTheme.getLocalAppColors().current as AppColors

/** A Compose colour from the packed long the code passes. */
internal fun color(packed: Long) = Color(packed.toULong())
