/*
 * Owns the record_cache preferences file and can wipe it.
 */
package com.alteza.common.module.data.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.alteza.common.app.AppEnvironment;

/**
 * Records kept on disk in their own preferences file.
 */
public class RecordCache {

    private final SharedPreferences records = AppEnvironment.getInstance().getContext()
            .getSharedPreferences("record_cache", Context.MODE_PRIVATE);

    public void clear() {
        // commit() finishes the disk write before returning.
        records.edit().clear().commit();
    }
}
