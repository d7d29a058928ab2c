/*
 * Shows a group-join notice row built from string attributes on the message. The constructor lets
 * the text-row base class set up the row, and the base class is expected to call the inflate, find
 * and set-up hooks in that order. onSetUpView picks the sentence format from the "join_type"
 * attribute and keeps the progress bar hidden.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EasePreferencesUtils;

public class EaseChatEndConversation extends EaseChatRowText{

    private TextView tv_look;
    private  TextView tvName;
    private ProgressBar progressBar;
    private EasePreferencesUtils preferencesUtils;

    public EaseChatEndConversation(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        preferencesUtils = new EasePreferencesUtils(context);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_chat_end_conversation, this);

    }

    @Override
    protected void onFindViewById() {
        super.onFindViewById();
        tvName = findViewById(R.id.tv_name);
        tv_look = findViewById(R.id.tv_look);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // The spinner is hidden as soon as it is found, and onSetUpView hides it again on every
        // bind, so this row never shows progress.
        progressBar.setVisibility(GONE);
    }

    @Override
    public void onSetUpView() {
        // Missing attributes come back as "", so a missing nickname leaves an empty pair of quotes
        // in the text.
        String invitedNickName = message.getStringAttribute("invited_nick_name", "");
        String inviteNickName = message.getStringAttribute("invite_nick_name", "");
        Log.e("特殊消息的扩展消息", message.ext()+"");
        String join_type = message.getStringAttribute("join_type","");
        // A join_type of "2" names both the inviter and the invitee, and "1" names only the
        // invited user. Any other value, including the empty default, leaves tvName unchanged.
        if (join_type.equals("2")){
        tvName.setText(" \" "+inviteNickName+" \" 邀请 " + "\" "+invitedNickName +" \" 加入群聊");
        }else if (join_type.equals("1")){
            tvName.setText(" \" "+invitedNickName+" \" 申请加入群聊");
        }
        progressBar.setVisibility(GONE);
        tv_look.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
