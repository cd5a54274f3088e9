// Stand-in for XPopupExt (com.lxj:xpopupext, served by no registry here): the city picker's callbacks.
package com.lxj.xpopupext.listener;

import android.view.View;

public interface CityPickerListener {
    void onCityConfirm(String province, String city, String district, View v);

    void onCityChange(String province, String city, String district);
}
