package com.pelvolix.reader.data.db;

import I3.g_2;

import java.util.List;

import m3.d_2;

/**
 * 架子（文件夹）访问层。
 * 内部统一用字符串 path 标识文件夹。
 */
public interface ShelfDao {

    Object upsert(ShelfFolderEntity folder, d_2 completion);

    Object delete(String path, d_2 completion);

    /** 批量删除，用 IN (...) 在单个事务内完成。 */
    Object deleteAll(List<String> paths, d_2 completion);

    /**
     * Sets lastPlayedAt to ts for one folder; a path with no row changes nothing.
     */
    Object touch(String path, long ts, d_2 completion);

    g_2 observeAll();

    Object exists(String path, d_2 completion) throws Exception;
}
