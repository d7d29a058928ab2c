/*
 * Shows a list of post entries parsed from a JSON file bundled in assets, with pull-down refresh
 * off and load-more on. initData loads page 1 and replaces the adapter's list; each load-more
 * raises mPage and appends what is parsed, or marks no more data if nothing comes back.
 * remoteFindk uses dynamicAdapter and refrash, so initView must have run before it. Tapping a
 * photo opens a zoomable preview that animates from the tapped thumbnails' screen bounds, and
 * tapping a header opens OthersHomeActivity.
 */
package com.ixvera.anyoneuser.ui.othershome.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.adapter.DynamicAdapter;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.bean.DynamicBean;
import com.ixvera.anyoneuser.bean.UserViewInfo;
import com.ixvera.anyoneuser.utils.ImageLoader;
import com.ixvera.commoncore.utils.JSONUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class demoFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_findlist)
    RecyclerView rlvFindlist;
    @BindView(R.id.refrash)
    SmartRefreshLayout refrash;
    private List<DynamicBean> dynamicBeans = new ArrayList<>();
    private DynamicAdapter dynamicAdapter;
    /**
     * Page counter starting at 1: page 1 replaces the list, and any higher page appends to it.
     */
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout attributes are not applied against a
        // container.
        mRootView = inflater.inflate(R.layout.demo_dynamic, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // The preview library needs its image loader registered before any preview is started from
        // the click handler below.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        refrash.setEnableRefresh(false);
        refrash.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before loading, so remoteFindk takes the append branch for
                // every load-more.
                mPage++;
                remoteFindk();
            }
        });

        dynamicAdapter = new DynamicAdapter(mContext);
        rlvFindlist.setLayoutManager(new LinearLayoutManager(mContext));
        rlvFindlist.setAdapter(dynamicAdapter);

        dynamicAdapter.setPhotoAndVideoOnClicke(new DynamicAdapter.PhotoAndVideoOnClicke() {
            @Override
            public void photoOnClicke(DynamicBean bean, int position, List<View> imageViews) {
                ArrayList<UserViewInfo> infos = new ArrayList<>();
                for (int i = 0; i < bean.getImages().size(); i++) {
                    Rect bounds = new Rect();
                    UserViewInfo info = new UserViewInfo(bean.getImages().get(i));
                    // Images past index 8 reuse the bounds of view 8. For example, image 11
                    // animates from the ninth thumbnail, so imageViews must hold at least nine
                    // views when a post has more than nine images.
                    if (i > 8) {
                        imageViews.get(8).getGlobalVisibleRect(bounds);
                    } else {
                        imageViews.get(i).getGlobalVisibleRect(bounds);
                    }
                    info.setBounds(bounds);
                    infos.add(info);
                }

                // position picks the image shown first; the preview uses single-fling, drag and a
                // numeric indicator.
                GPreviewBuilder.from(getActivity())
                        .setData(infos)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }

            @Override
            public void headerOnClicke(DynamicBean dynamicBear) {
                // Starts the profile screen with no extras, so nothing from the tapped entry is
                // passed along.
                Intent intent = new Intent(mContext, OthersHomeActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        remoteFindk();
    }

    private void remoteFindk() {
        // Lines are joined without separators, which is harmless for JSON because line breaks
        // between tokens are only whitespace.
        StringBuilder builder = new StringBuilder();

        try {
            InputStream inputStream = getResources().getAssets().open("dynamic.json");
            //inputstream 转换成bufferreader
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
            //关闭流
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();

        } catch (IOException e) {
            // A read error is only logged, and whatever was read before it is still passed to the
            // parser below.
            e.printStackTrace();
        }
        String str = builder.toString();
        Log.d("json", str);

        List<DynamicBean> dynamicList = new ArrayList<>();
        dynamicList = JSONUtils.jsonString2Beans(str, DynamicBean.class);

        // Page 1 ends the refresh and replaces the adapter's contents. A later page with zero
        // entries ends paging for good; otherwise it appends and ends this load-more.
        if (mPage == 1) {
            refrash.finishRefresh();
            dynamicBeans.clear();
            dynamicAdapter.refreshList(dynamicList);
        } else {
            if (dynamicList.size() == 0) {
                refrash.finishLoadMoreWithNoMoreData();
            } else {
                dynamicAdapter.appendToList(dynamicList);
                refrash.finishLoadMore();
            }
        }
    }
}
