/*
 * Builds one progress row from the track, the shared playback speed and the current time, then
 * upserts it through the progress DAO.
 */
package app.library

import app.playback.PlaybackController
import com.pelvolix.reader.data.db.TrackProgressEntity
import media.scan.AudioTrack

// Saves the playback position of the current track.
internal suspend fun LibraryViewModel.saveProgressCoroutine(current: AudioTrack, positionMs: Long, durationMs: Long, trackIndex: Int, trackCount: Int) {
    // For "/books/a/01.mp3" folderPath becomes "/books/a"; a path with no '/' gets the empty
    // default, so its folderPath is stored empty.
    val trackPath = current.path
    // The track's folder is stored as folderPath.
    val folderPath = trackPath.substringBeforeLast('/', "")
    database.progressDao().upsert(
        TrackProgressEntity(
            path = trackPath,
            folderPath = folderPath,
            fileName = current.fileName,
            positionMs = positionMs,
            durationMs = durationMs,
            speed = PlaybackController.speedState.value.toFloat(),
            updatedAt = System.currentTimeMillis(),
            trackIndex = trackIndex,
            trackTotal = trackCount
        )
    )
}
