/*
 * Runs a three-page onboarding pager. initData inflates three guide layouts into a list, hands
 * them to ViewPagerGuideAdatper, and wires the pager to arrow buttons, dot indicators and an enter
 * button. The shared field pos mirrors the selected page: the page-change listener updates it, and
 * the arrow clicks step it and then move the pager to it. Only the last page shows and enables the
 * enter button, which records that the guide has been seen and switches to MainActivity.
 */
package com.ixvera.anyoneuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.anyoneuser.adapter.ViewPagerGuideAdatper;
import com.ixvera.anyoneuser.base.BaseActivity;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;
    @BindView(R.id.iv_guide_oval1)
    ImageView ivGuideOval1;
    @BindView(R.id.iv_guide_oval2)
    ImageView iv_guide_oval2;
    @BindView(R.id.iv_guide_oval3)
    ImageView ivGuideOval3;
    @BindView(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @BindView(R.id.tv_enter_main)
    TextView tvEnterMain;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    //定义ViewPager适配器
    private ViewPagerGuideAdatper guideAdatper;

    /**
     * Pages in pager order; its size decides which position onPageSelected treats as the last
     * page.
     */
    private ArrayList<View> mViewList;
    private boolean isFirstStart01 = false;
    /**
     * Index of the page the arrows step from; onPageSelected keeps it in sync, and the arrow
     * clicks change it directly before calling setCurrentItem.
     */
    private int pos;
    private boolean isFirstStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }


    @Override
    protected void initData() {
        mViewList = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater();
        inflater = LayoutInflater.from(mContext);
        View v1 = inflater.inflate(R.layout.guide_indicator1, null);
        View v2 = inflater.inflate(R.layout.guide_indicator2, null);
        View v3 = inflater.inflate(R.layout.guide_indicator3, null);
        //添加到View数据集合
        mViewList.add(v1);
        mViewList.add(v2);
        mViewList.add(v3);
        //初始化Adapter 传递 存放View 的数组
        guideAdatper = new ViewPagerGuideAdatper(mViewList);
        vpView.setAdapter(guideAdatper);
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                // There are three cases. With three views, position 0 disables the left arrow and
                // hides the enter button, and position 2 (size 3 minus 1) shows the enter button
                // and disables the right arrow. Position 1 enables both arrows. Each case gives
                // exactly one dot the white drawable and the other two the unselected one.
                if (position == 0) {
                    ivArrowLeft.setEnabled(false);
                    tvEnterMain.setEnabled(false);
                    tvEnterMain.setVisibility(View.INVISIBLE);
                    ivGuideOval1.setImageResource(R.drawable.shape_oval_guide_white);
                    iv_guide_oval2.setImageResource(R.drawable.shape_oval_unselectbg01);
                    ivGuideOval3.setImageResource(R.drawable.shape_oval_unselectbg01);
                } else if (position == mViewList.size() - 1) {
                    ivArrowLeft.setEnabled(true);
                    ivArrowRight.setEnabled(false);
                    tvEnterMain.setEnabled(true);
                    tvEnterMain.setVisibility(View.VISIBLE);
                    ivGuideOval1.setImageResource(R.drawable.shape_oval_unselectbg01);
                    iv_guide_oval2.setImageResource(R.drawable.shape_oval_unselectbg01);
                    ivGuideOval3.setImageResource(R.drawable.shape_oval_guide_white);
                } else {
                    ivArrowLeft.setEnabled(true);
                    ivArrowRight.setEnabled(true);
                    tvEnterMain.setVisibility(View.INVISIBLE);
                    tvEnterMain.setEnabled(false);
                    ivGuideOval1.setImageResource(R.drawable.shape_oval_unselectbg01);
                    iv_guide_oval2.setImageResource(R.drawable.shape_oval_guide_white);
                    ivGuideOval3.setImageResource(R.drawable.shape_oval_unselectbg01);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        ivArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped at 0, so a tap on the first page reselects page 0 instead of sending a
                // negative index.
                if (pos > 0) {
                    pos--;
                }
                vpView.setCurrentItem(pos);
            }
        });
        ivArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments only while pos is 0, 1 or 2, and the pager is then asked to move one
                // page right.
                if (pos > -1 && pos < 3) {
                    pos++;
                }
                vpView.setCurrentItem(pos);
            }
        });
        // Starts the guide on the first page.
        vpView.setCurrentItem(0);
        tvEnterMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first-install flag is written before the guard, so it is recorded even when
                // the guard blocks navigation.
                App.mPreferenceProvider.setIsFirstInstall();//标记非第一次启动
                // The isFinishing check stops a repeated tap that arrives after finish() from
                // opening MainActivity a second time.
                if (!isFirstStart01 && !mContext.isFinishing()) {
                    App.openActivity(mContext, MainActivity.class);
                    finish();
                }
            }
        });

    }

}
