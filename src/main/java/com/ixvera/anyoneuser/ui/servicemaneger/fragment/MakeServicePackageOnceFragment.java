/*
 * Drives the form for a single service package: bindLayout inflates the layout, ButterKnife binds
 * many text, edit, checkbox and layout fields, and taps on eight ids go to onViewClicked. Seven of
 * those taps open a bottom picker dialog through showServiceSelect with a fixed list of choices,
 * mostly resource strings, while tv_stockpile finishes the host through mContext. initView and
 * initData have empty bodies. As in the combo fragment, the current dialog lives in a shared field
 * that its own buttons read when dismissing.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.fragment;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;
import com.ixvera.anyoneuser.widget.PickValueView;

public class MakeServicePackageOnceFragment extends LazyBaseFragments {

    /**
     * Fields are filled by ButterKnife from these ids; the day, day-count, cansel and persion ids
     * handled in onViewClicked have no field here.
     */
    @BindView(R.id.tv_service_take)
    TextView tvServiceTake;
    @BindView(R.id.tv_validity)
    TextView tvValidity;

    @BindView(R.id.tv_stockpile)
    TextView tvStockpile;
    @BindView(R.id.iv_addvideo_img)
    ImageView ivAddvideoImg;
    @BindView(R.id.crlv_select_img)
    CustomRecyclerView crlvSelectImg;
    @BindView(R.id.tv_package_name)
    TextView tvPackageName;
    @BindView(R.id.et_package_name)
    EditText etPackageName;
    @BindView(R.id.et_service_details)
    EditText etServiceDetails;
    @BindView(R.id.tv_service_details)
    TextView tvServiceDetails;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_detailsnumber)
    TextView tvDetailsnumber;

    @BindView(R.id.rl_verification_code)
    RelativeLayout rlVerificationCode;
    @BindView(R.id.cb_no_service_provided)
    CheckBox cbNoServiceProvided;
    @BindView(R.id.cb_service_delivery)
    CheckBox cbServiceDelivery;
    @BindView(R.id.tv_a_single_price)
    TextView tvASinglePrice;
    @BindView(R.id.et_a_single_price)
    EditText etASinglePrice;
    @BindView(R.id.tv_zekou)
    TextView tvZekou;
    @BindView(R.id.et_zekou)
    EditText etZekou;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.et_tv_discount_price)
    EditText etTvDiscountPrice;
    @BindView(R.id.cb_can_be_postponed)
    CheckBox cbCanBePostponed;
    @BindView(R.id.cb_do_not_delay)
    CheckBox cbDoNotDelay;

    @BindView(R.id.ll_miaoshu)
    LinearLayout llMiaoshu;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_top01)
    LinearLayout llTop01;



    @BindView(R.id.cb_no_service_provided01)
    CheckBox cbNoServiceProvided01;
    @BindView(R.id.cb_service_delivery01)
    CheckBox cbServiceDelivery01;
    @BindView(R.id.cb_can_be_postponed01)
    CheckBox cbCanBePostponed01;
    @BindView(R.id.cb_do_not_delay01)
    CheckBox cbDoNotDelay01;

    /**
     * Most recent picker dialog; replaced by each showServiceSelect call and read by its dismiss
     * handlers when tapped.
     */
    private Dialog dialog;

    public static MakeServicePackageOnceFragment newInstance() {
        return new MakeServicePackageOnceFragment();
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent, so the root element's own layout attributes from the XML are
        // not applied.
        mRootView = inflater.inflate(R.layout.fragment_make_service_package_once, null);
        return mRootView;
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Same bottom-sheet picker as in the combo fragment: stringValue must have at least two
     * entries because the second one is the starting choice, a change of selection is only logged,
     * and either button closes the dialog.
     */
    private void showServiceSelect(String[] stringValue, int index) {
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View dilogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_select, null);

        TextView tv_determine = dilogView.findViewById(R.id.tv_determine);
        TextView btn_cansel = dilogView.findViewById(R.id.btn_cansel);
        PickValueView pickValueView = dilogView.findViewById(R.id.pickString);
        pickValueView.setOnSelectedChangeListener(new PickValueView.onSelectedChangeListener() {
            @Override
            public void onSelected(PickValueView sender, Object value, Object tag1, Object tag2) {
                Log.e("选中的数据:", (String) value);

            }
        });
        // Both buttons run the same dismiss; the handler reads the dialog field at tap time, so it
        // closes whichever dialog was created last.
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        btn_cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // Starts on the second entry; for tv_day this is the R.string.year text, and for
        // tv_cansel_persion it is "45%".
        pickValueView.setValueData(stringValue, stringValue[1]);


        dialog.setContentView(dilogView);
        dialog.setCancelable(true);
        // Must follow setContentView, which gives the parentless view its layout params; before
        // that this would be null and the width assignment would throw.
        ViewGroup.LayoutParams layoutParams = dilogView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        dilogView.setLayoutParams(layoutParams);
        // Bottom gravity plus the sheet style shows the dialog as a full-width panel along the
        // screen's bottom edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogStyle);
        dialog.show();

    }


    /**
     * Eight ids route here; five of them (tv_day_num, tv_day, tv_cansel_day_num, tv_cansel_day,
     * tv_cansel_persion) have no bound field, but the layout must still contain them for the click
     * handler to be attached.
     */
    @OnClick({R.id.tv_service_take, R.id.tv_validity, R.id.tv_day_num, R.id.tv_day, R.id.tv_cansel_day_num, R.id.tv_cansel_day, R.id.tv_cansel_persion,  R.id.tv_stockpile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_service_take:
                // tv_service_take and tv_validity offer the same four hour strings, so both
                // pickers open on R.string.hours_2.
                showServiceSelect(new String[]{
                        getString(R.string.hour_1), getString(R.string.hours_2),
                        getString(R.string.hours_3), getString(R.string.hours_4)
                }, 2);
                break;
            case R.id.tv_validity:
                 showServiceSelect(new String[]{
                         getString(R.string.hour_1), getString(R.string.hours_2),
                         getString(R.string.hours_3), getString(R.string.hours_4)
                 },1);
                break;
            case R.id.tv_day_num:
                showServiceSelect(new String[]{"1", "2", "3", "4"},  3);
                break;
            case R.id.tv_day:
                showServiceSelect(new String[]{getString(R.string.day), getString(R.string.year)}, 4);
                break;
            case R.id.tv_cansel_day_num:
                showServiceSelect(new String[]{"1", "2", "3", "4"},  5);
                break;
            case R.id.tv_cansel_day:
                showServiceSelect(new String[]{getString(R.string.day), getString(R.string.hour)},  6);
                break;
            case R.id.tv_cansel_persion:
                // Offers percentages rather than time units and passes the same index, 6, as
                // tv_cansel_day.
                showServiceSelect(new String[]{"50%", "45%"},  6);
                break;
            case R.id.tv_stockpile:
                // Finishes the host instead of opening a picker.
                mContext.finish();
                break;
        }
    }
}
