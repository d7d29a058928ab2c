/*
 * Loads all categories once in initData behind a loading dialog, lists them on the left and
 * selects the first. showCategory is the one path for that first selection and for later taps: it
 * moves the checked flag to a single entry, redraws the list, and replaces the right-hand fragment
 * with one built from a copy of that entry's sub-categories. An empty reply shows the no-data
 * layout, and an error or failure only shows a toast; neither reaches showCategory.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.adapter.AllClassificationsAdapter;
import com.ixvera.anyoneuser.ui.home.bean.AllClassificationsBean;
import com.ixvera.anyoneuser.ui.home.fragment.AllClassificationListFragment;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;

/**
 * All service categories: the top-level categories on the left, the sub-categories of the chosen
 * one on the right (AllClassificationListFragment). The extra "return_hot" ("1" from the home page)
 * is passed on to the server, which then puts the popular categories first; that first entry has
 * no zone of its own.
 */
public class AllClassificationsActivity extends BaseActivity {
    @BindView(R.id.rlv_classifications)
    RecyclerView rlvClassifications;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;

    private AllClassificationsAdapter classificationsAdapter;
    /**
     * Read once from the intent; null or empty leaves the parameter out of the request.
     */
    private String returnHot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_classifications;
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
        initTitle(getString(R.string.ha_all_categories));
        returnHot = getIntent().getStringExtra("return_hot");
        ivEmptyValue.setImageResource(R.mipmap.empty_box);
        tvEmptyValue.setText(R.string.no_ervice);

        rlvClassifications.setLayoutManager(new LinearLayoutManager(mContext));
        classificationsAdapter = new AllClassificationsAdapter();
        rlvClassifications.setAdapter(classificationsAdapter);
        classificationsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click in a row selects that row, whichever child view it was.
                showCategory(position);
            }
        });
        onGetData();
    }

    private void onGetData() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ALL_CATEGORY);
        // Only a non-empty value is sent, so a missing extra and an empty one give the same
        // request.
        if (!StringUtils.isNullOrEmpty(returnHot)) {
            builder.addParam("return_hot", returnHot);
        }
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Dismissed first in every callback, so the dialog never stays open after a reply.
                iosLoadDialog.dismiss();
                List<AllClassificationsBean> beans = JSONUtils.jsonString2Beans(data, AllClassificationsBean.class);
                // Returning here keeps showCategory(0) away from an empty list, where beans.get(0)
                // would throw.
                if (beans == null || beans.size() == 0) {
                    llytNoData.setVisibility(View.VISIBLE);
                    return;
                }
                llytNoData.setVisibility(View.GONE);
                // The adapter now holds this list, and showCategory then writes the checked flags
                // into it.
                classificationsAdapter.setNewInstance(beans);
                showCategory(0);
            }

            @Override
            public void onError(int code, String msg) {
                iosLoadDialog.dismiss();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                iosLoadDialog.dismiss();
                toast(getString(R.string.server_exception));
            }
        });
    }

    /**
     * Marks the category at {@code position} as the chosen tab and shows its sub-categories.
     */
    private void showCategory(int position) {
        List<AllClassificationsBean> beans = classificationsAdapter.getData();
        for (int i = 0; i < beans.size(); i++) {
            // Exactly one entry ends up checked: for position 2 of 4 entries, entries 0, 1 and 3
            // are set false and entry 2 true.
            beans.get(i).setChecked(i == position);
        }
        // All rows are redrawn, since both the old and the new checked rows change.
        classificationsAdapter.notifyDataSetChanged();
        List<AllClassificationsBean.ChildlistBeanX> childlist = beans.get(position).getChildlist();
        // A new ArrayList is built, so the fragment gets its own list, and a null child list
        // arrives empty rather than as null.
        ArrayList<AllClassificationsBean.ChildlistBeanX> children = childlist == null ? new ArrayList<>() : new ArrayList<>(childlist);
        // replace swaps out the previous fragment in fl_classification, so only the latest choice
        // is shown; commit runs later on the main thread, not inside this call.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_classification, AllClassificationListFragment.newInstance(position, children))
                .commit();
    }
}
