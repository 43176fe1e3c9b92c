package app.cover;

import F3.x_2;

import I3.X_2;

import store.CoverStore;

import android.content.Context;

import java.util.List;

/**
 * Deletes the cover file of each non-empty folder path and returns how many files were actually
 * removed.
 */
public final class DeleteCoverFoldersAction extends o3.i_2 implements u3.e_2 {
    public final Context $ctx;
    public final List<String> $folderPaths;

    public DeleteCoverFoldersAction(Context context, List<String> list, m3.d_2 continuation) {
        super(2, continuation);
        this.$ctx = context;
        this.$folderPaths = list;
    }

    @Override
    public final m3.d_2 l(Object obj, m3.d_2 continuation) {
        return new DeleteCoverFoldersAction(this.$ctx, this.$folderPaths, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((DeleteCoverFoldersAction) l((x_2) obj, (m3.d_2) obj2)).o(i3.n_2.a);
    }

    @Override
    public final Object o(Object obj) {
        a3.c_2.C(obj);
        X_2 versionFlow = CoverStore.versionFlow;
        Context context = this.$ctx;
        List<String> list = this.$folderPaths;
        v3.j_2.f(context, "ctx");
        v3.j_2.f(list, "folderPaths");
        int deletedCount = 0;
        for (String folderPath : list) {
            // Empty paths are skipped and are neither counted nor invalidated.
            if (folderPath.length() != 0) {
                // The cache entry is dropped even when the file is missing or the delete fails.
                synchronized (CoverStore.cache) {
                    CoverStore.cache.remove(CoverStore.cacheKey(folderPath));
                }
                Object deleted;
                try {
                    deleted = Boolean.valueOf(CoverStore.coverFile(context, folderPath).delete());
                } catch (Throwable th) {
                    deleted = a3.c_2.i(th);
                }
                // A throwing delete counts as not deleted.
                if (deleted instanceof i3.i_2) {
                    deleted = Boolean.FALSE;
                }
                if (((Boolean) deleted).booleanValue()) {
                    deletedCount++;
                }
            }
        }
        // versionFlow is bumped once for the whole batch, and only if at least one file was
        // removed.
        if (deletedCount > 0) {
            X_2 flow = CoverStore.versionFlow;
            flow.l(null, ((Number) flow.getValue()).intValue() + 1);
        }
        return new Integer(deletedCount);
    }
}
