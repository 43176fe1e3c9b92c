/*
 * Holds the MediaStore id and clamped duration that one file path maps to during a scan.
 */
package media.scan;

public final class MediaHit {

	public final long id;
	public final long durationMs;

	public MediaHit(long id, long durationMs) {
		this.id = id;
		this.durationMs = durationMs;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof MediaHit))
			return false;
		MediaHit other = (MediaHit) o;
		if (this.id != other.id)
			return false;
		return durationMs == other.durationMs;
	}

	@Override
	public final int hashCode() {
		long id = this.id;
		long durationMs = this.durationMs;
		// Each long is folded to an int by XORing its high and low halves, and the two results are
		// combined with factor 31.
		return (int) (id ^ id >>> 32) * 31 + (int) (durationMs >>> 32 ^ durationMs);
	}

	@Override
	public final String toString() {
		return "MediaHit(id=" + id + ", durationMs=" + durationMs + ")";
	}
}
