/*
 * Hosts one chat screen. On creation it reconnects the chat client if it is offline, reads the
 * chat partner and service details from the launching intent, and places a ChatPageFragment that
 * gets the same extras. MessageEvents from the event bus either drive the fragment (photo picking,
 * refresh) or, for sent messages, post a copy of the message to the server chat log, tagged with
 * the service id and type held in fields. Picker results arrive in onActivityResult: images go to
 * the fragment as they are, and videos first get a JPEG thumbnail and a measured duration.
 */
package com.ixvera.anyoneuser.ui.conversation.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.FrameLayout;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.conversation.bean.ConversationListBean;
import com.ixvera.anyoneuser.ui.conversation.fragment.ChatPageFragment;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.utils.EasePreferencesUtils;
import com.hyphenate.util.PathUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 聊天界面
 */
public class ChatPageActivity extends EaseBaseActivity {

    private FrameLayout container;
    private ChatPageFragment easeChatFragment;
    /**
     * Partner id from the first intent; onNewIntent compares a new intent's userId against it to
     * decide whether this instance can stay.
     */
    private String toChatUsername;
    private String service_id;//服务id
    private String service_name;//服务
    private String service_type;//服务类型
    private String service_img;//服务图片
    private String service_send;//消息发送方式
    /**
     * Falls back to 1 when the intent carries no chatType extra.
     */
    private int chatType;
    private EasePreferencesUtils preferencesUtils;
    /**
     * Replaced with the picker's list on each successful pick; only onActivityResult reads it.
     */
    private List<LocalMedia> mSelectList;


    private void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    /**
     * Answers true for every instance; onReceiveEvent below relies on this activity being
     * registered for MessageEvents.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_page);

        // When the client is offline it logs out and then logs in again with the stored id,
        // posting the login to the UI thread. Both steps are asynchronous, so the fragment below
        // is set up without waiting. If logout reports an error, nothing further happens and no
        // login is tried.
        if (!EMClient.getInstance().isConnected()) {
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            logInHuanXIn(App.mPreferenceProvider.getId());
                        }
                    });
                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onProgress(int i, String s) {

                }
            });

        }
        setStatusBar();
        container = findViewById(R.id.container);
        preferencesUtils = new EasePreferencesUtils(this);
        chatType = getIntent().getIntExtra("chatType", 1);
        toChatUsername = getIntent().getStringExtra("userId");
        service_id = getIntent().getStringExtra("service_id");
        service_name = getIntent().getStringExtra("service_name");
        service_type = getIntent().getStringExtra("service_type");
        service_img = getIntent().getStringExtra("service_img");
        service_send = getIntent().getStringExtra("service_send");

        // The fragment receives the whole extras bundle, so it reads userId and the service values
        // itself rather than taking them from this activity's fields.
        easeChatFragment = new ChatPageFragment();
        //传入参数
        easeChatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, easeChatFragment).commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // a different chat partner restarts the activity with the new intent
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras.
        setIntent(intent);
        String username = intent.getStringExtra("userId");
        // The service fields are refreshed before the partner check, so even when the same partner
        // stays open, later chat-log posts carry the new service id, type and details.
        service_id = intent.getStringExtra("service_id");
        service_id = intent.getStringExtra("service_id");
        service_name = intent.getStringExtra("service_name");
        service_type = intent.getStringExtra("service_type");
        service_img = intent.getStringExtra("service_img");
        service_send = intent.getStringExtra("service_send");

        // Same partner: the current fragment and its history stay on screen. Different partner:
        // this instance finishes and the new intent starts a fresh one, which runs onCreate with
        // the new extras.
        if (toChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }
    }

    /**
     * With a null id it only dismisses the loading dialog and returns. On success it loads groups
     * and conversations on the UI thread; a login error is only logged.
     */
    private void logInHuanXIn(String userHead) {
        if (userHead == null) {
            StyledDialogUtils.getInstance().dismissLoading();
            return;
        }

        EMClient.getInstance().login(String.valueOf(userHead), "0000" + userHead, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                Log.e("测试的数据", s);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });

    }

    /**
     * SEND_MESSAGE carries an EMMessage. Its service_name attribute defaults to "" when absent.
     * Text messages log their body text, so a text of "hi" posts content "hi". Images and videos
     * log a localized placeholder string instead, and any other message type is not logged at all.
     */
    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        switch (event.getType()) {
            case HandlerCode.TRAKE_IMG:
                easeChatFragment.selectPhoto();
                break;
            case HandlerCode.REFRESHMESSAGELIST:
                easeChatFragment.refreshMessage();
                break;
            case HandlerCode.SEND_MESSAGE://消息通知
                if (event.getData() != null) {
                    EMMessage msg = (EMMessage) event.getData();
                    String service_names = msg.getStringAttribute("service_name", "");
                    if (EMMessage.Type.TXT == msg.getType()) {//文本消息
                        addChatHistory(((EMTextMessageBody) msg.getBody()).getMessage(),
                                msg.getFrom(), msg.getTo(),
                                msg.getMsgId(), service_names);
                    } else if (EMMessage.Type.IMAGE == msg.getType()) {
                        addChatHistory(getString(R.string.img_photo),
                                msg.getFrom(), msg.getTo(),
                                msg.getMsgId(), service_names);

                    } else if (EMMessage.Type.VIDEO == msg.getType()) {
                        addChatHistory(getString(R.string.video_url),
                                msg.getFrom(), msg.getTo(),
                                msg.getMsgId(), service_names);
                    }
                }
                break;
        }
    }


    /**
     * 添加聊天记录
     */
    private void addChatHistory(String msgs, String from, String to, String msgId, String service_name) {
        // service_id and service_type come from the fields last set by onCreate or onNewIntent,
        // while service_name comes from the parameter, which is the attribute read from the
        // message. An error reply shows the server's message in a toast; a network failure shows a
        // generic server-exception toast.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_CHAT_LOG)
                .addParam("to_user_id", to)
                .addParam("im_msg_id", msgId)
                .addParam("content", msgs)
                .addParam("service_id", service_id)
                .addParam("service_type", service_type)
                .addParam("service_name", service_name)
                .post()
                .build()
                .enqueue(ChatPageActivity.this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ConversationListBean bean = JSONUtils.jsonString2Bean(data, ConversationListBean.class);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(ChatPageActivity.this, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(ChatPageActivity.this, getString(R.string.server_exception));
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker request is handled; any other result falls
        // through with no effect.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < mSelectList.size(); i++) {
                // Each picked item is resolved to a local path first; a MIME type starting with
                // "image" is sent as a picture, and every other type takes the video branch.
                String headPath = App.selectPhotoShow(this, mSelectList.get(i));
                if (mSelectList.get(i).getMimeType().startsWith("image")) {
                    easeChatFragment.sendImageMessage(headPath);
                } else {
                    //拿到视频地址，传给封面调用的方法，去生成缩略图，、本地路径
                    File vExternalStorageDirectory = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                    try {
                        FileOutputStream vFileOutputStream = new FileOutputStream(vExternalStorageDirectory);
                        try {
                            // Builds a micro-size frame from the video and writes it at JPEG
                            // quality 100; the finally block closes the stream even when
                            // compression throws.
                            Bitmap vKind = ThumbnailUtils.createVideoThumbnail(headPath,
                                    MediaStore.Images.Thumbnails.MICRO_KIND);
                            vKind.compress(Bitmap.CompressFormat.JPEG, 100, vFileOutputStream);
                        } finally {
                            vFileOutputStream.close();
                        }
                        //获取视频时长
                        MediaPlayer mp = new MediaPlayer();
                        // Stays 0 when the player cannot open or prepare the file, so the video is
                        // still sent, with a duration of 0.
                        double length = 0;
                        try {
                            mp.setDataSource(headPath);
                            mp.prepare();
                            // getDuration gives milliseconds; the player is released in finally on
                            // every path.
                            length = mp.getDuration();
                        } catch (IOException e) {

                            e.printStackTrace();
                        } catch (Exception mE) {
                            mE.printStackTrace();
                        } finally {
                            mp.release();
                        }
                        easeChatFragment.sendVideoMessage(headPath, vExternalStorageDirectory.getAbsolutePath(),
                                (int) length);
                    } catch (Exception vE) {
                        vE.printStackTrace();
                    }
                }
            }
        }
    }
}
