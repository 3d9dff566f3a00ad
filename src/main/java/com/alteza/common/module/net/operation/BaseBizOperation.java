/*
 * Shared response handling for business operations: bizHandler inspects the command in the
 * response header and acts on two of them. For "user_app.UserAppMarkMsgRead" it marks every id
 * from the request's "msg_ids" as read in MessageStore and then posts EventOfMarkMsgRead; for
 * "designer.MarkDesignPlanImageRead" it posts EventOfDesignPhotoRead with the request's "index".
 * Any other or empty command does nothing.
 */
package com.alteza.common.module.net.operation;

import android.text.TextUtils;

import com.alteza.academy.biz.event.EventOfDesignPhotoRead;
import com.alteza.academy.biz.event.EventOfMarkMsgRead;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.module.data.store.MessageStore;
import com.alteza.common.module.data.store.ServiceLocator;

import gjj.common.Header;

/**
 * 基类，处理一些常用的业务
 */
public abstract class BaseBizOperation extends GjjOperation {

    @Override
    protected void bizHandler(Header header, Object body) {
        String cmd = header.str_cmd;
        if (!TextUtils.isEmpty(cmd)) {
            if ("user_app.UserAppMarkMsgRead".equals(cmd)) {
                EventOfMarkMsgRead eventOfMarkMsgRead = new EventOfMarkMsgRead();
                eventOfMarkMsgRead.msgIds = mRequest.getIntArray("msg_ids");
                // Without "msg_ids" neither the store nor the event is touched; the store is
                // updated before posting, so subscribers see the messages already marked.
                if (eventOfMarkMsgRead.msgIds != null) {
                    MessageStore messageStore = ServiceLocator.get(MessageStore.class);
                    int[] msgIds = eventOfMarkMsgRead.msgIds;
                    for (int msgId : msgIds) {
                        messageStore.markMessageRead(msgId);
                    }
                    EventBus.getInstance().post(eventOfMarkMsgRead, true, true);
                }
            } else if ("designer.MarkDesignPlanImageRead".equals(cmd)) {
                EventOfDesignPhotoRead eventOfDesignPhotoRead = new EventOfDesignPhotoRead();
                eventOfDesignPhotoRead.index = mRequest.getInt("index");
                EventBus.getInstance().post(eventOfDesignPhotoRead, true, true);
            }
        }
    }
}
