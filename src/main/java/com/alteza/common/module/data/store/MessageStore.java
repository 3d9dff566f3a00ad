/*
 * Records read message ids as boolean entries in the message_store preferences file.
 */
package com.alteza.common.module.data.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.alteza.common.app.AppEnvironment;

/**
 * Which messages the user has read, kept on disk by message id.
 */
public class MessageStore {

    private final SharedPreferences readMessages = AppEnvironment.getInstance().getContext()
            .getSharedPreferences("message_store", Context.MODE_PRIVATE);

    public void markMessageRead(int msgId) {
        // The id's decimal text is the key; apply() writes to disk in the background.
        readMessages.edit().putBoolean(String.valueOf(msgId), true).apply();
    }

    public void clear() {
        // commit() writes before returning, so the file is empty once clear() returns.
        readMessages.edit().clear().commit();
    }
}
