package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.net.Uri;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.GlideEngine;

import java.io.File;
import java.util.Locale;

/**
 * Stand-in for the missing part of the EaseUI library (not served by any registry here): the row
 * of a picture or a video message. It shows the picture, or the video's thumbnail with its length
 * ({@code image}, {@code tv_duration}).
 */
public class EaseChatRowImage extends EaseChatRow {

    private ImageView imageView;
    private TextView durationView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE
                ? R.layout.ease_row_received_picture : R.layout.ease_row_sent_picture, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = findViewById(R.id.image);
        durationView = findViewById(R.id.tv_duration);
    }

    @Override
    protected void onSetUpView() {
        String picture;
        if (message.getType() == EMMessage.Type.VIDEO) {
            EMVideoMessageBody body = (EMVideoMessageBody) message.getBody();
            picture = body.getLocalThumb();
            int seconds = body.getDuration() / 1000;
            durationView.setText(String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
            durationView.setVisibility(VISIBLE);
        } else {
            picture = ((EMImageMessageBody) message.getBody()).getLocalUrl();
            durationView.setVisibility(GONE);
        }
        GlideEngine.getInstance().loadPhoto(context, Uri.fromFile(new File(picture == null ? "" : picture)), imageView);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        showStatus(msg);
    }
}
