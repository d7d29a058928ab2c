/*
 * Runs a one-to-one chat screen on top of the Hyphenate EaseUI chat fragment, with extras for
 * service conversations. setUpView reads the conversation context from the launching intent,
 * localises labels, and shows or hides the custom-service panel by service type. It then fetches
 * reply statistics and canned answers, report reasons and the local blacklist state. The title-bar
 * menu routes to report, block or unblock, and delete flows, and each of those calls the server or
 * the chat SDK. Other overrides stamp outgoing messages, draw service-card rows, open a service
 * page when a card is tapped, and send picked images or videos.
 */
package com.ixvera.anyoneuser.ui.conversation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.pop.ReportOrderPopup;
import com.ixvera.anyoneuser.pop.SelectReportCategoryPopu;
import com.ixvera.anyoneuser.pop.TriangleBubblePopu;
import com.ixvera.anyoneuser.ui.conversation.bean.AutoReplyMessageBean;
import com.ixvera.anyoneuser.ui.conversation.bean.ConversationListBean;
import com.ixvera.anyoneuser.ui.home.activity.CustomServiceActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceIntroductionPageActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.EaseChatLableAdapter;
import com.ixvera.anyoneuser.utils.PhotoSelectSingleUtile;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.PreferenceProvider;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.hyphenate.easeui.utils.GlideEngine;
import com.hyphenate.easeui.utils.MediaFile;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenu;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowRedPacket;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.util.PathUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Registers itself as the base fragment's helper and menu listener, so most overrides below are
 * callbacks that the base chat fragment invokes.
 */
public class ChatPageFragment extends EaseChatFragment implements View.OnClickListener, EaseChatFragment.EaseChatFragmentHelper, EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener {
    /**
     * Conversation context copied from the launching intent in setUpView; service_id is also
     * attached to outgoing messages and server requests.
     */
    private String to_username, addressstr, service_id, service_name, service_type;
    /**
     * Report reasons loaded by getReportCategory; it stays null until that request succeeds, and
     * ReportOrderPopup receives whatever it holds at tap time.
     */
    private List<String> strings;
    private TriangleBubblePopu bubblePopu;
    /**
     * task shows the notice bubble and task01 dismisses it; both are cancelled in onDestroy.
     */
    private TimerTask task, task01;
    private ReportOrderPopup mOrderPopup;
    private SelectReportCategoryPopu mCategoryPopu;
    private PreferenceProvider priPreferencesUtils;
    /**
     * Holds the most recent canned answer inserted locally from the reply labels.
     */
    private EMMessage message;

    private OkBouncedPopu okBouncedPopu;
    private String ishowpopu, service_img, service_send;

    private List<String> stringList = new ArrayList<>();
    private EaseChatLableAdapter chatLableAdapter;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Conversation-list entry passed as the "chat_value" extra; null when the chat is opened from
     * elsewhere, in which case the intent's service_type drives the layout.
     */
    private ConversationListBean.DataBean dataBean;
    private EaseChatPrimaryMenu primaryMenu;
    /**
     * Local mirror of whether toChatUsername is on the blacklist, refreshed by getBlackList; it
     * picks the block or unblock label in the menu.
     */
    private boolean isBalcklist = false;
    private String appLanguage;
    private Timer timer, timer01;

    /**
     * Extend-menu item id compared in onExtendMenuItemClick.
     */
    static final int ITEM_PICTURE =
            1;
    static final int ITEM_TAKE_PICTURE = 2;

    @Override
    protected void setUpView() {
        // All extras are read before super.setUpView(), so the fields already hold values by the
        // time the base setup runs.
        dataBean = (ConversationListBean.DataBean) getActivity().getIntent().getSerializableExtra("chat_value");
        to_username = getActivity().getIntent().getStringExtra("to_username");
        service_id = getActivity().getIntent().getStringExtra("service_id");
        addressstr = getActivity().getIntent().getStringExtra("addressstr");
        service_name = getActivity().getIntent().getStringExtra("service_name");
        ishowpopu = getActivity().getIntent().getStringExtra("ishowpopu");
        service_img = getActivity().getIntent().getStringExtra("service_img");
        service_send = getActivity().getIntent().getStringExtra("service_send");
        service_type = getActivity().getIntent().getStringExtra("service_type");
        priPreferencesUtils = new PreferenceProvider(getActivity());
        super.setUpView();
        // primaryMenu is taken from inputMenu only once the base setup has run.
        primaryMenu = (EaseChatPrimaryMenu) inputMenu.getPrimaryMenu();
        // A non-empty service_send extra means the chat was opened to share a service, so a
        // service card is sent as soon as the screen is set up.
        if (!StringUtils.isNullOrEmpty(service_send)) {
            sendAtrribiteMessage(service_name, service_id, service_img, service_send);
        }
        // Only "cht" and "en" replace the label texts; any other stored language keeps the
        // layout's own text.
        String language = SpUserUtils.getString(getContext(), "language");
        if (language.toString().equals("cht")) {
            tv_custom_service.setText("自定服務");
            tv_introduce.setText("專家服務優惠無您想搵嘅服務？立即同專家自訂出為您度身訂造的服務啦！「自定服務」亦可獲得2%消費回贈㗎！");

        } else if (language.toString().equals("en")) {
            tv_custom_service.setText("Customised Service");
            tv_introduce.setText("Immediately customize a customised service with the talent! You can also get a 2% rewards points rebate for 「Customised Service」!");

        }
        titleBar.setRightLayoutClickListener(this);
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        if (chatType == 1) {
            // The returned nickname is not assigned to anything here.
            priPreferencesUtils.getOtherNickName(toChatUsername);
        }
        // Posts a refresh event so that listeners of REFRESHMESSAGELIST reload the conversation
        // list when this chat opens.
        EventBusUtils.post(new MessageEvent<String>(HandlerCode.REFRESHMESSAGELIST));
        // Tapping the notice icon shows a new, separate bubble each time; this local popup is not
        // the bubblePopu field that the timers dismiss.
        titleBar.setRightNoticeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TriangleBubblePopu bubblePopu = new TriangleBubblePopu(getActivity(), "");
                bubblePopu.showAsDropDown(titleBar.getIvChatNotice());
            }
        });
        // With a list entry, its fields drive the title, rate line and panels; onGetData may later
        // overwrite the rate line with fresher server figures.
        if (dataBean != null) {
            titleBar.setTitle(dataBean.getName());

            String language1 = SpUserUtils.getString(getContext(), "language");
            if (language1.toString().equals("cht")) {

                // Html.fromHtml renders the font tags so only the numbers are coloured.
                String s = "回復率 <font color=\"#36BFC7\">" + dataBean.getExpert_reply_rate() + "%</font>" + "平均回復時間：<font color=\"#36BFC7\">" + dataBean.getExpert_average_reply_time() + "</font>" + "分鐘";
                titleBar.getTvResponseRate().setText(Html.fromHtml(s));
            } else if (language1.toString().equals("en")) {
                // For example, a rate of 85 and a time of 12 give "Response rate 85% Average
                // response time: 12 minutes", with 85% and 12 in the accent colour.
                String s = "Response rate <font color=\"#36BFC7\">" + dataBean.getExpert_reply_rate() + "% </font>" + "Average response time:<font color=\"#36BFC7\">\t\t" + dataBean.getExpert_average_reply_time() + "</font>" + " minutes";
                titleBar.getTvResponseRate().setText(Html.fromHtml(s));

            }
            // Service type 0, 2 and 3 hide the custom-service panel; 3 also hides the
            // response-rate line, 2 keeps it, and 0 leaves it untouched; every other value, for
            // example 1, shows the panel.
            if (dataBean.getService_type() == 0) {
                tv_custom_service.setVisibility(View.GONE);
                rl_tablayout.setVisibility(View.GONE);
                tv_introduce.setVisibility(View.GONE);
                rllt_roots.setVisibility(View.GONE);
            } else if (2 == dataBean.getService_type() || 3 == dataBean.getService_type()) {
                tv_custom_service.setVisibility(View.GONE);
                rl_tablayout.setVisibility(View.GONE);
                tv_introduce.setVisibility(View.GONE);
                rllt_roots.setVisibility(View.GONE);
                if (3 == dataBean.getService_type()) {
                    titleBar.getTvResponseRate().setVisibility(View.GONE);

                } else {
                    titleBar.getTvResponseRate().setVisibility(View.VISIBLE);

                }
            } else {
                tv_custom_service.setVisibility(View.VISIBLE);
                rl_tablayout.setVisibility(View.VISIBLE);
                tv_introduce.setVisibility(View.VISIBLE);
                rllt_roots.setVisibility(View.VISIBLE);
            }
            onGetData();
        } else {
            // Without a list entry, the string extra decides instead: "2" or "3" hides the panel,
            // anything else shows it.
            if (service_type.equals("3") || service_type.equals("2")) {
                tv_custom_service.setVisibility(View.GONE);
                rl_tablayout.setVisibility(View.GONE);
                tv_introduce.setVisibility(View.GONE);
                rllt_roots.setVisibility(View.GONE);
            } else {
                tv_custom_service.setVisibility(View.VISIBLE);
                rl_tablayout.setVisibility(View.VISIBLE);
                tv_introduce.setVisibility(View.VISIBLE);
                rllt_roots.setVisibility(View.VISIBLE);
            }

            titleBar.setTitle(to_username);
            onGetData();
        }


        // Builds the menu on each tap, so the block or unblock label reflects isBalcklist at that
        // moment.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The menu label follows the current blacklist flag, in English for "en"
                        // and in Chinese otherwise (the app's default language).
                        if (!isBalcklist) {
                            String language = SpUserUtils.getString(getActivity(), "language");
                            if (!language.toString().equals("en")) {
                                mCategoryPopu = new SelectReportCategoryPopu(getActivity(), "封鎖用戶");
                            } else {
                                mCategoryPopu = new SelectReportCategoryPopu(getActivity(), "Block users");
                            }
                        } else {
                            String language1 = SpUserUtils.getString(getActivity(), "language");
                            if (!language1.toString().equals("en")) {
                                mCategoryPopu = new SelectReportCategoryPopu(getActivity(), "解鎖用戶");
                            } else {
                                mCategoryPopu = new SelectReportCategoryPopu(getActivity(), "Unlock user");
                            }
                        }

                        mCategoryPopu.showAtLocation(getActivity().getWindow().getDecorView(), Gravity
                                .BOTTOM, 0, 0);
                        // The popup offers three actions: report_user, seal_user (block or
                        // unblock) and delete_conversation.
                        mCategoryPopu.setOnSelectItemLisner(new SelectReportCategoryPopu
                                .OnSelectItemLisner() {
                            @Override
                            public void report_user() {
                                // Passes the reasons fetched by getReportCategory; the chosen
                                // reason goes to toReport.
                                mOrderPopup = new ReportOrderPopup(getActivity(), strings);
                                mOrderPopup.showAtLocation(getActivity().getWindow().getDecorView(),
                                        Gravity
                                                .BOTTOM, 0, 0);
                                mOrderPopup.setOnClickListner(new ReportOrderPopup.mOnClickListner() {
                                    @Override
                                    public void onItemOnclik(String content) {
                                        toReport(content);
                                    }
                                });
                            }

                            @Override
                            public void seal_user() {
                                // The flag picks the opposite action, so a blocked user is offered
                                // unblock and vice versa.
                                if (!isBalcklist) {
                                    EMClient.getInstance().contactManager().aysncAddUserToBlackList(toChatUsername, true, new EMCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            // The SDK result is forwarded to the UI thread before
                                            // the toast is shown and isBalcklist is re-read, so
                                            // the next menu shows the right label.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtils.show(getActivity(), getString(R.string.blocked_successfully));
                                                    getBlackList();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Shows the SDK's error text as is; isBalcklist
                                                    // stays unchanged.
                                                    ToastUtils.show(getActivity(), s);

                                                }
                                            });
                                        }

                                        @Override
                                        public void onProgress(int i, String s) {

                                        }
                                    });


                                } else {
                                    // Unblocking follows the same pattern: toast on the UI thread,
                                    // then getBlackList flips isBalcklist back to false.
                                    EMClient.getInstance().contactManager().aysncRemoveUserFromBlackList(toChatUsername, new EMCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtils.show(getActivity(), getString(R.string.the_blockade_has_been_lifted));
                                                    getBlackList();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtils.show(getActivity(), s);

                                                }
                                            });
                                        }

                                        @Override
                                        public void onProgress(int i, String s) {

                                        }
                                    });
                                }

                            }

                            @Override
                            public void delete_conversation() {
                                // Deletion waits for confirmation in a centred dialog; only
                                // onConfirm starts onDeleteConversation.
                                OkBouncedPopu okBouncedPopu = new OkBouncedPopu(getActivity(), getString(R.string.delete_this_conversation));

                                okBouncedPopu.showAtLocation(getActivity().getWindow().getDecorView(), Gravity
                                        .CENTER, 0, 0);
                                okBouncedPopu.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                                    @Override
                                    public void onConfirm() {
                                        onDeleteConversation();
                                    }

                                });
                            }
                        });
                    }
                });
            }
        });
        // Fetched during setup so the reasons are usually ready before the user first opens the
        // report list.
        getReportCategory();
        tv_custom_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "" + concatenation turns a null service_id, address or username into the
                // text "null", while service_name and the chat id are passed as they are.
                Bundle bundle = new Bundle();
                bundle.putString("service_id", "" + service_id);
                bundle.putString("addressstr", "" + addressstr);
                bundle.putString("service_name", service_name);
                bundle.putString("to_username", to_username + "");
                bundle.putString("tochat_id", toChatUsername);
                App.openActivity(getActivity(), CustomServiceActivity.class, bundle);
            }
        });
        // For example, with ishowpopu set, the bubble appears 1500 ms after setup and task01
        // dismisses it at 4000 ms, so it stays up about 2.5 seconds.
        if (!StringUtils.isNullOrEmpty(ishowpopu)) {
            task = new TimerTask() {
                public void run() {
                    // Timer tasks run on a background thread, so the popup is created and shown
                    // through runOnUiThread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bubblePopu = new TriangleBubblePopu(getActivity(), "");
                            bubblePopu.showAsDropDown(titleBar.getIvChatNotice());
                        }
                    });

                }
            };
            timer = new Timer();
            timer.schedule(task, 1500);
            task01 = new TimerTask() {
                public void run() {
                    // The activity can be gone by the 4-second mark, so the dismiss step runs only
                    // while getActivity() is non-null.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bubblePopu.dismiss();
                            }
                        });
                    }
                }
            };
            timer01 = new Timer();
            timer01.schedule(task01, 4000);
        }
        // The close icon hides the four custom-service views for this screen only; nothing is
        // stored, so they return the next time setUpView runs.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_custom_service.setVisibility(View.GONE);
                tv_introduce.setVisibility(View.GONE);
                rl_tablayout.setVisibility(View.GONE);
                rllt_roots.setVisibility(View.GONE);

            }
        });
        // Reads the blacklist once at setup so the first menu opened shows the right label.
        getBlackList();
    }

    /**
     * Reads the SDK's locally held blacklist synchronously with no network call, so it can run on
     * the UI thread right after block or unblock succeeds.
     */
    private void getBlackList() {
        if (EMClient.getInstance().contactManager().getBlackListUsernames().contains(toChatUsername)) {
            isBalcklist = true;
        } else {
            isBalcklist = false;

        }
    }

    /**
     * Posts service_id to the reply-content endpoint; on success it rewrites the response-rate
     * line and builds the horizontal row of canned-answer labels.
     */
    private void onGetData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_REPLY_CONTENT).addParam("service_id", service_id).post().build().enqueue(getActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                AutoReplyMessageBean replyMessageBean = JSONUtils.jsonString2Bean(data, AutoReplyMessageBean.class);

                if (replyMessageBean != null) {
                    appLanguage = SpUserUtils.getString(getContext(), "language");
                    // The same format as in setUpView, but fed from the server's reply figures, so
                    // this text replaces the one taken from the list entry.
                    if (appLanguage.toString().equals("cht")) {
                        String s = "回復率 <font color=\"#36BFC7\">" + replyMessageBean.getReply_rate() + "%</font>" + "平均回復時間：<font color=\"#36BFC7\">" + replyMessageBean.getAverage_reply_time() + "</font>" + "分鐘";
                        titleBar.getTvResponseRate().setText(Html.fromHtml(s));
                    } else if (appLanguage.toString().equals("en")) {
                        String s = "Response rate <font color=\"#36BFC7\">" + replyMessageBean.getReply_rate() + "% </font>" + "Average response time:<font color=\"#36BFC7\"> " + replyMessageBean.getAverage_reply_time() + "</font>" + " minute";
                        titleBar.getTvResponseRate().setText(Html.fromHtml(s));
                    }
                    // A null content list ends here, after the rate line is set but before the
                    // label row is built, so no adapter is attached.
                    if (replyMessageBean.getReply_content() == null) {
                        return;
                    }
                    if (replyMessageBean.getReply_content() != null) {
                        rlvLable.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        chatLableAdapter = new EaseChatLableAdapter();
                        rlvLable.setAdapter(chatLableAdapter);
                        // Nulls are removed in place so the adapter and the click handler index
                        // the same list; for example [a, null, null, b] becomes [a, b], since
                        // after each removal i steps back and the same index is read again.
                        for (int i = 0; i < replyMessageBean.getReply_content().size(); i++) {
                            if (replyMessageBean.getReply_content().get(i) == null) {
                                replyMessageBean.getReply_content().remove(i);
                                // stay on this index, the next item has moved into it
                                i--;
                            }
                        }
                        chatLableAdapter.setList(replyMessageBean.getReply_content());
                        chatLableAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                switch (view.getId()) {
                                    case R.id.tv_lable_name:
                                        // The answer is inserted as a received message from the
                                        // other user, with that user's stored avatar and nickname,
                                        // so it looks like their reply.
                                        message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                                        message.setFrom(toChatUsername);
                                        EMTextMessageBody body = new EMTextMessageBody(replyMessageBean.getReply_content().get(position).getAnswer());
                                        message.setAttribute("avatar", App.mPreferenceProvider.getOtherPicture(toChatUsername));
                                        message.setAttribute("nickname", App.mPreferenceProvider.getOtherNickName(toChatUsername));
                                        message.addBody(body);
                                        //设置聊天类型 chatType为EMMessage.ChatType.Chat（单聊），EMMessage.ChatType.GroupChat（群聊），EMMessage.ChatType.ChatRoom（聊天室）
                                        message.setChatType(EMMessage.ChatType.Chat);
                                        // Marked SUCCESS and written only with saveMessage; no
                                        // send call is made, so it exists in this device's history
                                        // alone.
                                        message.setStatus(EMMessage.Status.SUCCESS);

                                        EMClient.getInstance().chatManager().saveMessage(message); //保存消息到数据库
                                        // Reloads the list and scrolls to the newest row so the
                                        // inserted answer is visible.
                                        messageList.refreshSelectLast();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        // The title is reset to the intent's username here, replacing a title
                        // taken from the list entry.
                        titleBar.setTitle(to_username);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * 删除会话
     */
    private void onDeleteConversation() {


        // The local conversation and its messages are removed before the server call, so they stay
        // deleted even when that call fails.
        EMClient.getInstance().chatManager().deleteConversation(toChatUsername, true);


        IosLoadDialog iosLoadDialog = new IosLoadDialog(getActivity());
        iosLoadDialog.show();
        // The server copy is removed by recipient id and service id; only success posts
        // DEL_CONVERSATION and closes the screen.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DEL_CHAT_LIST)
                .addParam("to_user_id", toChatUsername)
                .addParam("service_id", service_id)
                .post().build().enqueue(getActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                EventBusUtils.post(new MessageEvent<String>(HandlerCode.DEL_CONVERSATION));
                getActivity().finish();

            }

            @Override
            public void onError(int code, String msg) {

                // On error or failure the loading dialog closes and the chat screen stays open.
                iosLoadDialog.dismiss();

            }

            @Override
            public void onFailure(Call call, IOException e) {
                iosLoadDialog.dismiss();
            }
        });


    }

    /**
     * Sends the chosen reason for toChatUsername; only success closes the reason list, so after a
     * failure the user can pick again.
     */
    private void toReport(String s) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(getActivity());
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REPORT_IM).addParam("to_user_id", toChatUsername).addParam("report_content", s).post()
                .build().enqueue(getActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The toast text is the server's own message.
                ToastUtils.show(getActivity(), msg);
                iosLoadDialog.dismiss();
                mOrderPopup.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                iosLoadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                iosLoadDialog.dismiss();
            }
        });
    }

    private void getReportCategory() {
        // Sends an empty JSON POST and parses the reply as a list of plain strings, the reasons
        // shown in ReportOrderPopup.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_REPORT_CHAT_TYPE).json().post().build().enqueue(getActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                strings = JSONUtils.jsonString2Beans(data, String.class);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void onTyping(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onEditTextClicked() {
    }

    @Override
    public void onToggleVoiceBtnClicked() {
    }

    @Override
    public void onToggleEmojiconClicked() {
    }

    @Override
    public void onToggleRolesCliked() {
    }

    @Override
    public void onToggleExtendClicked() {
    }

    @Override
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unhandled here.
        return false;
    }

    @Override
    public void onSendBtnClicked(String content) {

    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        //设置消息扩展属性
        message.setAttribute("avatar", App.mPreferenceProvider.getPhoto());
        // Every message passed to this hook carries the current user's avatar and name from
        // preferences plus the service id and name of this chat.
        message.setAttribute("nickname", App.mPreferenceProvider.getUserName());
        message.setAttribute("service_id", service_id);
        message.setAttribute("service_name", service_name);
    }

    /** Service cards (messages with a "service_send" attribute) show as the service-card row. */
    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new EaseCustomChatRowProvider() {
            @Override
            public int getCustomChatRowTypeCount() {
                // Two custom types, one for each direction of a service card.
                return 2;
            }

            @Override
            public int getCustomChatRowType(EMMessage message) {
                // Only text messages with a non-empty service_send attribute count as service
                // cards; every other message gets type 0.
                if (message.getType() != EMMessage.Type.TXT
                        || StringUtils.isNullOrEmpty(message.getStringAttribute("service_send", ""))) {
                    return 0;
                }
                // Sent cards get 1 and received cards get 2, the two types announced by the count
                // above.
                return message.direct() == EMMessage.Direct.SEND ? 1 : 2;
            }

            @Override
            public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
                // Both custom types build the same row class, which receives the message and
                // therefore its direction.
                return new EaseChatRowRedPacket(getActivity(), message, position, adapter);
            }
        };
    }

    @Override
    public void onEnterToChatDetails() {

    }

    @Override
    public void onAvatarClick(EMMessage message) {
        if (message.direct() == EMMessage.Direct.RECEIVE) { //接收的消息
            if (chatType == 1) {
            }
        }
    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        try {

            // The variable called language holds the card's service_send marker, and em_service_id
            // names the service to open.
            String language = message.getStringAttribute("service_send", "");
            String em_service_id = message.getStringAttribute("em_service_id", "");
            if (!StringUtils.isNullOrEmpty(language)) {

                // A card tap opens the service's introduction page; returning true consumes the
                // click.
                Bundle bundle = new Bundle();
                bundle.putString("service_id", em_service_id);
                bundle.putString("isHomePage", "");
                App.openActivity(getActivity(), ServiceIntroductionPageActivity.class, bundle);
                return true;

            }
        } catch (
                Exception e) {

        }
        // Plain messages, and any exception while reading attributes, return false so the click is
        // not consumed here.
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(View v, EMMessage message, int position, View ivUserAvatar
            , View bubbleLayout, int direct) {

    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
        // Registers this fragment as the helper after the base items are added, so the callbacks
        // in this class receive menu, avatar and bubble events.
        setChatFragmentHelper(this);
    }


    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        switch (itemId) {
            case ITEM_PICTURE: {
                // Hides the extend panel before the picker opens.
                inputMenu.hideExtendMenuContainer();
                selectPhoto();
            }
            break;

            default:
                break;
        }
        // Returns false whether or not an item was handled.
        return false;
    }

    public void selectPhoto() {
        // Delegates to the single-photo helper with the shared selection list and a count of 1.
        PhotoSelectSingleUtile.selectPhoto(getActivity(), mSelectList, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1000; every result goes to the base class first.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            // The "photoPath" extra can hold an image or a video; MediaFile's file-type check
            // picks the branch.
            String videoPath = data.getStringExtra("photoPath");
            if (MediaFile.isVideoFileType(videoPath)) {
                // A JPEG thumbnail is written under the SDK's image directory; the millisecond
                // suffix gives each capture its own file name.
                File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
                        // Quality 100 keeps the thumbnail at full JPEG quality; the stream is
                        // closed in finally, even if compression fails.
                        ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } finally {
                        fos.close();
                    }

                    int duration = 0;
                    MediaPlayer mediaPlayer = new MediaPlayer();

                    try {
                        // MediaPlayer is prepared only to read the clip length in milliseconds;
                        // errors during prepare are printed and the code continues to getDuration.
                        mediaPlayer.setDataSource(videoPath);
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    duration = mediaPlayer.getDuration();
                    mediaPlayer.release();
                    // The video, its thumbnail path and the duration are sent together; any
                    // exception caught in this block means nothing is sent.
                    sendVideoMessage(videoPath, file.getAbsolutePath(), duration);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Anything that is not a video is sent as an image.
                sendImageMessage(videoPath);
            }
        }
    }

    @Override
    public void onSelectImgCliked() {
        // Opens the album with videos enabled and limited to 15 seconds, using request code 2.
        EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance()).setVideo(true).setVideoMaxSecond(15).start(2);

    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Public hook that reloads the list and selects the last message, for callers outside this
     * fragment.
     */
    public void refreshMessage() {
        messageList.refreshSelectLast();
    }

    @Override
    public void sendAtrribiteMessage(String service_name, String service_id, String service_img, String service_send) {
        // Delegates to the base class's sendTextMessage01 with the service name, id, image and
        // marker, which is how setUpView sends the opening service card.
        sendTextMessage01(service_name, service_id, service_img, service_send);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both timers and tasks keeps the bubble from being shown or dismissed after
        // the fragment is destroyed; the show task reaches getActivity() with no null check.
        if (timer != null) {
            timer.cancel();
        }
        if (timer01 != null) {
            timer01.cancel();
        }
        if (task != null) {
            task.cancel();
        }
        if (task01 != null) {
            task01.cancel();
        }
    }
}
