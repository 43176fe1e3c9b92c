package media.scan

/**
 * One audio file: MediaStore id (-1 when not indexed), path, file name, duration in ms, size in
 * bytes and date in seconds. [title] is the file name under the name the player reads.
 */
data class AudioTrack(
    @JvmField val id: Long,
    @JvmField val path: String,
    @JvmField val fileName: String,
    @JvmField val durationMs: Long,
    @JvmField val sizeBytes: Long,
    @JvmField val dateModified: Long,
) {
    @JvmField val title: String = fileName
}
