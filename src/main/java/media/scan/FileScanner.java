/*
 * Walks the directory tree under path and collects every file whose lower-cased extension is in
 * MediaFilters.MEDIA_EXTENSIONS, skipping hidden and excluded directories. Before the walk it
 * reads MediaStore ids and durations keyed by file path, and each found file takes its id and
 * duration from that map by an exact path match. A file with no match gets id -1 and duration 0.
 * The result is sorted by title and then by path.
 */
package media.scan;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FileScanner extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Application application;
    public final String path;

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((FileScanner) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	public FileScanner(Application aApplication, String aPath, Continuation aContinuation) {
		super(2, aContinuation);

		application = aApplication;
		path = aPath;
	}

	public FileScanner(Application aApplication, String aPath) {
		this(aApplication, aPath, null);
	}

	@Override
    public final Continuation
	create(Object value, Continuation completion) {
        return new FileScanner(this.application, this.path, completion);
    }

	@Override
    public final Object	invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result); // rethrows if resumed with a failure

		return scan();
	}

	public final List<AudioTrack> scan() {
	    Map<String, MediaHit>	lMediaStore = new HashMap<>(4096);

	    // MediaStore ids and durations by file path; a failed query is ignored
	    try
	    {
		    Cursor				c = this.application.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION }, null, null, null);
		    if (c != null)
		    {
			    try
			    {
				    int idxId = c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
				    int idxData = c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
				    int idxDuration = c.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);

				    while (c.moveToNext())
				    {
					    String data = c.getString(idxData);
					    // A row with no DATA value cannot be matched to a file, so it is left out;
					    // if two rows share a path, the later row replaces the earlier one.
					    if (data == null)
						    continue;
					    long id = c.getLong(idxId);
					    long duration = RangesKt.coerceAtLeast(c.getLong(idxDuration), 0L);
					    lMediaStore.put(data, new MediaHit(id, duration));
				    }
			    }
			    catch (Throwable e) { CloseableKt.closeFinally(c, e); throw e; }
			    CloseableKt.closeFinally(c, null);
		    }
	    }
	    catch (Throwable e) { ResultKt.createFailure(e); }

	    // Depth-first walk, using the deque as a stack
	    ArrayList<AudioTrack>		results = new ArrayList<>();
	    // Directories are pushed and popped at the same end, so the last directory listed is
	    // walked first; the final sort makes the walk order irrelevant to the result.
	    ArrayDeque<File>								stack = new ArrayDeque<>();

	    stack.addLast(new File(this.path));

	    while (!stack.isEmpty())
	    {
		    File dir = stack.removeLast();
		    // listFiles gives null for a path that is not a readable directory, so a start path
		    // that is a plain file or missing yields an empty list.
		    File[] children = dir.listFiles();
		    if (children == null)
			    continue;

		    for (File child : children)
		    {
			    if (child.isDirectory())
			    {
				    String name = child.getName();
				    // A directory whose name starts with a dot is dropped together with its whole
				    // subtree; files with such names are still checked by extension.
				    if (name.startsWith("."))
					    continue;
				    if (MediaFilters.isExcludedPath(child.getPath()))
					    continue;
				    stack.addLast(child);
				    continue;
			    }

			    String name = child.getName();
			    String extension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
			    if (!MediaFilters.MEDIA_EXTENSIONS.contains(extension))
				    continue;

			    MediaHit hit = lMediaStore.get(child.getPath());
			    // lastModified is in milliseconds and is turned into whole seconds, for example
			    // 5500 becomes 5.
			    results.add(new AudioTrack(
					    hit != null ? hit.id : -1L,
					    child.getPath(),
					    child.getName(),
					    hit != null ? hit.durationMs : 0L,
					    child.length(),
					    child.lastModified() / 1000L));
		    }
	    }

	    // Titles compare case-sensitively, so "Zebra" sorts before "apple"; equal titles fall back
	    // to path order.
	    CollectionsKt.sortWith(results, Comparator.comparing((AudioTrack track) -> track.title).thenComparing((AudioTrack track) -> track.path));
	    return results;
    }
}
