package com.ixvera.anyoneuser.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvera.commoncore.utils.ToastUtils;

/**
 * Base for the app's fragments. Creating the view runs bindLayout, binds the views
 * (ButterKnife), then initView and initData; loadData runs the first time the fragment is shown
 * with that view. The bindings are released when the view is destroyed.
 */
public abstract class LazyBaseFragments extends Fragment {

    /** The host activity, set when the fragment is attached. */
    protected Activity mContext;
    /** The fragment's view, assigned by bindLayout. */
    protected View mRootView;
    private Unbinder unbinder;
    private boolean loaded;

    /** Inflates the fragment's layout, keeps it in mRootView and returns it. */
    public abstract View bindLayout(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    /** Loads what the fragment shows once it is first on screen. */
    protected void loadData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = bindLayout(inflater);
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        initData();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        loaded = false;
    }

    public void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
