// Stand-in for XPopupExt (com.lxj:xpopupext, served by no registry here): three wheels over a small bundled list of provinces, cities and districts; 确定 (android:id/button1) hands the choice to the listener.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.CityPickerListener;

public class CityPickerPopup extends BottomPopupView {
    /**
     * The list holds only four provinces with at most two cities each, whereas the real picker
     * covers all of China from its own data.
     */
    private static final String[][][] AREAS = {
            {{"北京市"}, {"北京市", "东城区", "西城区", "朝阳区", "海淀区"}},
            {{"上海市"}, {"上海市", "黄浦区", "徐汇区", "浦东新区"}},
            {{"广东省"}, {"广州市", "天河区", "越秀区"}, {"深圳市", "福田区", "南山区"}},
            {{"浙江省"}, {"杭州市", "西湖区", "滨江区"}, {"宁波市", "海曙区", "鄞州区"}},
    };

    private CityPickerListener cityPickerListener;
    private final NumberPicker[] wheels = new NumberPicker[3];

    public CityPickerPopup(Context context) {
        super(context);
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener listener) {
        this.cityPickerListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        TextView cancel = button(android.R.id.button2, "取消");
        TextView confirm = button(android.R.id.button1, "确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(confirm);
        box.addView(bar);
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < 3; i++) {
            int level = i;
            wheels[i] = new NumberPicker(getContext());
            wheels[i].setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener((picker, oldValue, value) -> {
                refill(level + 1);
                if (cityPickerListener != null) cityPickerListener.onCityChange(name(0), name(1), name(2));
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        box.addView(row);
        refill(0);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            dismiss();
            if (cityPickerListener != null) cityPickerListener.onCityConfirm(name(0), name(1), name(2), this);
        });
        addImplView(box, LayoutParams.MATCH_PARENT);
    }

    /** Fills the wheel of this level (0 province, 1 city, 2 district) and those below it from the choices above. */
    private void refill(int level) {
        for (; level < 3; level++) {
            String[] names;
            if (level == 0) {
                names = new String[AREAS.length];
                for (int i = 0; i < names.length; i++) names[i] = AREAS[i][0][0];
            } else {
                String[][] province = AREAS[wheels[0].getValue()];
                if (level == 1) {
                    names = new String[province.length - 1];
                    for (int i = 0; i < names.length; i++) names[i] = province[i + 1][0];
                } else {
                    String[] city = province[wheels[1].getValue() + 1];
                    names = java.util.Arrays.copyOfRange(city, 1, city.length);
                }
            }
            wheels[level].setDisplayedValues(null);
            wheels[level].setMaxValue(names.length - 1);
            wheels[level].setDisplayedValues(names);
            wheels[level].setValue(0);
        }
    }

    private String name(int level) {
        return wheels[level].getDisplayedValues()[wheels[level].getValue()];
    }

    private TextView button(int id, String text) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(40, 40, 40, 40);
        return view;
    }
}
