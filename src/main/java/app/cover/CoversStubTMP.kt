@file:JvmName("CoversKt")
package app.cover
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
@Composable fun BookCover(folderPath: String, label: String, modifier: Modifier, textSize: Int, a: Boolean = false, f: Float = 0f, b: Boolean = false) {}
