/*
 * Shows a fixed set of six feature labels in a LabelsView and reports taps on them over EventBus.
 * initData builds the label beans, gives LabelsView a provider for each label's text, and
 * registers a click listener that posts a MessageEvent with code 3 carrying the tapped label's
 * data.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.MerchantsCharacteristicsPopupBean;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.donkingliang.labels.LabelsView;
import com.hyphenate.easeui.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

public class MerchantsPopupFragment extends LazyBaseFragments {


    @BindView(R.id.labels)
    LabelsView labelsView;

    /**
     * The type argument is ignored, and each call returns a new fragment with no arguments set.
     */
    public static MerchantsPopupFragment newInstance(int type) {
        return new MerchantsPopupFragment();
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent and stored in mRootView, which the base class is expected to
        // use as the root.
        mRootView = inflater.inflate(R.layout.fragment_merchants_popup, null);
        return mRootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // A new list is built on every initData call, so the labels are replaced rather than added
        // to.
        List<MerchantsCharacteristicsPopupBean> bean = new ArrayList<>();
        bean.clear();
        // Labels show in insertion order; the int passed with each name stays with its bean and
        // reaches listeners through the click data.
        bean.add(new MerchantsCharacteristicsPopupBean("廚房", 1));
        bean.add(new MerchantsCharacteristicsPopupBean("雪櫃", 2));
        bean.add(new MerchantsCharacteristicsPopupBean("電磁爐", 3));
        bean.add(new MerchantsCharacteristicsPopupBean("投影儀", 4));
        bean.add(new MerchantsCharacteristicsPopupBean("board game", 5));
        bean.add(new MerchantsCharacteristicsPopupBean("擴音系統/麥克風", 6));
        labelsView.setLabels(bean, new LabelsView.LabelTextProvider<MerchantsCharacteristicsPopupBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, MerchantsCharacteristicsPopupBean data) {

                // Only the bean's name is displayed; its number is not shown.
                return data.getName();
            }
        });
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // data is the bean set for the tapped label, so subscribers handling code 3 can
                // cast it to MerchantsCharacteristicsPopupBean.
                EventBusUtils.post(new MessageEvent<>(3, data));
            }
        });
    }
}
