/*
 * Deletes the saved cover images for a batch of folders in a coroutine and returns how many files
 * were actually removed. For each non-empty path, the cached entry is evicted under the cache lock
 * and the cover file is deleted. CoverStore.versionFlow is incremented once, and only when that
 * count is above zero.
 */
package app.cover;

import store.CoverStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import java.util.List;

public final class DeleteCoverFoldersAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $ctx;
    public final List<String> $folderPaths;

    public DeleteCoverFoldersAction(Context ctx, List<String> folderPaths, Continuation continuation) {
        super(2, continuation);
        this.$ctx = ctx;
        this.$folderPaths = folderPaths;
    }

    /**
     * Each run gets a new instance carrying the same context and paths; the value argument is
     * ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteCoverFoldersAction(this.$ctx, this.$folderPaths, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteCoverFoldersAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = this.$ctx;
        List<String> folderPaths = this.$folderPaths;
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(folderPaths, "folderPaths");
        int deletedCount = 0;
        for (String folderPath : folderPaths) {
            // Empty paths are skipped entirely, neither evicted nor counted.
            if (folderPath.length() != 0) {
                synchronized (CoverStore.cache) {
                    // Eviction comes before the delete and happens regardless of its outcome, so a
                    // missing file still clears a stale cache entry.
                    CoverStore.cache.remove(CoverStore.cacheKey(folderPath));
                }
                Object deleted;
                try {
                    deleted = Boolean.valueOf(CoverStore.coverFile(context, folderPath).delete());
                } catch (Throwable th) {
                    deleted = ResultKt.createFailure(th);
                }
                // A thrown exception becomes false, so one bad path cannot stop the loop. A false
                // return from File.delete is also left uncounted.
                if (deleted instanceof kotlin.Result.Failure) {
                    deleted = Boolean.FALSE;
                }
                if (((Boolean) deleted).booleanValue()) {
                    deletedCount++;
                }
            }
        }
        if (deletedCount > 0) {
            MutableStateFlow flow = CoverStore.versionFlow;
            flow.setValue(((Number) flow.getValue()).intValue() + 1);
        }
        return new Integer(deletedCount);
    }
}
