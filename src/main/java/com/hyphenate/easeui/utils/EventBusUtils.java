/*
 * Static helpers over the default greenrobot EventBus. register and unregister check the current
 * registration first, so repeated calls have no effect. Both post methods accept only
 * MessageEvent.
 */
package com.hyphenate.easeui.utils;

import com.ixvera.commoncore.constanse.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    private EventBusUtils() {
    }


    public static void register(Object subscribe) {
        if (!EventBus.getDefault().isRegistered(subscribe)) {
            EventBus.getDefault().register(subscribe);
        }
    }

    public static void unregister(Object subscribe) {
        if (EventBus.getDefault().isRegistered(subscribe))
            EventBus.getDefault().unregister(subscribe);
    }


    public static void post(MessageEvent event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 粘性事件处理
     */
    public static void postSticky(MessageEvent event) {
        // EventBus keeps the latest sticky event of each type, so subscribers that register later
        // still receive it.
        EventBus.getDefault().postSticky(event);
    }


}
