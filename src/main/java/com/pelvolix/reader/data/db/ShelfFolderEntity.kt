/*
 * Describes one shelf folder with its track count, total duration and timestamps.
 */
package com.pelvolix.reader.data.db

data class ShelfFolderEntity(
    val path: String,
    val name: String,
    val trackCount: Int,
    val totalDurationMs: Long,
    val addedAt: Long,
    val lastPlayedAt: Long = 0L,
)
