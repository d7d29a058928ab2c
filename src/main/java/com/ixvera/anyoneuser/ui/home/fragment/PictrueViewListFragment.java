/*
 * Shows one image at full size from a path handed in through the arguments Bundle. The path is
 * stored and read back under ARG_PARAM1, and ImageUtils.getPic loads it into the image view with
 * default_pic passed as its resource.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.commoncore.utils.ImageUtils;

/**
 * 大图展示
 */
public class PictrueViewListFragment extends LazyBaseFragments {

    private static String ARG_PARAM1;
    @BindView(R.id.iv_big_img)
    ImageView ivBigImg;
    private String mParam1;

    /**
     * The path is stored as given and later loaded as an image.
     */
    public static PictrueViewListFragment newInstance(String video_path) {
        PictrueViewListFragment fragment = new PictrueViewListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, video_path);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 stays null and that null is passed to the loader.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }


    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_pictrue_view_list, null);
        return mRootView;
    }

    @Override
    public void initView() {
     ImageUtils.getPic(mParam1,ivBigImg,mContext,R.mipmap.default_pic);
    }

    @Override
    public void initData() {

    }
}
