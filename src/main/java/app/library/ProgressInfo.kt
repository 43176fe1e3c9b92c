package app.library

/** A track's saved progress for the UI: fraction heard, position and duration in ms. */
data class ProgressInfo(val progress: Float, val positionMs: Long, val durationMs: Long)
