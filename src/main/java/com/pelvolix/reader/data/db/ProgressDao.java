/*
 * Declares the track-progress queries as Java sees them: each method that takes a Continuation is
 * a Kotlin suspend function, which returns either its result or the coroutine-suspended marker and
 * then delivers the final value through the continuation. observeAll is the only non-suspending
 * member and returns a Flow of row lists.
 */
package com.pelvolix.reader.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ProgressDao {

    Object get(String path, Continuation<? super TrackProgressEntity> cont)
            throws Exception;

    Object getForFolder(String folderPath, Continuation<? super List<TrackProgressEntity>> cont)
            throws Exception;

    Object upsert(TrackProgressEntity row, Continuation<? super Unit> cont);

    Object delete(String path, Continuation<? super Unit> cont);

    Object deleteUnder(String prefix, String prefixEnd, Continuation<? super Unit> cont);

    Flow<List<TrackProgressEntity>> observeAll();

    Object latest(Continuation<? super TrackProgressEntity> cont) throws Exception;

    Object latestUnder(String prefix, String prefixEnd,
                       Continuation<? super TrackProgressEntity> cont) throws Exception;
}
