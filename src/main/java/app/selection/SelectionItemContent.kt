package app.selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.library.LibraryViewModel
import app.theme.AppColors
import app.ui2.AudioListItem
import media.scan.AudioTrack

/**
 * Row content of FileListContent kind 2, a list of tracks: AudioListItem for items[index], current
 * when its path is [currentPath], with the saved position from [progress] (path to ms, as the
 * book page's rows read it). A tap plays [tracks] from that row, then runs [onPlay].
 */
class SelectionItemContent(
    private val items: List<*>,
    private val currentPath: String?,
    private val progress: Map<*, *>,
    private val vm: LibraryViewModel,
    private val tracks: List<*>,
    private val onPlay: () -> Any?,
    @Suppress("UNUSED_PARAMETER") colors: AppColors,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val track = items[index] as AudioTrack
        val row: @Composable () -> Unit = {
            AudioListItem(index, track, track.path == currentPath, progress[track.path] as Long? ?: 0L) {
                vm.playTracks(tracks, index, null)
                onPlay()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
