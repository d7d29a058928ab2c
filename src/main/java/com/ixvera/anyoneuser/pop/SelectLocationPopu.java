package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.utils.CommentUtils;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Area picker of the service-list filter: three linked wheels, region, district and area, read
 * from the asset select_location_en.json when the stored language is "en", else
 * select_location_cht.json. OK closes the sheet and hands the area's name (the filter label and
 * the value sent) with the three wheel positions to the listener. The first entry on every wheel
 * is the whole of Hong Kong, whose name holds 全港 in both files, the text the service list looks
 * for to drop the area filter.
 */
public class SelectLocationPopu extends PopupWindow {

    @BindView(R.id.tv_cansel)
    TextView tvCansel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.wheel_region)
    WheelView wheelRegion;
    @BindView(R.id.wheel_district)
    WheelView wheelDistrict;
    @BindView(R.id.wheel_area)
    WheelView wheelArea;
    private Activity mContext;
    private onSelectLisrner onSelectLisrner;
    /** The regions' JSON objects: {name, city: [{name, area: [name...]}]}. */
    private JSONArray regions;
    private List<String> areaNames;

    public SelectLocationPopu(Activity context) {
        mContext = context;
        View view = View.inflate(mContext, R.layout.popu_select_area, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        String file = "en".equals(SpUserUtils.getString(mContext, "language"))
                ? "select_location_en.json" : "select_location_cht.json";
        try {
            regions = new JSONArray(readAsset(file));
            List<String> regionNames = new ArrayList<>();
            for (int i = 0; i < regions.length(); i++) {
                regionNames.add(regions.getJSONObject(i).getString("name"));
            }
            initWheel(wheelRegion);
            initWheel(wheelDistrict);
            initWheel(wheelArea);
            wheelRegion.setAdapter(new ArrayWheelAdapter(regionNames));
            showDistricts(0);
        } catch (IOException | JSONException e) {
            // The list ships with the app, so this means a broken build.
            throw new IllegalStateException("Area list " + file + " unreadable", e);
        }
        wheelRegion.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showDistricts(index);
            }
        });
        wheelDistrict.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showAreas(wheelRegion.getCurrentItem(), index);
            }
        });
    }

    private String readAsset(String file) throws IOException {
        InputStream in = mContext.getAssets().open(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** The app's wheel look, with smaller text: three wheels share the width. */
    private void initWheel(WheelView wheel) {
        CommentUtils.initWheel(wheel);
        wheel.setTextSize(16);
    }

    /** Fills the district wheel with the region's districts, back at the first one. */
    private void showDistricts(int region) {
        List<String> districtNames = new ArrayList<>();
        try {
            JSONArray cities = regions.getJSONObject(region).getJSONArray("city");
            for (int i = 0; i < cities.length(); i++) {
                districtNames.add(cities.getJSONObject(i).getString("name"));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Area list unreadable", e);
        }
        wheelDistrict.setAdapter(new ArrayWheelAdapter(districtNames));
        wheelDistrict.setCurrentItem(0);
        showAreas(region, 0);
    }

    /** Fills the area wheel with the district's areas, back at the first one. */
    private void showAreas(int region, int district) {
        areaNames = new ArrayList<>();
        try {
            JSONObject city = regions.getJSONObject(region).getJSONArray("city").getJSONObject(district);
            JSONArray areas = city.getJSONArray("area");
            for (int i = 0; i < areas.length(); i++) {
                areaNames.add(areas.getString(i));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Area list unreadable", e);
        }
        wheelArea.setAdapter(new ArrayWheelAdapter(areaNames));
        wheelArea.setCurrentItem(0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1f;
        mContext.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.tv_cansel, R.id.tv_ok})
    public void onViewClicked(View view) {
        dismiss();
        if (view.getId() == R.id.tv_ok && onSelectLisrner != null) {
            int area = wheelArea.getCurrentItem();
            onSelectLisrner.select(areaNames.get(area), wheelRegion.getCurrentItem(),
                    wheelDistrict.getCurrentItem(), area);
        }
    }

    public void setOnSelectLisrner(onSelectLisrner onSelectLisrner) {
        this.onSelectLisrner = onSelectLisrner;
    }

    public interface onSelectLisrner {
        void select(String rid, int position1, int position2, int position3);
    }
}
