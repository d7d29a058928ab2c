package com.ixvera.anyoneuser.ui.conversation.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.conversation.bean.ConversationListBean;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.utils.EaseSmileUtils;

public class ConversationListAdapter extends BaseQuickAdapter<ConversationListBean.DataBean, BaseViewHolder> {
    public ConversationListAdapter() {
        super(R.layout.item_conversation_list);
        addChildClickViewIds(R.id.rl_root_view, R.id.riv_chat_service_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConversationListBean.DataBean item) {
        ImageUtils.getPic(item.getAvatar(), (ImageView) holder.getView(R.id.riv_chat_avatar),
                getContext(), R.mipmap.ic_mine_defalt_header);
        ImageUtils.getPic(item.getService_image(), (ImageView) holder.getView(R.id.riv_chat_service_img),
                getContext(), R.mipmap.default_pic);
        String time = TimerUtil.times(item.getCreatetime() + "");
        holder.setText(R.id.tv_chat_sevicename, item.getService_name())
                .setText(R.id.riv_chat_times, time + "")
                .setText(R.id.tv_chat_nickname, item.getName());
        try {
            EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(String.valueOf(item.getUser_id()));
            int unreadMessageCount = emConversation.getUnreadMsgCount();
            if (unreadMessageCount > 0) {
                holder.setText(R.id.tv_chat_message_num, unreadMessageCount + "");
                holder.setVisible(R.id.tv_chat_message_num, true);
            } else {
                holder.setGone(R.id.tv_chat_message_num, true);
            }
        } catch (Exception e) {
        }

        TextView tv_content = holder.getView(R.id.tv_chat_content);
        tv_content.setText(EaseSmileUtils.getSmiledText(getContext(), item.getContent()), TextView.BufferType.SPANNABLE);
    }

}
