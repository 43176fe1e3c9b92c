/*
 * Declares coroutine-based access to shelf folders keyed by path strings. The writes complete with
 * Unit through a Continuation, the existence check completes with a Boolean, and observeAll
 * returns a Flow that callers collect.
 */
package com.pelvolix.reader.data.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * 架子（文件夹）访问层。
 * 内部统一用字符串 path 标识文件夹。
 */
public interface ShelfDao {

    Object upsert(ShelfFolderEntity folder, Continuation<? super Unit> completion);

    Object delete(String path, Continuation<? super Unit> completion);

    /** 批量删除，用 IN (...) 在单个事务内完成。 */
    Object deleteAll(List<String> paths, Continuation<? super Unit> completion);

    Object touch(String path, long ts, Continuation<? super Unit> completion);

    Flow<List<ShelfFolderEntity>> observeAll();

    Object exists(String path, Continuation<? super Boolean> completion) throws Exception;
}
