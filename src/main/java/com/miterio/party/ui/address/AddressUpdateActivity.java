/*
 * A screen for adding or editing a shipping address. initData reads a title, an id and an optional
 * address bean from the intent, then prefills the form and wires the buttons. Submit checks four
 * fields in order, builds RequestParams and launches an AddressSubmitBlock on the view model. The
 * delete button appears only for a positive id and opens a confirm popup. Tapping the city field
 * opens a city picker whose confirmation writes the chosen region into that field.
 */
package com.miterio.party.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import base.style.ToastType;

import app.address.AddressDeleteConfirmListener;
import app.address.AddressSubmitBlock;

import com.library.base.activity.BaseActivity;
import com.library.network.data.RequestParams;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CityPickerListener;
import com.lxj.xpopupext.popup.CityPickerPopup;
import com.miterio.party.R;
import com.miterio.party.bean.AddressDataBean;
import com.miterio.party.databinding.ActivityAddressUpdateBinding;

import java.io.Serializable;

import kotlin.Unit;

public final class AddressUpdateActivity extends BaseActivity<AddressUpdateViewModel, ActivityAddressUpdateBinding>
        implements View.OnClickListener, CityPickerListener {

    public static final int DEFAULT_ID = 0;

    public long addressId;
    public AddressDataBean address;

    /**
     * Puts only the title extra in the intent, so initData reads id 0 and no address bean. That
     * means the delete button is hidden and the form starts empty.
     */
    public static final void start(Activity activity, AddressDataBean address) {
        Intent intent = new Intent(activity, AddressUpdateActivity.class);
        intent.putExtra("addressTitle", "新增地址");
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        String addressTitle = getIntent().getStringExtra("addressTitle");
        // A missing id reads as 0, which the rest of this method treats as a new address.
        addressId = getIntent().getLongExtra("id", 0L);
        Serializable addressBean = getIntent().getSerializableExtra("address");
        if (addressBean != null) {
            address = (AddressDataBean) addressBean;
        }
        // For example, id 15 shows the delete button, while 0 or a negative id hides it.
        getBinding().deleteBtn.setVisibility(addressId > 0L ? View.VISIBLE : View.GONE);
        getBinding().headerView.setTitle(addressTitle);
        // The checks run in order name, phone, location, detailed address, and stop at the first
        // empty field with a warning toast. The request is built only when all four fields are
        // filled.
        getBinding().submitBtn.setOnEnableClickEvent(it -> {
            if (TextUtils.isEmpty(getBinding().userNameInput.getText().toString())) {
                toast(ToastType.WARNING, "请输入收货人姓名");
            } else if (TextUtils.isEmpty(getBinding().userPhoneInput.getText().toString())) {
                toast(ToastType.WARNING, "请输入收货人手机号码");
            } else if (TextUtils.isEmpty(getBinding().userCityInput.getText().toString())) {
                toast(ToastType.WARNING, "请选择所在地");
            } else if (TextUtils.isEmpty(getBinding().userAddressInput.getText().toString())) {
                toast(ToastType.WARNING, "请输入详细地址");
            } else {
                AddressUpdateViewModel viewModel = getViewModel();
                // The same id goes both into the "Id" parameter and into the submit block, and it
                // is 0 when adding.
                long id = addressId;
                RequestParams params = new RequestParams();
                params.addParams("Id", id);
                params.addParams("Name", String.valueOf(getBinding().userNameInput.getText()));
                params.addParams("Phone", String.valueOf(getBinding().userPhoneInput.getText()));
                params.addParams("Location", String.valueOf(getBinding().userCityInput.getText()));
                params.addParams("DetailedAddress", String.valueOf(getBinding().userAddressInput.getText()));
                // The default toggle is sent as the integer 1 or 0, not as a boolean.
                params.addParams("IsDefault", getBinding().defaultBtn.selected ? 1 : 0);
                viewModel.launch(new AddressSubmitBlock(id, viewModel, params));
            }
            // The click handler is a Kotlin Function1, so the lambda must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        getBinding().deleteBtn.setOnEnableClickEvent(it -> {
            // Deletion waits for the user to confirm. The confirm listener receives this activity
            // so it can act on the screen after confirmation.
            new XPopup.Builder(AddressUpdateActivity.this)
                    .asConfirm(
                            "删除地址",
                            "确定删除该地址吗?",
                            new AddressDeleteConfirmListener(AddressUpdateActivity.this)
                    ).show();
            return Unit.INSTANCE;
        });
        getBinding().userCityInput.setOnClickListener(this);
        // The form is prefilled only when the intent carried an address bean.
        if (address != null) {
            getBinding().userNameInput.setText(String.valueOf(address == null ? null : address.getName()));
            getBinding().userPhoneInput.setText(String.valueOf(address == null ? null : address.getPhone()));
            getBinding().userCityInput.setText(String.valueOf(address == null ? null : address.getLocation()));
            getBinding().userAddressInput.setText(String.valueOf(address == null ? null : address.getDetailedAddress()));
            // The default toggle is selected only when the bean's isDefault equals exactly 1.
            getBinding().defaultBtn.setSelect(address != null && address.getIsDefault() == 1);
        }
    }

    @Override
    public void onCityChange(String province, String city, String district) {
    }

    @Override
    public void onCityConfirm(String province, String city, String district, View popupView) {
        // The three parts are joined with no separator. For example, Zhejiang, Hangzhou and Xihu
        // become "ZhejiangHangzhouXihu", and this text is later sent as "Location".
        getBinding().userCityInput.setText("" + province + city + district);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.userCityInput) {
            // A new picker is created on every tap of the city field.
            CityPickerPopup cityPickerPopup = new CityPickerPopup(this);
            cityPickerPopup.setCityPickerListener(this);
            // asCustom applies the builder's popup settings to the picker, and the picker is then
            // shown through its own show call.
            new XPopup.Builder(this).asCustom(cityPickerPopup);
            cityPickerPopup.show();
        }
    }
}
