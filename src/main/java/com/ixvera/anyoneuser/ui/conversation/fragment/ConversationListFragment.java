/*
 * Keeps the conversation list in a pull-to-refresh list with load-more turned off. Every trigger
 * ends in getChatList, which either empties the list at once when nobody is logged in or posts the
 * list request and hands the parsed rows to showList. showList is the one place that fills the
 * adapter and toggles the empty text. Event bus registration spans onCreate to onDestroy, longer
 * than the views live, so the handlers check refrash before touching views.
 */
package com.ixvera.anyoneuser.ui.conversation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.conversation.activity.ChatPageActivity;
import com.ixvera.anyoneuser.ui.conversation.adapter.ConversationListAdapter;
import com.ixvera.anyoneuser.ui.conversation.bean.ConversationListBean;
import com.ixvera.anyoneuser.ui.home.activity.ServiceIntroductionPageActivity;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 会话列表: the user's conversations with experts (GET_CHAT_LIST), one row per expert and service.
 * A row opens the chat with that expert about that service; the service picture opens the service.
 * The list loads each time the fragment comes on screen (resumed while not hidden, or shown by the
 * host), when pulled down, and after a conversation was deleted in the chat (event 20).
 */
public class ConversationListFragment extends LazyBaseFragments {
    /**
     * Spacer that initView makes as tall as the status bar, so the content starts below it.
     */
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refrash)
    SmartRefreshLayout refrash;
    @BindView(R.id.rlv_conversation_list)
    RecyclerView rlvConversationList;

    /**
     * Created in initView; showList and the row click listener both use it.
     */
    private ConversationListAdapter adapter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent, so layout_ attributes on the layout's root element are not
        // applied by inflation.
        mRootView = inflater.inflate(R.layout.fragment_conversation_list, null);
        return mRootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events are delivered for the fragment's
        // whole life, including while it is hidden.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        // Only pull-down refresh: the request has no paging, so each call brings the whole list.
        refrash.setEnableLoadMore(false);
        refrash.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getChatList();
            }
        });
        adapter = new ConversationListAdapter();
        rlvConversationList.setLayoutManager(new LinearLayoutManager(mContext));
        rlvConversationList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // position indexes the list that showList last gave the adapter.
                ConversationListBean.DataBean item = adapter.getData().get(position);
                switch (view.getId()) {
                    // Only these two child ids are handled; other child views of the row do
                    // nothing.
                    case R.id.rl_root_view:
                        openChat(item);
                        break;
                    case R.id.riv_chat_service_img: {
                        Bundle bundle = new Bundle();
                        bundle.putString("service_id", item.getService_id());
                        bundle.putString("isHomePage", "");
                        App.openActivity(mContext, ServiceIntroductionPageActivity.class, bundle);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    /** Each time it comes on screen (first show, back from a chat): the list may have changed. */
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs when the activity comes back while this fragment is hidden behind
        // another. The check skips loading then, and onHiddenChanged loads once the fragment is
        // shown.
        if (!isHidden()) {
            getChatList();
        }
    }

    /** Shown again by the host (show/hide). */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // refrash is null until the views are bound, so a show before that loads nothing.
        if (!hidden && refrash != null) {
            getChatList();
        }
    }

    /** The chat with this row's expert about its service. */
    private void openChat(ConversationListBean.DataBean item) {
        Bundle bundle = new Bundle();
        // The chat reads its ids as strings, so user_id and service_type are converted here; for
        // example, service_type 2 goes as "2".
        bundle.putInt("chatType", 1);
        bundle.putString("userId", String.valueOf(item.getUser_id()));
        bundle.putString("to_username", item.getName());
        bundle.putString("service_id", item.getService_id());
        bundle.putString("service_name", item.getService_name());
        bundle.putString("service_type", String.valueOf(item.getService_type()));
        bundle.putString("service_img", item.getService_image());
        bundle.putSerializable("chat_value", item);
        App.openActivity(mContext, ChatPageActivity.class, bundle);
    }

    /** Loads the conversations; without a login there are none. */
    private void getChatList() {
        // Without a login, the refresh animation is stopped and the list emptied, so rows from an
        // earlier login are not left on screen.
        if (!LoginCheckUtils.checkUserIsLogin(mContext)) {
            refrash.finishRefresh();
            showList(new ArrayList<>());
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CHAT_LIST)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The reply may come after the views were released; in that case nothing
                        // is touched.
                        if (refrash == null) {
                            return;
                        }
                        refrash.finishRefresh();
                        ConversationListBean bean = JSONUtils.jsonString2Bean(data, ConversationListBean.class);
                        // A reply that does not parse, or has no data, shows as an empty list with
                        // the empty text rather than keeping the old rows.
                        List<ConversationListBean.DataBean> list = bean == null || bean.getData() == null
                                ? new ArrayList<>() : bean.getData();
                        showList(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (refrash == null) {
                            return;
                        }
                        refrash.finishRefresh();
                        // On an error, the old rows stay and only the message is shown; the empty
                        // text keeps its last state.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (refrash == null) {
                            return;
                        }
                        refrash.finishRefresh();
                        toast(getString(R.string.server_exception));
                    }
                });
    }

    private void showList(List<ConversationListBean.DataBean> list) {
        adapter.setList(list);
        // The empty text follows the row count: shown for zero rows, hidden otherwise.
        tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A conversation was deleted in the chat: the list follows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        // Other event types are ignored; the refrash check skips the reload while the views are
        // not bound.
        if (event.getType() == HandlerCode.DEL_CONVERSATION && refrash != null) {
            getChatList();
        }
    }
}
