package com.pelvolix.reader.data.db;

import I3.g_2;

import m3.d_2;

public interface ProgressDao {

    Object get(String path, d_2 cont)
            throws Exception;

    Object getForFolder(String folderPath, d_2 cont)
            throws Exception;

    Object upsert(TrackProgressEntity p, d_2 cont);

    Object delete(String path, d_2 cont);

    Object deleteUnder(String folderPath, String pathPrefix, d_2 cont);

    /**
     * observeAll is the only method without a cont argument; it returns a g_2 instead of an
     * Object.
     */
    g_2 observeAll();

    Object latest(d_2 cont) throws Exception;

    Object latestUnder(String folderPath, String pathPrefix,
                       d_2 cont) throws Exception;
}
