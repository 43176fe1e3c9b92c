/*
 * Builds the list of audio folders from MediaStore. query reads the external audio rows into
 * tracks, then groups the tracks by the directory part of their path and builds one AudioFolder
 * per group with a track count, a summed duration and sorted tracks. load runs query directly, and
 * invoke and invokeSuspend run the same query as a coroutine body.
 */
package media.scan;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import model.AudioFolder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Loads the folders containing audio. Queries all tracks from MediaStore,
 * keeps the ones with a known audio extension, groups them by parent
 * directory, computes the aggregates (track count, total duration) and
 * orders the folders.
 */
public final class AudioFolderLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Application application;

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Each start gets a fresh instance through create, which carries over only the
		// application, then runs its body with Unit as the resume value.
		return ((AudioFolderLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	public AudioFolderLoader(Application aApplication, Continuation aContinuation) {
		super(2, aContinuation);

		application = aApplication;
	}

	public AudioFolderLoader(Application aApplication) {
		this(aApplication, null);
	}

	/**
	 * Runs the query on the calling thread, outside any coroutine.
	 */
	public List<AudioFolder> load() {
		return query();
	}

	@Override
    public final Continuation
	create(Object value, Continuation completion) {
        return new AudioFolderLoader(this.application, completion);
    }

	@Override
    public final Object	invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result); // rethrows if resumed with a failure

		return query();
    }

	private List<AudioFolder>
	query() {
		List<AudioTrack>	lTracks = new ArrayList<>();
		// Rows come back ordered by display name, ignoring case; because the map below keeps
		// first-seen order and the later sorts are stable, this order settles ties between equal
		// lower-cased titles. A null cursor leaves the track list empty, so an empty folder list
		// is returned.
		Cursor					lCursor = this.application.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, AudioConstants.AUDIO_PROJECTION, null, null, "_display_name COLLATE NOCASE ASC");

		if (lCursor != null)
		{
			try
			{
				int				lIdCol = lCursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
				int				lNameCol = lCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME);
				int				lPathCol = lCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
				int				lDurCol = lCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
				int				lSizeCol = lCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE);
				int				lDateCol = lCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED);

				while (lCursor.moveToNext())
				{
					String		lDisplayName = lCursor.getString(lNameCol);
					if (lDisplayName == null)
						continue;
					// The extension is the text after the last dot, lower-cased: "Song.MP3" gives
					// "mp3". A name with no dot gives "", which is not in the set, so that row is
					// skipped.
					String		lExtension = StringsKt.substringAfterLast(lDisplayName, '.', "").toLowerCase(Locale.ROOT);
					if (!AudioConstants.AUDIO_EXTENSIONS.contains(lExtension))
						continue;
					String		lPath = lCursor.getString(lPathCol);
					if (lPath == null)
						continue;

					// A negative duration is clamped to 0, so it cannot lower a folder total; size
					// and date-added are passed through as read.
					lTracks.add(new AudioTrack(
							lCursor.getLong(lIdCol),
							lPath,
							lDisplayName,
							RangesKt.coerceAtLeast(lCursor.getLong(lDurCol), 0L),
							lCursor.getLong(lSizeCol),
							lCursor.getLong(lDateCol)));
				}
			}
			catch (Throwable e) { CloseableKt.closeFinally(lCursor, e); throw e; }
			CloseableKt.closeFinally(lCursor, null);
		}

		// Group by parent directory, keeping the order in which folders first appear
		Map<String, List<AudioTrack>>	lByFolder = new LinkedHashMap<>();
		for (AudioTrack lTrack : lTracks)
		{
			// The folder key is everything before the last slash: "/sdcard/Music/a.mp3" gives
			// "/sdcard/Music". A path with no slash falls into the "" group.
			String				lFolder = StringsKt.substringBeforeLast(lTrack.path, '/', "");
			List<AudioTrack>	lList = lByFolder.get(lFolder);
			if (lList == null)
			{
				lList = new ArrayList<>();
				lByFolder.put(lFolder, lList);
			}
			lList.add(lTrack);
		}

		Set<Map.Entry<String, List<AudioTrack>>>	lEntries = lByFolder.entrySet();
		List<AudioFolder>			lGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lEntries, 10));
		for (Map.Entry<String, List<AudioTrack>> entry : lEntries)
		{
			String			lPath = entry.getKey();
			List<AudioTrack>	lTracksInside = entry.getValue();
			// The last path segment becomes the name, so "/sdcard/Music" gives "Music"; a key with
			// no slash is used whole.
			String			lName = StringsKt.substringAfterLast(lPath, '/', lPath);
			int				lCount = lTracksInside.size();
			long				lTotalDurationMs = lTracksInside.stream().mapToLong((AudioTrack track) -> track.durationMs).sum();
			List<AudioTrack>	lSortedTracks = CollectionsKt.sortedWith(lTracksInside, Comparator.comparing((AudioTrack track) -> track.title.toLowerCase(Locale.ROOT)));
			lGroups.add(new AudioFolder(lPath, lName, lCount, lTotalDurationMs, lSortedTracks));
		}

		// Folders sort by lower-cased name and then by full path, so two folders both named
		// "Music" get a fixed order.
		return CollectionsKt.sortedWith(lGroups,
				Comparator
						.comparing((AudioFolder folder) -> folder.name.toLowerCase(Locale.ROOT))
						.thenComparing((AudioFolder folder) -> folder.path));
	}
}
