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

/**
 * Transform for combining the shelf and progress flows. Each shelf folder becomes a FolderItem
 * whose progress is a fraction clamped to 0..1, in shelf order.
 */
public final class FolderProgressMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List shelfFolders;
    public List trackProgress;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        FolderProgressMapper mapper = new FolderProgressMapper(3, (Continuation) obj3);
        mapper.shelfFolders = list;
        mapper.trackProgress = list2;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    public FolderProgressMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List<ShelfFolderEntity> shelfFolders = this.shelfFolders;
        List<TrackProgressEntity> trackProgress = this.trackProgress;
        List<ShelfFolderEntity> list = shelfFolders;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ShelfFolderEntity shelfFolderEntity = (ShelfFolderEntity) it.next();
            // Trailing slashes are trimmed and exactly one is added. This way "/a/b" matches
            // "/a/b/x.mp3" but not "/a/bc/x.mp3".
            String str = StringsKt.trimEnd(shelfFolderEntity.getPath(), '/') + "/";
            List list2 = trackProgress;
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((TrackProgressEntity) next).getPath().startsWith(str)) {
                    arrayList2.add(next);
                }
            }
            ArrayList<TrackProgressEntity> arrayList3 = arrayList2;
            // A folder with a track count of zero or less falls back to the number of progress
            // rows found under it.
            int trackTotal = shelfFolderEntity.getTrackCount() > 0 ? shelfFolderEntity.getTrackCount() : arrayList3.size();
            List list3 = arrayList3;
            ArrayList arrayList4 = new ArrayList();
            for (Object obj2 : list3) {
                // Only rows with a non-negative track index can become the latest entry that
                // drives the position-based value.
                if (((TrackProgressEntity) obj2).getTrackIndex() >= 0) {
                    arrayList4.add(obj2);
                }
            }
            // Most recently updated entry; the first one wins on equal timestamps
            Iterator it3 = arrayList4.iterator();
            TrackProgressEntity trackProgressEntity = null;
            if (it3.hasNext()) {
                trackProgressEntity = (TrackProgressEntity) it3.next();
                long latestUpdatedAt = trackProgressEntity.getUpdatedAt();
                while (it3.hasNext()) {
                    TrackProgressEntity candidate = (TrackProgressEntity) it3.next();
                    long updatedAt = candidate.getUpdatedAt();
                    if (latestUpdatedAt < updatedAt) {
                        trackProgressEntity = candidate;
                        latestUpdatedAt = updatedAt;
                    }
                }
            }
            Double d = null;
            if (trackProgressEntity != null) {
                // The latest row's own track total is used when it is positive. Otherwise the
                // folder's total is used. If both are zero or less, no position-based value is
                // produced.
                int entityTotal = trackProgressEntity.getTrackTotal() > 0 ? trackProgressEntity.getTrackTotal() : trackTotal;
                if (entityTotal > 0) {
                    long durationMs = trackProgressEntity.getDurationMs();
                    // The position is clamped to 0..duration, and a duration of zero or less
                    // counts as 0. For example, track index 2 at 30000 of 60000 ms with a total of
                    // 10 gives (2 + 0.5) / 10 = 0.25.
                    double fraction = durationMs > 0 ? (double) RangesKt.coerceIn(trackProgressEntity.getPositionMs(), 0L, durationMs) / durationMs : 0.0d;
                    d = new Double((trackProgressEntity.getTrackIndex() + fraction) / entityTotal);
                }
            }
            // Fallback average, used only when there is no position-based value. It sums each
            // row's fraction and divides by trackTotal. For example, rows at 0.5 and 1.0 with a
            // total of 4 give 0.375.
            double d2 = 0.0d;
            if (trackTotal > 0) {
                double d3 = 0.0d;
                for (TrackProgressEntity trackProgressEntity2 : arrayList3) {
                    d3 += trackProgressEntity2.getDurationMs() > 0 ? (double) RangesKt.coerceIn(
                            trackProgressEntity2.getPositionMs(), 0L, trackProgressEntity2.getDurationMs())
                            / trackProgressEntity2.getDurationMs() : 0.0d;
                }
                d2 = d3 / trackTotal;
            }
            // The final clamp keeps the value in 0..1 even when the track index plus fraction
            // exceeds the total.
            arrayList.add(new FolderItem(shelfFolderEntity.getPath(), shelfFolderEntity.getName(),
                    shelfFolderEntity.getTrackCount(), shelfFolderEntity.getTotalDurationMs(),
                    shelfFolderEntity.getAddedAt(), shelfFolderEntity.getLastPlayedAt(),
                    RangesKt.coerceIn((float) (d != null ? d.doubleValue() : d2), 0.0f, 1.0f)));
        }
        return arrayList;

    }
}
