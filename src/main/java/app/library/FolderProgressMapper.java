/*
 * Turns the shelf folder rows and the saved per-track progress rows into one FolderItem per
 * folder, each carrying a progress fraction clamped to 0..1. LibraryViewModel passes an instance
 * to a flow combine over the two database observers, so invoke runs each time either list emits.
 * invoke copies the two lists into a new instance and calls invokeSuspend directly, which finishes
 * its work without suspending. A folder's progress comes from its most recently updated indexed
 * track when one exists, and otherwise from the average of its per-track fractions.
 */
package app.library;

import com.pelvolix.reader.data.db.ShelfFolderEntity;
import com.pelvolix.reader.data.db.TrackProgressEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import media.model.FolderItem;

public final class FolderProgressMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only on the copy created by invoke; invokeSuspend reads these two lists.
     */
    public List shelfFolders;
    public List trackProgress;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object folders, Object progress, Object continuation) {
        // A new instance per call keeps each emission's lists apart from the instance held by
        // combine.
        FolderProgressMapper mapper = new FolderProgressMapper(3, (Continuation) continuation);
        mapper.shelfFolders = (List) folders;
        mapper.trackProgress = (List) progress;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    public FolderProgressMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<ShelfFolderEntity> shelfFolders = this.shelfFolders;
        List<TrackProgressEntity> trackProgress = this.trackProgress;
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(shelfFolders, 10));
        Iterator it = shelfFolders.iterator();
        while (it.hasNext()) {
            ShelfFolderEntity shelfFolderEntity = (ShelfFolderEntity) it.next();
            // Trimming trailing slashes and then adding exactly one makes "/a/b" and "/a/b/" both
            // match "/a/b/x.mp3" while leaving out a sibling such as "/a/bc/x.mp3"; tracks in
            // deeper subfolders also match, since only the prefix is tested.
            String folderPrefix = StringsKt.trimEnd(shelfFolderEntity.getPath(), '/') + "/";
            ArrayList matches = new ArrayList();
            Iterator progressIt = trackProgress.iterator();
            while (progressIt.hasNext()) {
                Object next = progressIt.next();
                if (((TrackProgressEntity) next).getPath().startsWith(folderPrefix)) {
                    matches.add(next);
                }
            }
            ArrayList<TrackProgressEntity> folderRows = matches;
            // The folder's stored track count is the denominator when positive; when it is 0 or
            // less, the number of matching progress rows is used instead, e.g. 4 matching rows
            // give a total of 4.
            int trackTotal = shelfFolderEntity.getTrackCount() > 0 ? shelfFolderEntity.getTrackCount() : folderRows.size();
            ArrayList indexedRows = new ArrayList();
            for (Object row : folderRows) {
                // Rows with a negative track index are left out of the latest-entry search, but
                // they still count in the average below.
                if (((TrackProgressEntity) row).getTrackIndex() >= 0) {
                    indexedRows.add(row);
                }
            }
            // Most recently updated entry; the first one wins on equal timestamps
            Iterator indexedIt = indexedRows.iterator();
            TrackProgressEntity latest = null;
            if (indexedIt.hasNext()) {
                latest = (TrackProgressEntity) indexedIt.next();
                long latestUpdatedAt = latest.getUpdatedAt();
                while (indexedIt.hasNext()) {
                    TrackProgressEntity candidate = (TrackProgressEntity) indexedIt.next();
                    long updatedAt = candidate.getUpdatedAt();
                    if (latestUpdatedAt < updatedAt) {
                        latest = candidate;
                        latestUpdatedAt = updatedAt;
                    }
                }
            }
            Double positionProgress = null;
            if (latest != null) {
                // A positive total stored on the progress row takes precedence over the folder's
                // total.
                int entityTotal = latest.getTrackTotal() > 0 ? latest.getTrackTotal() : trackTotal;
                if (entityTotal > 0) {
                    long durationMs = latest.getDurationMs();
                    // The position is clamped into 0..duration before dividing, so a position past
                    // the end counts as 1.0, and a zero or negative duration contributes 0.
                    double fraction = durationMs > 0 ? (double) RangesKt.coerceIn(latest.getPositionMs(), 0L, durationMs) / durationMs : 0.0d;
                    // Example: track index 2 of 10, at 30 000 of 60 000 ms, gives (2 + 0.5) / 10 =
                    // 0.25.
                    positionProgress = new Double((latest.getTrackIndex() + fraction) / entityTotal);
                }
            }
            double averageProgress = 0.0d;
            // Fallback average: each row's clamped fraction is summed and divided by trackTotal,
            // so tracks without a row count as 0; e.g. two rows at 1.0 and 0.5 in a 5-track folder
            // give 1.5 / 5 = 0.3. With trackTotal 0 the result stays 0.
            if (trackTotal > 0) {
                double fractionSum = 0.0d;
                for (TrackProgressEntity entry : folderRows) {
                    fractionSum += entry.getDurationMs() > 0 ? (double) RangesKt.coerceIn(
                            entry.getPositionMs(), 0L, entry.getDurationMs())
                            / entry.getDurationMs() : 0.0d;
                }
                averageProgress = fractionSum / trackTotal;
            }
            // Whichever value was chosen is cast to float and clamped to 0..1, so a raw 1.2 is
            // stored as 1.0.
            items.add(new FolderItem(shelfFolderEntity.getPath(), shelfFolderEntity.getName(),
                    shelfFolderEntity.getTrackCount(), shelfFolderEntity.getTotalDurationMs(),
                    shelfFolderEntity.getAddedAt(), shelfFolderEntity.getLastPlayedAt(),
                    RangesKt.coerceIn((float) (positionProgress != null ? positionProgress.doubleValue() : averageProgress), 0.0f, 1.0f)));
        }
        // The result keeps the order of the shelf folder list.
        return items;

    }
}
