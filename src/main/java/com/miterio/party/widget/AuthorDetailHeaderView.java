/*
 * Builds the header of an author detail screen by inflating a fixed layout and keeping references
 * to its background, avatar, name, button, info texts and a two-tab selector. Tab changes arrive
 * through the selector's callback, which shows or hides the user info block and then passes the
 * tab index on to the owner's listener, if one is installed. Button clicks go to a
 * FocusClickListener that receives this view. Both owner callbacks are plain fields that start
 * null, and their getters throw if read before the setters run.
 */
package com.miterio.party.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.attrs.listeners.FocusClickListener;

import com.zenvitor.widget.button.AppButton;
import com.zenvitor.widget.image.NetworkImageView;
import com.zenvitor.widget.image.NetworkRoundImageView;
import com.miterio.party.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorDetailHeaderView extends FrameLayout {

    public static final int DEFAULT_TAB = 0;

    public NetworkImageView topBgView;
    public NetworkRoundImageView userHeaderView;
    public TextView userNameView;
    public AppButton focusButton;
    public TextView userInfoView;
    public AuthorDetailSelectTabView tabLayoutView;
    public LinearLayout userInfoLayout;
    public TextView userAddressView;
    public TextView userDescView;

    public Function0<Unit> onFocusBtnClick;
    public Function1<? super Integer, Unit> onTabSelectChange;

    public AuthorDetailHeaderView(Context context) {
        this(context, null);
    }

    public AuthorDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each lookup below needs this layout to define the id with the matching view type; a view
        // of another type makes the cast throw ClassCastException.
        View.inflate(context, R.layout.header_author_detail, this);

        View topBg = findViewById(R.id.topBg);
        topBgView = (NetworkImageView) topBg;

        View userHeader = findViewById(R.id.userHeader);
        userHeaderView = (NetworkRoundImageView) userHeader;

        View userName = findViewById(R.id.userName);
        userNameView = (TextView) userName;

        View focusBtn = findViewById(R.id.focusBtn);
        focusButton = (AppButton) focusBtn;

        View userInfo = findViewById(R.id.userInfo);
        userInfoView = (TextView) userInfo;

        View tabLayout = findViewById(R.id.tabLayout);
        tabLayoutView = (AuthorDetailSelectTabView) tabLayout;

        View userInfoLayoutRaw = findViewById(R.id.userInfoLayout);
        userInfoLayout = (LinearLayout) userInfoLayoutRaw;

        View userAddress = findViewById(R.id.userAddress);
        userAddressView = (TextView) userAddress;

        View userDesc = findViewById(R.id.userDesc);
        userDescView = (TextView) userDesc;

        // The selector reports 0 or 1. Tab 0 shows the user info block, and any other index sets
        // it to GONE so it takes no space, before the owner's listener is told.
        tabLayoutView.setOnTabSelectChange(new Function1<Integer, Unit>() {

            @Override
            public final Unit invoke(Integer tab) {
                userInfoLayout.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
                // Reading the field directly rather than through getOnTabSelectChange avoids the
                // exception that getter throws when no listener is set.
                if (onTabSelectChange!=null) {
                    onTabSelectChange.invoke(tab);
                }
                return Unit.INSTANCE;
            }
        });

        focusButton.setOnClickListener(new FocusClickListener(this));
    }

    public final Function0<Unit> getOnFocusBtnClick() {
        Function0<Unit> function0 = this.onFocusBtnClick;
        if (function0 == null) {
            // Throws rather than returning null, so code that may run before setOnFocusBtnClick
            // should read the field instead.
            Intrinsics.throwUninitializedPropertyAccessException("onFocusBtnClick");
            throw null;
        }
        return function0;
    }

    public final Function1<Integer, Unit> getOnTabSelectChange() {
        Function1<? super Integer, Unit> function1 = this.onTabSelectChange;
        if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTabSelectChange");
            throw null;
        }
        return (Function1<Integer, Unit>) function1;
    }

    public final void setOnFocusBtnClick(Function0<Unit> listener) {
        this.onFocusBtnClick = listener;
    }

    public final void setOnTabSelectChange(Function1<? super Integer, Unit> listener) {
        this.onTabSelectChange = listener;
    }
}
