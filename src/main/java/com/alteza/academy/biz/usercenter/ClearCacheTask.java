/*
 * Empties the default image provider's memory and disk caches, then the content, record and
 * message stores, and finally posts ClearCacheDoneTask to the UI thread to hide the loading
 * dialog.
 */
package com.alteza.academy.biz.usercenter;

import com.alteza.academy.app.GjjApp;
import com.alteza.common.module.data.store.ContentCache;
import com.alteza.common.module.data.store.MessageStore;
import com.alteza.common.module.data.store.RecordCache;
import com.alteza.common.module.data.store.ServiceLocator;

import in.srain.cube.image.ImageLoaderFactory;
import in.srain.cube.image.ImageProvider;

class ClearCacheTask implements Runnable {

    final SettingFragment fragment;

    ClearCacheTask(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ImageProvider imageProvider = ImageLoaderFactory.getDefaultImageProvider(GjjApp.getInstance());
        imageProvider.clearMemoryCache();
        imageProvider.clearDiskCache();
        ServiceLocator.get(ContentCache.class).clear();
        ServiceLocator.get(RecordCache.class).clear();
        ServiceLocator.get(MessageStore.class).clear();
        // Posted only after every clear call has returned, so if any of them throws, this line is
        // never reached and the dialog stays open.
        fragment.runOnUiThread(new ClearCacheDoneTask(this));
    }
}
