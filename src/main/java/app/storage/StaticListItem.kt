/*
 * Supplies fixed rows for a lazy storage list. Each instance is itself the item's content, and
 * invoke composes either a divider or a one-line message, chosen by kind and painted in the given
 * theme colours. Kind 3 gives the divider. Every other value, even one outside 0..3, gives text:
 * kind 1 shows one message and all other kinds show the second.
 */
package app.storage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.color

/**
 * Placeholder items of FileListContent: kind 1 "no storage found" (no folder open, nothing
 * listed), kinds 0 and 2 "no subfolders", kind 3 the divider under the open folder's row.
 */
class StaticListItem(private val kind: Int, private val colors: AppColors) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val item: @Composable () -> Unit = {
            when (kind) {
                3 -> HorizontalDivider(Modifier.padding(horizontal = 12.dp), color = color(colors.line))
                else -> Text(
                    if (kind == 1) "未找到可用的存储" else "没有子文件夹",
                    Modifier.fillMaxWidth().padding(24.dp),
                    color = color(colors.subtext),
                    fontSize = 14.sp,
                )
            }
        }
        // The composable lambda is called through a cast to (Composer, Int) -> Unit, with the
        // caller's composer and a changed word of 0.
        @Suppress("UNCHECKED_CAST")
        (item as (Composer, Int) -> Unit)(composer, 0)
    }
}
