/*
 * Receives the WeChat SDK's callback intents and hands them to the SDK. For a successful login it
 * forwards the authorization code to the rest of the app over the event bus. onCreate creates and
 * registers the IWXAPI and passes it the launching intent, and onNewIntent passes later intents to
 * that same instance, so onCreate must have run first. The SDK then calls onReq or onResp, and
 * every onResp path finishes the activity.
 */
package com.ixvera.anyoneuser.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixvera.anyoneuser.bean.WeChatBean;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxAPI = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID", true);
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");
        // handleIntent reads the SDK payload from the intent and calls back onReq or onResp on
        // this handler.
        wxAPI.handleIntent(getIntent(),this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent returns this newest one instead of the
        // one that started the activity.
        setIntent(intent);
        wxAPI.handleIntent(intent, this);
        Log.i("wxlogin","WXEntryActivity onNewIntent");
    }

    // 微信发送的请求将回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
        Log.i("wxlogin", "WXEntryActivity onReq:" + baseReq);
    }

    // 发送到微信请求的响应结果
    @Override
    public void onResp(BaseResp baseResp) {

        switch (baseResp.errCode) {
        case BaseResp.ErrCode.ERR_AUTH_DENIED:
            finish();
            break;
        case BaseResp.ErrCode.ERR_USER_CANCEL:
            finish();
            break;
        case BaseResp.ErrCode.ERR_OK:
            // The cast assumes the only request sent to WeChat is a SendAuth login, since any
            // other successful response type would throw here.
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            WeChatBean weChatBean=new WeChatBean(baseResp.errCode,authResp.code);
            // Listeners matching code WX_LOGIN (4) get the errCode and the one-time auth code
            // inside the WeChatBean.
            EventBusUtils.post(new MessageEvent<WeChatBean>(HandlerCode.WX_LOGIN,weChatBean));
            finish();
            break;
            // Any other error code closes the activity without posting, so listeners hear nothing
            // on failure.
            default:
                finish();
            break;
    }
}


}
