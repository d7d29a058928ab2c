/*
 * An edit-profile screen that switches one form between a personal layout and a merchant layout,
 * and keeps a grid of merchant characteristics with no repeated ids. ButterKnife binds the views
 * in onCreate. initData then reads the isType extra, sets up a three-column grid whose adapter is
 * handed the characteristicsPopupBeans list, and installs the checkbox listeners. The two
 * checkboxes act as a pair: a user press on either one unchecks the other and swaps which rows are
 * visible. Characteristics arrive through onReceiveEvent and are removed through a tile's iv_value
 * child. Taps on the back arrow, header image, characteristics row and login link all go through
 * onViewClicked.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.adapter.ViewPageAdapter01;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.EdtorMachantsAdapter;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.MerchantsCharacteristicsPopupBean;
import com.ixvera.anyoneuser.utils.PhotoSelectSingleUtile;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:  编辑资料
 */
public class EditPersonalInformationActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.cb_perser)
    CheckBox cbPerser;
    @BindView(R.id.cb_merchant)
    CheckBox cbMerchant;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_nominal)
    TextView tvNominal;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_discout_name)
    TextView tvDiscoutName;
    @BindView(R.id.et_work_tongcheng)
    EditText etWorkTongcheng;
    @BindView(R.id.tv_notice_for_use)
    TextView tvNoticeForUse;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.tv_meirenlingvqu)
    TextView tvMeirenlingvqu;
    @BindView(R.id.tv_birthday_select)
    TextView tvBirthdaySelect;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_sex_value)
    TextView tvSexValue;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.et_email_value)
    EditText etEmailValue;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.vcb_code)
    VerifyCodeButton vcbCode;
    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    /**
     * Read once from the launching intent in initData, 0 when the extra is absent, and passed on
     * unchanged to ServiceForActivity.
     */
    private int isType;
    private List<Fragment> lazyBaseFragments = new ArrayList<>();
    public ViewPageAdapter01 viewPageAdapter;
    /**
     * Each divider View below is paired with the RelativeLayout row bound after it. The checkbox
     * listeners always switch a pair together, so a divider is never left showing without its row.
     */
    @BindView(R.id.view_meirenlingvqu)
    View viewMirenlingvqu;
    @BindView(R.id.view_sex)
    View viewSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_meirenlingvqu)
    RelativeLayout rlMeirenlingvqu;
    @BindView(R.id.view_mobile)
    View view_mobile;
    @BindView(R.id.rl_mobile)
    RelativeLayout rlMobile;
    @BindView(R.id.view_verification_code)
    View viewVerification_code;
    @BindView(R.id.rl_verification_code)
    RelativeLayout rlVerification_code;
    @BindView(R.id.view_name_of_person_in_charge)
    View viewnameOfPersonInCharge;
    @BindView(R.id.rl_name_of_person_in_charge)
    RelativeLayout rlNameofPersonInCharge;
    @BindView(R.id.view_contact_phone_number)
    View viewContactPhoneNumber;
    @BindView(R.id.rl_contact_phone_number)
    RelativeLayout rlContactPhoneNumber;
    @BindView(R.id.view_merchants_characteristics)
    View viewmerchantscharacteristics;
    @BindView(R.id.rl_merchants_characteristics)
    RelativeLayout rlmerchantscharacteristics;
    @BindView(R.id.tv_merchants_characteristics)
    TextView tvMerchantsCharacteristics;
    @BindView(R.id.rlv_merchants_characteristics_tab)
    RecyclerView rlvMerchantsCharacteristicsTab;
    @BindView(R.id.tv_merchants_characteristics_select)
    TextView tvMerchantsCharacteristicsSelect;
    @BindView(R.id.tv_name_of_person_in_charge)
    TextView tvNameOfPersonInCharge;
    @BindView(R.id.et_name_of_person_in_charge)
    EditText etNameOfPersonInCharge;
    @BindView(R.id.tv_contact_phone_number)
    TextView tvContactPhoneNumber;
    @BindView(R.id.et_contact_phone_number)
    EditText etContactPhoneNumber;
    @BindView(R.id.ll_layout_view)
    LinearLayout llLayoutView;

    private EdtorMachantsAdapter edtorMachantsAdapter;
    /**
     * The adapter is handed this list itself. onReceiveEvent and the delete handler mutate this
     * field and then notify the adapter; a change made here without a notify leaves the grid
     * stale. Ids stay unique through the check in onReceiveEvent.
     */
    private List<MerchantsCharacteristicsPopupBean> characteristicsPopupBeans = new ArrayList<>();
    /**
     * The same list instance is passed to the photo picker on every header tap.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();// 照片的集合

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_personal_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Connects all @BindView fields and @OnClick handlers to this activity's window; until
        // this call every view field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        isType = getIntent().getIntExtra("isType", 0);
        // Three columns, so five characteristics fill one row of three and a second row of two.
        rlvMerchantsCharacteristicsTab.setLayoutManager(new GridLayoutManager(mContext, 3));
        edtorMachantsAdapter = new EdtorMachantsAdapter();
        rlvMerchantsCharacteristicsTab.setAdapter(edtorMachantsAdapter);
        // Both onReceiveEvent and the delete handler below mutate this list and then call
        // notifyDataSetChanged.
        edtorMachantsAdapter.setNewInstance(characteristicsPopupBeans);
        edtorMachantsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on a tile's iv_value child removes the tile. position indexes the
                // shared list, so tapping the second tile removes index 1.
                if (view.getId() == R.id.iv_value) {
                    characteristicsPopupBeans.remove(position);
                    edtorMachantsAdapter.notifyDataSetChanged();
                }
            }
        });
        initTitle(getString(R.string.edit_personal_information));

        // Runs after the views are bound, since the listeners are attached to the bound
        // checkboxes.
        initListner();
    }

    private void initListner() {
        cbPerser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a user touch. When the other checkbox calls
                // setChecked(false) on this one, this listener returns here instead of rerunning
                // its layout switch and undoing the one just applied.
                if (!buttonView.isPressed()){ return;}
                // The layout switch below runs on any user press, whether it checks or unchecks
                // this box; only the other box's state depends on isChecked.
                if (isChecked) {
                    cbMerchant.setChecked(false);
                }

                tvNominal.setText(R.string.personal_call);
                tvDiscoutName.setText(R.string.professional_collectively);
                tvNoticeForUse.setText(R.string.self_introduction);

                // Personal mode shows the meirenlingvqu and sex rows and hides the
                // person-in-charge, contact-phone and characteristics rows.
                viewMirenlingvqu.setVisibility(View.VISIBLE);
                rlMeirenlingvqu.setVisibility(View.VISIBLE);
                viewSex.setVisibility(View.VISIBLE);
                rlSex.setVisibility(View.VISIBLE);
                viewnameOfPersonInCharge.setVisibility(View.GONE);
                rlNameofPersonInCharge.setVisibility(View.GONE);
                viewContactPhoneNumber.setVisibility(View.GONE);
                rlContactPhoneNumber.setVisibility(View.GONE);
                viewmerchantscharacteristics.setVisibility(View.GONE);
                rlmerchantscharacteristics.setVisibility(View.GONE);
            }
        });
        cbMerchant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same user-touch guard as the personal checkbox, for the same reason.
                if (!buttonView.isPressed()){ return;}
                if (isChecked) {
                    cbPerser.setChecked(false);
                }
                // Merchant mode mirrors the personal branch: every row shown there is hidden here,
                // and the reverse.
                tvNominal.setText("商户稱呼");
                tvDiscoutName.setText("專業統稱");
                tvNoticeForUse.setText("商户介紹");
                viewMirenlingvqu.setVisibility(View.GONE);
                rlMeirenlingvqu.setVisibility(View.GONE);
                viewSex.setVisibility(View.GONE);
                rlSex.setVisibility(View.GONE);
                viewnameOfPersonInCharge.setVisibility(View.VISIBLE);
                rlNameofPersonInCharge.setVisibility(View.VISIBLE);
                viewContactPhoneNumber.setVisibility(View.VISIBLE);
                rlContactPhoneNumber.setVisibility(View.VISIBLE);
                viewmerchantscharacteristics.setVisibility(View.VISIBLE);
                rlmerchantscharacteristics.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * One handler for four click targets, chosen by view id; the binding wires each of these ids
     * to this method.
     */
    @OnClick({R.id.img_back, R.id.rl_merchants_characteristics, R.id.tv_goto_login, R.id.riv_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.riv_header:
                // Opens the photo picker and passes it the shared selection list.
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 1);
                break;
            case R.id.rl_merchants_characteristics:
                // Opens DialogMerchatActivity; the characteristics grid on this screen only
                // changes when a type-3 event arrives or a tile is deleted.
                App.openActivity(mContext, DialogMerchatActivity.class);
                break;
            case R.id.tv_goto_login:
                // Forwards isType so the next screen sees the same value this one was launched
                // with.
                Bundle bundle = new Bundle();
                bundle.putInt("isType", isType);
                App.openActivity(mContext, ServiceForActivity.class, bundle);
                break;
            default:

        }
    }


    @Override
    public void onReceiveEvent(MessageEvent event) {
        // The base handling runs first for every event; only type 3 is handled here.
        super.onReceiveEvent(event);
        if (event.getType() == 3) {
            // The payload is cast without a check, so every type-3 event must carry a
            // MerchantsCharacteristicsPopupBean.
            MerchantsCharacteristicsPopupBean bean = (MerchantsCharacteristicsPopupBean) event.getData();
            if (characteristicsPopupBeans.size() != 0) {
                // only add the characteristic if no entry with the same id is present yet
                boolean exists = false;
                // A linear scan by id. With ids 5 and 7 already listed, an event carrying 7 is
                // dropped and one carrying 9 is appended as the third tile.
                for (int i = 0; i < characteristicsPopupBeans.size(); i++) {
                    if (characteristicsPopupBeans.get(i).getId() == bean.getId()) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    characteristicsPopupBeans.add(bean);
                }
            } else {
                characteristicsPopupBeans.add(bean);
            }
            // Runs even when a duplicate was dropped, in which case the grid redraws unchanged.
            edtorMachantsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returns true so this screen takes part in event delivery, which the onReceiveEvent
        // handling depends on.
        return true;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return true;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Dark status-bar text pairs with the white status-bar colour below, so the icons stay
        // readable.
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }
}
