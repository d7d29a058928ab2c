/*
 * Feeds WXEntryActivity hand-made SendAuth responses and records which MessageEvents they post,
 * through an EventBus subscription on the test itself. A cancelled or denied response only
 * finishes the activity. An ERR_OK response also posts a WX_LOGIN event whose data is a WeChatBean
 * carrying the response's code.
 */
package com.ixvera.anyoneuser.wxapi;

import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.anyoneuser.bean.WeChatBean;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat's answer to a sign-in: only a granted one reaches the login screen, with its code. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Filled by onEvent while the test is registered, and read after each answer.
     */
    private final List<MessageEvent> heard = new ArrayList<>();

    /**
     * EventBus calls this for each MessageEvent posted while this object is registered.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        heard.add(event);
    }

    /**
     * Each answer gets a fresh activity, so isFinishing reflects only that response. The code is
     * the same on every call, so the posted code can be checked against it.
     */
    private WXEntryActivity answer(int errCode) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "auth-code";
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void aGrantedSignInIsPostedWithItsCodeAndOthersAreNot() {
        // Registers before any answer so no event is missed. The finally block unregisters even
        // when an assertion fails, so this object does not stay on the bus for later tests.
        EventBusUtils.register(this);
        try {
            assertTrue(answer(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
            assertTrue(answer(BaseResp.ErrCode.ERR_AUTH_DENIED).isFinishing());
            // The two refusals must post nothing, so the single event counted later can only come
            // from the ERR_OK answer.
            assertEquals(0, heard.size());
            assertTrue(answer(BaseResp.ErrCode.ERR_OK).isFinishing());
            assertEquals(1, heard.size());
            assertEquals(HandlerCode.WX_LOGIN, heard.get(0).getType());
            assertEquals("auth-code", ((WeChatBean) heard.get(0).getData()).getCode());
        } finally {
            EventBusUtils.unregister(this);
        }
    }
}
