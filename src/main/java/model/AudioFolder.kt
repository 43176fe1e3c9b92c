package model

import media.scan.AudioTrack

/** A folder holding audio files, as AudioFolderLoader groups them. */
data class AudioFolder(
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val trackCount: Int,
    @JvmField val totalDurationMs: Long,
    @JvmField val tracks: List<AudioTrack>,
)
