package com.pelvolix.reader.data.db

/**
 * Playback state of one track, keyed by path; trackIndex and trackTotal fall back to their unknown
 * markers.
 */
data class TrackProgressEntity(
    val path: String,
    val folderPath: String,
    val fileName: String,
    val positionMs: Long,
    val durationMs: Long,
    val speed: Float,
    val updatedAt: Long,
    /** Индекс трека в альбоме. -1 = неизвестно. */
    val trackIndex: Int = -1,
    /** Общее число треков в альбоме. 0 = неизвестно. */
    val trackTotal: Int = 0,
)
