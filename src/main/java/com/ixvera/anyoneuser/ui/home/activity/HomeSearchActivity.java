/*
 * Lets the user search by keyword. On start it loads the hot-search ranking, and each edit of the
 * box asks the server for suggestions. A search from the button, the keyboard action, a suggestion
 * or a ranking entry opens the service list for that text. Suggestions and ranking share one area
 * and showKeyWords switches between them, showing the ranking when the box is blank or nothing
 * matches. Suggestion answers arrive asynchronously, so each is checked against the box's current
 * text before it may change the screen.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.adapter.HomeSearchAdapter;
import com.ixvera.anyoneuser.ui.home.bean.HomeSearchBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

/**
 * Search: a keyword box with suggestions from the server while typing, and the hot-search ranking.
 * A search opens the service list for the keyword.
 */
public class HomeSearchActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_hot_search)
    LinearLayout llHotSearch;
    @BindView(R.id.rlv_hot_search)
    RecyclerView rlvHotSearch;
    @BindView(R.id.rlv_key_words)
    RecyclerView rlvKeyWords;

    /**
     * Filled once by getHotSearch; its rows call search with their name.
     */
    private HomeSearchAdapter hotSearchAdapter;
    /**
     * Holds the server's suggestions as plain strings; each accepted answer from getKeyWords
     * replaces its content.
     */
    private BaseQuickAdapter<String, BaseViewHolder> keyWordsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        rlvHotSearch.setLayoutManager(new LinearLayoutManager(mContext));
        hotSearchAdapter = new HomeSearchAdapter();
        rlvHotSearch.setAdapter(hotSearchAdapter);
        hotSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ranking rows answer through a child-view click, where suggestions use a
                // whole-row click; the row's bean supplies the search text.
                search(((HomeSearchBean) adapter.getData().get(position)).getSearch_name());
            }
        });

        rlvKeyWords.setLayoutManager(new LinearLayoutManager(mContext));
        keyWordsAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_key_word) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_key_word, item);
            }
        };
        rlvKeyWords.setAdapter(keyWordsAdapter);
        keyWordsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                search((String) adapter.getData().get(position));
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a box holding only spaces counts as empty and brings the ranking
                // back without a request. Every other change sends one request: typing "car" sends
                // "c", "ca" and "car".
                String keyword = s.toString().trim();
                if (StringUtils.isNullOrEmpty(keyword)) {
                    showKeyWords(false);
                } else {
                    getKeyWords(keyword);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // Started after both adapters exist, since the callback writes into hotSearchAdapter.
        getHotSearch();
    }

    private void getHotSearch() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_HOT_SEARCH).post().json().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // A null parse leaves whatever the ranking already showed.
                        List<HomeSearchBean> beans = JSONUtils.jsonString2Beans(data, HomeSearchBean.class);
                        if (beans != null) {
                            hotSearchAdapter.setNewInstance(beans);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors show the server's message; transport failures below show a
                        // fixed text.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                    }
                });
    }

    /**
     * Asks for the suggestions of the typed text. An answer for text that is no longer in the box
     * is dropped.
     */
    private void getKeyWords(String keyword) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_SEARCH_KEY_WORDS).addParam("keyword", keyword).post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Example: the user types "ca" and then "car". If the answer for "ca"
                        // arrives after "car" was typed, the texts differ and the answer is
                        // ignored, so only the answer for "car" can fill the list.
                        if (!keyword.equals(etSearch.getText().toString().trim())) {
                            return;
                        }
                        List<String> words = JSONUtils.jsonString2Beans(data, String.class);
                        // An empty or unparsable answer shows the ranking rather than an empty
                        // list.
                        if (words == null || words.size() == 0) {
                            showKeyWords(false);
                        } else {
                            // Replaces the previous suggestions instead of appending to them.
                            keyWordsAdapter.setNewInstance(words);
                            showKeyWords(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Failures follow the same staleness rule, so a late error for old text
                        // cannot hide suggestions that belong to the current text.
                        if (keyword.equals(etSearch.getText().toString().trim())) {
                            showKeyWords(false);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (keyword.equals(etSearch.getText().toString().trim())) {
                            showKeyWords(false);
                        }
                    }
                });
    }

    /**
     * Suggestions and the hot-search ranking take turns in the same place.
     */
    private void showKeyWords(boolean show) {
        // Exactly one of the two is visible at a time, and GONE frees the space for the other.
        rlvKeyWords.setVisibility(show ? View.VISIBLE : View.GONE);
        llHotSearch.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the service list for the keyword, which it sends as "category_name".
     */
    private void search(String keyword) {
        // Covers all four entry points; the button and the keyboard pass the trimmed box text,
        // which may be empty.
        if (StringUtils.isNullOrEmpty(keyword)) {
            toast(getString(R.string.ha_please_enter_keyword));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("category_name", keyword);
        // The keyword also serves as the next screen's title.
        bundle.putString("titlename", keyword);
        App.openActivity(mContext, ServiceLiistActivity.class, bundle);
    }

    @OnClick({R.id.rl_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // Both ids must match those in @OnClick, since the binding wires only those views to this
        // method.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_search:
                search(etSearch.getText().toString().trim());
                break;
        }
    }
}
