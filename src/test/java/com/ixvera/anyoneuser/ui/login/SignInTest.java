/*
 * Covers each way of signing in against StandIn's server: the password tabs, a mobile code, Google
 * and Facebook through activity results, and WeChat through its SDK message. Every screen opened
 * through open or kept goes into opened, so leave can unregister it from the event bus after the
 * test. The other @After logs the chat client out. Google and Facebook share signInWith, which
 * feeds the service's answer back to a new login screen. Every test uses fresh accounts from
 * newNumber, because the server's state is shared.
 */
package com.ixvera.anyoneuser.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;

import com.facebook.FacebookActivity;
import com.facebook.GraphRequest;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.MainActivity;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.StandIn;
import com.ixvera.anyoneuser.ui.login.fragment.LoginByEmailFragment;
import com.ixvera.anyoneuser.ui.login.fragment.LoginByMobileFragment;
import com.ixvera.anyoneuser.ui.mine.fragment.MineFragment;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;
import standin.state.User;

import static com.ixvera.anyoneuser.ui.login.Accounts.agree;
import static com.ixvera.anyoneuser.ui.login.Accounts.code;
import static com.ixvera.anyoneuser.Screens.type;
import static com.ixvera.anyoneuser.Screens.follow;
import static com.ixvera.anyoneuser.ui.login.Accounts.logIn;
import static com.ixvera.anyoneuser.ui.login.Accounts.newNumber;
import static com.ixvera.anyoneuser.ui.login.Accounts.signedIn;
import static com.ixvera.anyoneuser.ui.login.Accounts.tab;
import static com.ixvera.anyoneuser.Screens.tap;
import static com.ixvera.anyoneuser.ui.login.Accounts.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in: by password (mobile or email), by a code sent to the mobile, and through Google, Facebook and WeChat. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * JUnit makes a new instance for each test, so opened starts empty in each.
     */
    private final StandInServer server = StandIn.server();
    private final List<Activity> opened = new ArrayList<>();

    /** The chat stand-in outlives a test: none leaves its user signed in to chat. */
    @After
    public void signOutOfChat() {
        EMClient.getInstance().logout(true, null);
    }

    /** The screens stop listening to the event bus, so a later test's WeChat answer reaches only its own. */
    @After
    public void leave() {
        for (Activity screen : opened) {
            // Without this, a screen left from an earlier test would also receive a later test's
            // WeChat answer.
            EventBusUtils.unregister(screen);
        }
    }

    /** {@code screen}, which stops listening after the test. */
    private <T extends Activity> T kept(T screen) {
        opened.add(screen);
        return screen;
    }

    private <T extends Activity> T open(Class<T> screen) {
        return kept(Screens.open(screen, null));
    }

    @Test
    public void aMobileAndItsPasswordSignInFromTheMineTab() {
        String number = newNumber();
        User user = server.users().register("852-" + number, null, "secret888");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.tv_tab_mine);
        // The header picture on the mine tab leads a signed-out user to LoginActivity.
        tap(tab(main, MineFragment.class), R.id.riv_mine_header);
        LoginActivity login = kept(follow(LoginActivity.class));
        tap(login, R.id.tv_login);
        LoginNormalActivity normal = kept(follow(LoginNormalActivity.class));

        View mobile = tab(normal, LoginByMobileFragment.class);
        logIn(mobile, R.id.et_mobile, number, "secret888");
        assertSame(user, signedIn());
        // After sign-in, both login screens close and leave the main screen.
        assertTrue(normal.isFinishing() && login.isFinishing());
    }

    @Test
    public void anEmailAndItsPasswordSignIn() {
        String email = "amy" + newNumber() + "@mail.example";
        User user = server.users().register(null, email, "secret888");
        LoginNormalActivity normal = open(LoginNormalActivity.class);
        View byEmail = tab(normal, LoginByEmailFragment.class);
        logIn(byEmail, R.id.edt_login_email, email, "secret888");
        assertSame(user, signedIn());
    }

    @Test
    public void aCodeSentToTheMobileSignsInOnceAndAWrongCodeNever() {
        String number = newNumber();
        User user = server.users().register("852-" + number, null, "secret888");
        LoginMessageActivity screen = open(LoginMessageActivity.class);
        type(screen, R.id.edt_login_account, number);
        tap(screen, R.id.tv_get_verification_code);
        String code = code("852-" + number);
        // Prefixing a digit makes a code that cannot match, so the refusal is checked before the
        // real code is used.
        type(screen, R.id.edt_verification_code, "9" + code);
        tap(screen, R.id.btn_login);
        toasted("驗證碼錯誤");
        type(screen, R.id.edt_verification_code, code);
        tap(screen, R.id.btn_login);
        assertSame(user, signedIn());

        // Drops the stored login, so the second screen starts signed out.
        LoginCheckUtils.clearUserInfo(screen);
        LoginMessageActivity again = open(LoginMessageActivity.class);
        type(again, R.id.edt_login_account, number);
        // The earlier code is reused without asking for a new one; the server refuses it because
        // it was already used.
        type(again, R.id.edt_verification_code, code);
        tap(again, R.id.btn_login);
        toasted("驗證碼錯誤");
        assertEquals("", App.mPreferenceProvider.getToken());
    }

    @Test
    public void googleSignsIntoTheUserItMadeTheFirstTime() {
        String idToken = "google-" + newNumber();
        User first = google(idToken);
        // The first Google sign-in creates a user linked to that ID token; it has no password.
        assertSame(first, server.signIns().user("google", idToken));
        assertNull(first.password);
        // A second sign-in with the same token finds that user and creates no other.
        assertSame(first, google(idToken));
    }

    /** Signs in on the login screen through Google, which hands back the ID token (as a run supplies it). */
    private User google(String idToken) {
        signInWith(R.id.rl_login_by_google, SignInActivity.class,
                new Intent().putExtra(SignInActivity.EXTRA_ID_TOKEN, idToken));
        return signedIn();
    }

    /** Taps a sign-in service's button on a new login screen; the service's screen answers with {@code result}. */
    private LoginActivity signInWith(int button, Class<? extends Activity> service, Intent result) {
        LoginActivity login = open(LoginActivity.class);
        agree(login);
        tap(login, button);
        // Catches the intent the button started, so the test can check which service it asked for.
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(service.getName(), asked.intent.getComponent().getClassName());
        // Delivers RESULT_OK with the service's extras to the login screen, as the service's
        // screen would on success.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, result);
        return login;
    }

    @Test
    public void facebookSignsInANewUserWithItsNameEmailAndPicture() throws Exception {
        String id = "fb" + newNumber();
        String picture = "https://graph.example/" + id + ".jpg";
        // The "me" answer carries empty picture data, so the avatar can only come from the second
        // answer, on the picture path.
        GraphRequest.supplyResponse("me", new JSONObject().put("id", id).put("name", "Amy Chan")
                .put("first_name", "Amy").put("email", id + "@mail.example")
                .put("picture", new JSONObject().put("data", new JSONObject())));
        GraphRequest.supplyResponse(id + "/picture", new JSONObject().put("data", new JSONObject().put("url", picture)));
        try {
            signInWith(R.id.rl_login_by_facebook, FacebookActivity.class,
                    new Intent().putExtra(FacebookActivity.EXTRA_ACCESS_TOKEN, "fb-token-" + id));
            User user = signedIn();
            assertSame(user, server.signIns().user("facebook", id));
            assertEquals("Amy Chan", user.username);
            assertEquals(id + "@mail.example", user.email);
            assertEquals(picture, user.avatar);
        } finally {
            // Clearing both answers keeps them from leaking into later tests.
            GraphRequest.supplyResponse("me", null);
            GraphRequest.supplyResponse(id + "/picture", null);
        }
    }

    /** WeChat is installed on the phone. */
    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("0a0b0c")};
        // Installed so that the app finds WeChat and takes the WeChat path.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * WeChat, the user having agreed, answers through its SDK with {@code code}: it starts the
     * app's WXEntryActivity, which hands the code on and closes.
     */
    private static void weChatAnswers(String code) {
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = code;
        granted.state = "wechat_sdk_demo_test";
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        answer.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        answer.bundle = new Bundle();
        // The response is packed into the bundle in the SDK's format, so the app's handler can
        // read it back.
        granted.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send returns true once the message has been handed to the app's package.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), answer));
        // WXEntryActivity receives the message, passes the code on and closes itself.
        assertTrue(follow(WXEntryActivity.class).isFinishing());
    }

    @Test
    public void weChatSignsInWithTheCodeItHandsBack() {
        installWeChat();
        LoginActivity login = open(LoginActivity.class);
        agree(login);
        tap(login, R.id.rl_login_by_wehcat);

        String openid = "wx" + newNumber();
        // weChatCode gives a code the server will exchange for that openid, so the sign-in lands
        // on the user for that openid.
        weChatAnswers(server.signIns().weChatCode(openid));
        User user = signedIn();
        assertSame(user, server.signIns().user("wechat", openid));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWeChatCodeThatWeChatRefusesShowsAnErrorAndSignsNobodyIn() {
        installWeChat();
        LoginMessageActivity screen = open(LoginMessageActivity.class);
        tap(screen, R.id.iv_wechat_login);
        weChatAnswers("wx-code-" + newNumber()); // one WeChat's server never issued: it answers an error
        toasted(screen.getString(R.string.server_exception));
        // Lets any late answer arrive before the checks, so none reaches a later test.
        StandIn.settle();
        assertEquals("", App.mPreferenceProvider.getToken());
        // The screen stays open, so the user can try again.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void emptyFieldsWrongPasswordsUnknownAndTakenAccountsAreRefused() {
        String number = newNumber();
        server.users().register("852-" + number, null, "secret888");
        LoginNormalActivity normal = open(LoginNormalActivity.class);
        View mobile = tab(normal, LoginByMobileFragment.class);
        logIn(mobile, R.id.et_mobile, number, "");
        // A blank password is refused by the app itself, with a string from its resources, before
        // any request.
        toasted(normal.getString(R.string.password_can_not_b_blank));
        logIn(mobile, R.id.et_mobile, number, "secret999");
        toasted("密碼錯誤");
        // A fresh number that was never registered gets the unknown-account toast.
        logIn(mobile, R.id.et_mobile, newNumber(), "secret888");
        toasted("帳號不存在");
        assertEquals("", App.mPreferenceProvider.getToken());

        RegisterActivity register = open(RegisterActivity.class);
        tap(register, R.id.tv_user_email_login);
        type(register, R.id.et_mobile, number);
        tap(register, R.id.vb_get_code);
        toasted("該帳號已註冊");
        // A number that is already taken gets no code at all.
        assertNull(server.outbox().lastCodeFor("852-" + number));
    }
}
