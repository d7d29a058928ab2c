/*
 * Fills one list row per service quote order. Every row gets an image, quote number, title, expert
 * name, cost and a service-location line built from the codes in service_addr. The rest depends on
 * myposition, which is fixed when the adapter is created, so all rows of one list share one layout
 * variant. Variants 1 to 4 set the status label, which date lines show, and the look and text of
 * the action button. Clicks on the row and on that button go as child clicks to the listener the
 * screen attaches.
 */
package com.ixvera.anyoneuser.ui.order.adapter;

import android.graphics.Color;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.order.bean.MyJobServiceQuoteBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyJobServiceQuoteAdapter extends BaseQuickAdapter<MyJobServiceQuoteBean.ListBean, BaseViewHolder> {
    /**
     * Set once in the constructor and never changed, so the variant of a list can only be chosen
     * by creating the adapter. Values other than 1 to 4 get no branch in convert.
     */
    private int myposition;

    public MyJobServiceQuoteAdapter(int myposition) {
        super(R.layout.item_service_myjop_service_quote);
        // The same contact-client id is relabelled per variant below, as view details or rate now,
        // so its click means different things in each variant.
        addChildClickViewIds(R.id.rl_root_view
                , R.id.tv_contact_client);
        this.myposition = myposition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyJobServiceQuoteBean.ListBean item) {
        ImageUtils.getPic(item.getImages(), (RoundedImageView) helper.getView(R.id.riv_img), getContext(), R.mipmap.default_pic);
        // tv_sumo_value gets the cost on every row. Variant 2 may hide it afterwards, and only
        // variant 2 makes it visible again.
        helper.setText(R.id.tv_order_number, getContext().getString(R.string.order_baojia) + item.getOrder_num())
                .setText(R.id.tv_title_name, item.getTitle())
                .setText(R.id.tv_clientele, getContext().getString(R.string.specialist) + item.getName())
                .setText(R.id.tv_sumo_value, item.getCost());

        // These checks run in sequence, and each later match overwrites the earlier text, so the
        // more specific patterns must stay below. For "1,3" the text becomes visit, then online,
        // then visit plus online. A null address throws. An address that matches nothing shows only
        // the label.
        helper.setText(R.id.tv_service_location, getContext().getString(R.string.service_location01));
        if (item.getService_addr().indexOf("1") != -1) {
            helper.setText(R.id.tv_service_location, getContext().getString(R.string.service_location01) + getContext().getString(R.string.visit));
        }
        if (item.getService_addr().indexOf("2") != -1) {
            helper.setText(R.id.tv_service_location, getContext().getString(R.string.service_location01) + getContext().getString(R.string.designated_place));

        }
        if (item.getService_addr().indexOf("3") != -1) {
            helper.setText(R.id.tv_service_location, getContext().getString(R.string.service_location01) + getContext().getString(R.string.online));

        }
        if (item.getService_addr().indexOf("1,2") != -1) {
            helper.setText(R.id.tv_service_location, getContext().getString(R.string.service_location01) + getContext().getString(R.string.visit) + "," + getContext().getString(R.string.designated_place));

        }
        if (item.getService_addr().indexOf("1,3") != -1) {
            helper.setText(R.id.tv_service_location, getContext().getString(R.string.service_location01) + getContext().getString(R.string.visit) + "," + getContext().getString(R.string.online));

        }
        if (item.getService_addr().indexOf("2,3") != -1) {
            helper.setText(R.id.tv_service_location, getContext().getString(R.string.service_location01) + getContext().getString(R.string.designated_place) + "," + getContext().getString(R.string.online));

        }
        // This check uses equals, not indexOf, so only the exact text "1,2,3" lists all three
        // places. For that text the "2,3" check above has already run, and its result is
        // overwritten here. "3,2,1" matches none of the pairs and ends as online.
        if (item.getService_addr().equals("1,2,3")) {
            helper.setText(R.id.tv_service_location, getContext().getString(R.string.service_location01) + getContext().getString(R.string.visit)
                    + "," + getContext().getString(R.string.designated_place)
                    + "," + getContext().getString(R.string.online));

        }
        // Branches on the adapter's fixed myposition rather than the item's status. Only variant 2
        // also reads the item's status.
        switch (myposition) {
            case 1:
                // Variant 1, to quote, shows the creation date and the required date, uses a grey
                // view-details button and hides the money row.
                helper.setText(R.id.tv_status, getContext().getString(R.string.to_quote)
                )
                        .setText(R.id.tv_date_time, getContext().getString(R.string.date) + item.getCreatetime())
                        .setVisible(R.id.tv_requires_date, true)
                        .setGone(R.id.tv_view_details, true)

                        .setVisible(R.id.tv_requires_date, true)
                        .setVisible(R.id.tv_date_time, true)

                        .setTextColor(R.id.tv_contact_client, Color.parseColor("#ff666666"))
                        .setBackgroundResource(R.id.tv_contact_client, R.drawable.shape_gray_stroke)
                        .setGone(R.id.ll_money, true)

                        .setText(R.id.tv_contact_client, getContext().getString(R.string.view_detail))
                ;
                // A user_time holding a dash is cut at the first space, and only the part before
                // it is shown, so "a-b 10:00" shows "a-b". Without a dash the whole value is used.
                // A null user_time throws.
                if (item.getUser_time().indexOf("-") != -1) {
                    String[] mytime = item.getUser_time().split(" ");
                    helper.setText(R.id.tv_requires_date, getContext().getString(R.string.service_required_date) + mytime[0]);

                } else {
                    helper.setText(R.id.tv_requires_date, getContext().getString(R.string.service_required_date) + item.getUser_time());
                }
                break;
            case 2:
                helper.setText(R.id.tv_status, getContext().getString(R.string.quotation)
                )
                        .setTextColor(R.id.tv_contact_client, Color.parseColor("#ff666666"))

                        .setText(R.id.tv_date_time, getContext().getString(R.string.deadline_date) + item.getOffer_time())
                        .setVisible(R.id.tv_requires_date, true)
                        .setGone(R.id.tv_view_details, true)

                        .setBackgroundResource(R.id.tv_contact_client, R.drawable.shape_gray_stroke)

                        .setText(R.id.tv_contact_client, getContext().getString(R.string.view_detail))
                ;

                // Status 4 hides the price and both date lines and shows the no-service label in
                // red. The else branch makes them visible again and resets the label and colour,
                // which a recycled row needs after it has shown status 4.
                if (item.getStatus() == 4) {
                    helper.setGone(R.id.tv_sumo_value, true);
                    helper.setText(R.id.tv_sumo, getContext().getString(R.string.no_ervice_temporarily));
                    helper.setGone(R.id.tv_requires_date, true)
                            .setGone(R.id.tv_date_time, true)


                    ;
                    helper.setTextColor(R.id.tv_sumo, Color.parseColor("#ff4444"));


                } else {
                    helper.setVisible(R.id.tv_sumo_value, true);
                    helper.setText(R.id.tv_sumo, getContext().getString(R.string.expert_quote_price));
                    helper.setVisible(R.id.tv_requires_date, true)
                            .setVisible(R.id.tv_date_time, true)


                    ;
                    helper.setTextColor(R.id.tv_sumo, Color.parseColor("#333333"));
                }
                // Runs for both branches, so the required-date line gets the estimated service
                // time even when status 4 has hidden it.
                helper.setText(R.id.tv_requires_date, getContext().getString(R.string.estimated_ate_of_service) + item.getService_time());
                break;
            case 3:
                // Variant 3, to evaluate, is the only variant that shows the view-details link and
                // gives the button a filled background with white rate-now text.
                helper.setText(R.id.tv_status, getContext().getString(R.string.evaluate)
                )
                        .setVisible(R.id.tv_requires_date, true)
                        .setVisible(R.id.tv_date_time, true)
                        .setText(R.id.tv_date_time, getContext().getString(R.string.deadline_date) + item.getOffer_time())
                        .setVisible(R.id.tv_requires_date, true)
                        .setVisible(R.id.tv_view_details, true)

                        .setBackgroundResource(R.id.tv_contact_client, R.drawable.shape_login_btn)
                        .setTextColor(R.id.tv_contact_client, Color.parseColor("#ffffff"))
                        .setText(R.id.tv_contact_client, getContext().getString(R.string.rate_now))

                ;
                helper.setText(R.id.tv_requires_date, getContext().getString(R.string.estimated_ate_of_service) + item.getService_time());
                break;
            // Variant 4, completed, shows the offer deadline and the estimated service time with a
            // grey view-details button, like variant 2 without the status check.
            case 4:
                helper.setText(R.id.tv_status, getContext().getString(R.string.completed)
                )
                        .setVisible(R.id.tv_requires_date, true)
                        .setVisible(R.id.tv_date_time, true)

                        .setTextColor(R.id.tv_contact_client, Color.parseColor("#ff666666"))
                        .setText(R.id.tv_date_time, getContext().getString(R.string.deadline_date) + item.getOffer_time())
                        .setGone(R.id.tv_view_details, true)

                        .setBackgroundResource(R.id.tv_contact_client, R.drawable.shape_gray_stroke)
                        .setText(R.id.tv_contact_client, getContext().getString(R.string.view_detail))
                ;
                helper.setText(R.id.tv_requires_date, getContext().getString(R.string.estimated_ate_of_service) + item.getService_time());
                break;


        }
    }
}
