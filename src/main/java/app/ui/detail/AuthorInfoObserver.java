/*
 * Observer that fills the author header view from a WorksSourceBean. It sets the background and
 * avatar images, the name, a line joining birth year and address, the address alone and the
 * description. A null value leaves the header untouched. Each missing text field is shown as an
 * empty string rather than null.
 */
package app.ui.detail;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.miterio.party.bean.WorksSourceBean;
import com.miterio.party.ui.detail.AuthorDetailActivity;
import com.miterio.party.widget.AuthorDetailHeaderView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * 作者信息观察
 */
public final class AuthorInfoObserver implements Observer {
    public final AuthorDetailActivity activity;

    public AuthorInfoObserver(AuthorDetailActivity authorDetailActivity) {
        this.activity = authorDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AuthorDetailActivity activity = this.activity;
        WorksSourceBean bean = (WorksSourceBean) obj;
        // Only the null check guards the whole block; the individual getters are null-checked one
        // by one below.
        if (bean != null) {
            AuthorDetailHeaderView headerView = activity.headerView;
            if (headerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerView");
                throw null;
            }
            headerView.topBgView.load(bean.getHomeHeadPic());
            headerView.userHeaderView.load(bean.getHeadPortraitFileUrl());
            TextView nameText = headerView.userNameView;
            String name = bean.getName();
            nameText.setText(name == null ? "" : name);
            TextView infoText = headerView.userInfoView;
            StringBuilder builder = new StringBuilder();
            String birthday = bean.getBirthday();
            String year;
            if (birthday != null) {
                // 从生日中取出年份
                try {
                    // The birthday text is parsed with the date-time pattern and then reformatted
                    // to the four-digit year alone.
                    Date date = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.CHINA).parse(birthday);
                    year = new SimpleDateFormat("yyyy", Locale.CHINA).format(date);
                } catch (Exception e) {
                    year = "";
                }
            } else {
                year = "";
            }
            // Year and address are joined by one space, so a missing year leaves a leading space
            // and a missing address leaves a trailing one.
            StringBuilder builder1 = builder.append(year).append(' ');
            String address = bean.getAddress();
            infoText.setText(builder1.append(address == null ? "" : address).toString());
            TextView addressText = headerView.userAddressView;
            String address1 = bean.getAddress();
            // The address appears twice: once in the combined info line and once alone here.
            addressText.setText(address1 == null ? "" : address1);
            TextView descText = headerView.userDescView;
            String description = bean.getDescription();
            descText.setText(description != null ? description : "");
        }
    }
}
