/*
 * An in-memory, thread-safe map from string keys to objects, emptied by clear().
 */
package com.alteza.common.module.data.store;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Content kept in memory for the running process.
 */
public class ContentCache {

    private final ConcurrentHashMap<String, Object> contents = new ConcurrentHashMap<String, Object>();

    public void clear() {
        contents.clear();
    }
}
