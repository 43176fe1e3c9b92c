package media.model

/** A book on the shelf: folder path, name, track count, total duration, dates and progress 0..1. */
data class FolderItem(
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val trackCount: Int,
    @JvmField val totalDurationMs: Long,
    @JvmField val addedAt: Long,
    @JvmField val lastPlayedAt: Long,
    @JvmField val progress: Float,
)
