/*
 * Shows a swipeable full-screen gallery of evaluation images and, under it, a page counter plus
 * the selected evaluation's text, author name, score and time. initData reads the "type",
 * "position" and "images" extras. It builds one PictrueViewListFragment per image URL and gives
 * them to a ViewPageAdapter on the ViewPager. A page-change listener keeps the counter and the
 * evaluation text in step with the selected page. The same text is filled once directly for the
 * starting page, because the pager is moved there before the listener is attached.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.adapter.ViewPageAdapter;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.ui.home.bean.EvaluationOfImageBean01;
import com.ixvera.anyoneuser.ui.home.fragment.PictrueViewListFragment;

import java.util.ArrayList;
import java.util.List;

//评价图片放大类
public class PictureViewingAmplifierActivity extends BaseActivity {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.vp_pic_img)
    ViewPager vpPicImg;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.tv_evaluate_times)
    TextView tvEvaluateTimes;
    @BindView(R.id.tv_evaluate_score)
    TextView tvEvaluateScore;
    @BindView(R.id.tv_evaluate_name)
    TextView tvEvaluateName;
    /**
     * Evaluation entries from the "images" extra; page i of the pager shows entry i, since one
     * fragment is added per entry in list order.
     */
    private ArrayList<EvaluationOfImageBean01> imageBean01s; //图片
    private ViewPageAdapter pageAdapter;
    /**
     * Starting page index from the "position" extra, defaulting to 0; it is read once and not
     * updated when the user swipes.
     */
    private int position;
    /**
     * Filled in list order in initData and handed to the pager adapter, so its order fixes the
     * page order.
     */
    private List<LazyBaseFragments> lazyBaseFragments = new ArrayList<>();
    private String[] imgs = {
            "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1479526554,932577210&fm=26&gp=0.jpg"
            , "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607008911925&di=5f738a58f09ca79e6c30f05eabae40bf&imgtype=0&src=http%3A%2F%2Fwww.jianbihuadq.com%2Fuploads%2Fallimg%2F1912%2F2-191212213552-50.jpg"
            , "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607008010806&di=4de091bc746bf6f185d6b9b78747426d&imgtype=0&src=http%3A%2F%2Fa4.att.hudong.com%2F27%2F67%2F01300000921826141299672233506.jpg"};
    /**
     * Value of the "type" extra; only "1" changes behaviour, by hiding the score view.
     */
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_viewing_amplifier;
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("position", 0);
        imageBean01s = (ArrayList<EvaluationOfImageBean01>) getIntent().getSerializableExtra("images");
        // The counter is 1-based over the list size, e.g. a start position of 2 with 5 images
        // shows "3/5".
        tvPicture.setText((position + 1) + "/" + imageBean01s.size());
        for (int i = 0; i < imageBean01s.size(); i++) {
            // Each page gets only the image URL; the evaluation text stays in this activity and is
            // shown outside the pager.
            lazyBaseFragments.add(PictrueViewListFragment.newInstance(imageBean01s.get(i).getImagesurl()));
        }
        pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), lazyBaseFragments);
        vpPicImg.setAdapter(pageAdapter);
        // Called before the listener is added, so onPageSelected does not run for the starting
        // page; the block further down fills the text for it instead.
        vpPicImg.setCurrentItem(position);
        vpPicImg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The parameter here shadows the field, so this uses the newly selected page index
                // and leaves the field at the starting value.
                tvPicture.setText((position + 1) + "/" + imageBean01s.size());
                tvEvaluateContent.setText(imageBean01s.get(position).getContent());
                tvEvaluateName.setText(imageBean01s.get(position).getNickname());
                // Concatenating with an empty string turns the score into text for setText.
                tvEvaluateScore.setText(imageBean01s.get(position).getScore() + "");
                tvEvaluateTimes.setText(imageBean01s.get(position).getCreatetime());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Fills the evaluation fields for the starting page, mirroring what onPageSelected does
        // for later pages.
        if (imageBean01s.get(position) != null) {
            tvEvaluateContent.setText(imageBean01s.get(position).getContent());
            tvEvaluateName.setText(imageBean01s.get(position).getNickname());
            tvEvaluateScore.setText(imageBean01s.get(position).getScore() + "");
            tvEvaluateTimes.setText(imageBean01s.get(position).getCreatetime());
        }
        // Comparing from the literal side makes a missing "type" extra (null) fall into the else
        // branch, so the score is shown for any value other than "1".
        if ("1".equals(type)) {
            tvEvaluateScore.setVisibility(View.GONE);
        } else {
            tvEvaluateScore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Returning false asks the base class for light status bar content, which suits the black
        // bar colour returned below.
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated view fields and the back-button click handler to this activity after
        // the superclass has run its onCreate.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_left_back)
    public void onViewClicked(View view) {
        // Only the back button is routed here, so a click on it always closes the screen.
        if (view.getId() == R.id.iv_left_back) {
            finish();
        }
    }
}
