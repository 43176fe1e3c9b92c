package media.scan;

import kotlin.collections.SetsKt;

import java.util.Set;

/**
 * Filtering rules of the file scan: which extensions are considered media,
 * and which path prefixes are always skipped.
 */
public abstract class MediaFilters {

	/**
	 * This is a wider set than the folder loader's list. Lookups lowercase the extension first, so
	 * entries must be lowercase.
	 */
	public static final Set<String> MEDIA_EXTENSIONS =
			SetsKt.setOf(	"mp3", "m4a", "m4b", "aac", "ogg", "oga", "wav", "flac", "opus",
					"amr", "awb", "3gp", "mp4", "wma", "ape", "aiff", "aif", "mp2", "mid");

	public static final Set<String> EXCLUDED_DIRS =
			SetsKt.setOf(	"/storage/emulated/0/Android/data",
					"/storage/emulated/0/Android/obb");

	/**
	 * Matches the directory itself or its descendants only. The appended '/' keeps
	 * "/storage/emulated/0/Android/database" from matching ".../Android/data".
	 */
	public static boolean isExcludedPath(String aPath) {
		for (String ex : EXCLUDED_DIRS) {
			if (aPath.equals(ex) || aPath.startsWith(ex + "/"))
				return true;
		}
		return false;
	}

}
