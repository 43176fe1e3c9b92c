package media.scan;

import android.provider.MediaStore;

import kotlin.collections.SetsKt;

import java.util.Set;

/**
 * Shared data for the folder loader: the MediaStore projection and the
 * extension whitelist.
 */
public abstract class AudioConstants {

	/**
	 * Lookups lowercase the extension first, so entries must stay lowercase.
	 */
	public static final Set<String>	AUDIO_EXTENSIONS =
			SetsKt.setOf(	"mp3", "m4a", "aac", "ogg", "oga",
					"wav", "flac", "opus", "amr", "awb",
					"3gp", "mp4");

	/**
	 * The loader finds each column by name, so order here is free. Every column it reads must be
	 * listed, or getColumnIndexOrThrow throws.
	 */
	public static final String[]	AUDIO_PROJECTION = new String[] {
			MediaStore.Audio.Media._ID,
			MediaStore.Audio.Media.DISPLAY_NAME,
			MediaStore.Audio.Media.DATA,
			MediaStore.Audio.Media.DURATION,
			MediaStore.Audio.Media.SIZE,
			MediaStore.Audio.Media.DATE_ADDED
	};

}
