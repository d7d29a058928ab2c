/*
 * Renders a red-packet style chat row. The sent or received layout is chosen by message direction,
 * and the icon and title come from message attributes. The avatar is loaded with Glide from
 * locally stored photos. onViewUpdate maps the message's send status onto the progress and status
 * views. When a send succeeds, an ack listener is registered so ding messages show how many group
 * members have read them.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.PreferenceProvider;
import com.ixvera.commoncore.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EaseChatRowRedPacket extends EaseChatRow{

    private ImageView iv_icon;
    private TextView tv_redpacket_introce;
    private RoundedImageView iv_userhead;
    private PreferenceProvider mEasePreferencesUtils;

    public EaseChatRowRedPacket(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        mEasePreferencesUtils = new PreferenceProvider(context);
    }

    @Override
    protected void onInflateView() {
        // Both layouts must define iv_userhead, iv_icon and tv_redpacket_introce, because
        // onFindViewById looks them up without null checks and onSetUpView uses them directly.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_redpacket_message : R.layout.ease_row_sent_redpacket_message, this);
    }

    @Override
    protected void onFindViewById() {
        iv_userhead = findViewById(R.id.iv_userhead);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_redpacket_introce = (TextView) findViewById(R.id.tv_redpacket_introce);
    }

    @Override
    public void onSetUpView() {
        message.getStringAttribute("em_red_recieve_status", "");
        // The title is read from "em_service_name" but the image from "em_servide_img". The keys
        // must match the sender's exactly, otherwise the value falls back to "".
        String em_servide_name = message.getStringAttribute("em_service_name", "");
        String em_servide_img = message.getStringAttribute("em_servide_img", "");
        message.getStringAttribute("em_service_id", "");
        message.getStringAttribute("service_send", "");
        ImageUtils.getPic(em_servide_img,iv_icon,context,R.mipmap.default_pic);
        tv_redpacket_introce.setText(em_servide_name);
        // Outgoing rows always show the current user's own stored photo.
        if (message.direct() == EMMessage.Direct.SEND){
           Glide.with(activity)
                    .load(mEasePreferencesUtils.getPhoto())
                    .apply(RequestOptions.placeholderOf(R.drawable.ease_default_avatar))
                    .into(iv_userhead);
        }else {
            //接收
            if (message.getChatType() == EMMessage.ChatType.Chat){
                // The photo is looked up by the sender's id in locally stored preferences.
                String photo = mEasePreferencesUtils.getOtherPicture(message.getFrom());
                Glide.with(activity)
                        .load(photo)
                        .apply(RequestOptions.placeholderOf(R.drawable.ease_default_avatar))
                        .into(iv_userhead);
                // If no photo is stored, a second Glide load into the same view uses the message's
                // own "avatar" attribute. Glide cancels the earlier request for that target, so
                // the fallback wins.
                if (StringUtils.isEmpty(photo)){
                 String avatar =  message.getStringAttribute("avatar", "");
                    Glide.with(activity)
                            .load(avatar)
                            .apply(RequestOptions.placeholderOf(R.drawable.ease_default_avatar))
                            .into(iv_userhead);
                }
            }
        }
        // usernickView may be absent from the inflated layout. Only received rows write the
        // sender's nickname into it.
        if (usernickView != null) {
            if (message.direct() == EMMessage.Direct.SEND){
                  message.getStringAttribute("nickname", "");
            }else {
                String nickname = message.getStringAttribute("nickname","");
                usernickView.setText(nickname);
            }
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // CREATE and INPROGRESS both show the spinner, SUCCESS hides both views, and FAIL shows
        // only the status view.
        switch (msg.status()) {
            case CREATE:
                onMessageCreate();
                break;
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            case INPROGRESS:
                onMessageInProgress();
                break;
            default:
                break;
        }
    }

    /**
     * A single listener instance is kept per row and re-registered on each successful update.
     */
    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
        @Override
        public void onUpdate(List<String> userList) {
            // The displayed count is just the number of users in the acked list.
            onAckUserUpdate(userList.size());
        }
    };

    public void onAckUserUpdate(final int count) {
        if(ackedView != null) {
            // The update is posted to the view, so it runs on the UI thread even when the listener
            // fires elsewhere.
            ackedView.post(new Runnable() {
                @Override
                public void run() {
                    ackedView.setVisibility(View.VISIBLE);
                    // The count fills the group_ack_read_count format string; for example, three
                    // acked users passes 3 into it.
                    ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
                }
            });
        }
    }

    private void onMessageCreate() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    private void onMessageSuccess() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
        // The read count only appears for ding messages, using the group ack count stored on the
        // message.
        if(EaseDingMessageHelper.get().isDingMessage(message)) {
            if(ackedView != null) {
                ackedView.setVisibility(View.VISIBLE);
                int ackCount = message.groupAckCount();
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), ackCount));
            }
        }
        // The listener is registered for every successful message, not only ding messages.
        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }

    private void onMessageError() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }

    private void onMessageInProgress() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }
}
