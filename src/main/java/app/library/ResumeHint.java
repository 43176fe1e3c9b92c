/*
 * Immutable value describing where to resume in a folder: the track's path and its index in the
 * track list, its file name, and a position and duration in milliseconds. LibraryViewModel keeps
 * one in _resumeHint, and resumePlayback passes trackIndex and positionMs to playTracks. Equality
 * and hashing cover all five fields, so two hints are equal only when every field matches.
 */
package app.library;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeHint {
    public final long durationMs;
    public final String fileName;
    public final long positionMs;
    public final String trackPath;
    public final int trackIndex;

    /**
     * Both strings are checked for null at construction, which lets equals and hashCode use them
     * without null checks.
     */
    public ResumeHint(String trackPath, int trackIndex, String fileName, long positionMs, long durationMs) {
        Intrinsics.checkNotNullParameter(trackPath, "trackPath");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.trackPath = trackPath;
        this.trackIndex = trackIndex;
        this.fileName = fileName;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResumeHint)) {
            return false;
        }
        ResumeHint resumeHint = (ResumeHint) other;
        if (!Intrinsics.areEqual(this.trackPath, resumeHint.trackPath) || this.trackIndex != resumeHint.trackIndex || !Intrinsics.areEqual(this.fileName, resumeHint.fileName) || this.positionMs != resumeHint.positionMs || this.durationMs != resumeHint.durationMs) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are combined in constructor order with the multiplier 31; each long is folded to
        // an int by XOR-ing its high and low halves, as Long.hashCode does.
        int hashCode = ((((this.trackPath.hashCode() * 31) + Integer.hashCode(this.trackIndex)) * 31) + this.fileName.hashCode()) * 31;
        return ((hashCode + ((int) (this.positionMs ^ (this.positionMs >>> 32)))) * 31) + ((int) (this.durationMs ^ (this.durationMs >>> 32)));
    }

    public String toString() {
        return "ResumeHint(trackPath=" + this.trackPath + ", trackIndex=" + this.trackIndex + ", fileName=" + this.fileName + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ")";
    }
}
