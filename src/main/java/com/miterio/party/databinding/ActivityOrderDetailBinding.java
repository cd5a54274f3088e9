/*
 * Binds the activity_order_detail layout into a holder with twenty-three typed child views plus
 * the LinearLayout root. The children include text fields, a NetworkRoundImageView, an AppButton,
 * a plain divider View and a refresh container. inflate builds the tree and passes its root to
 * bind. bind checks each ID in one fixed sequence inside a labelled block, so a single failure
 * path builds the exception from whichever ID was being looked up. Callers fill the text and image
 * fields after binding and use getRoot as the content view.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.button.AppButton;
import com.zenvitor.widget.image.NetworkRoundImageView;
import com.miterio.party.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView express;

  @NonNull
  public final TextView expressNo;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final NetworkRoundImageView goodsImage;

  /**
   * Typed only as View, so the layout may declare any view class under this ID.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyTips;

  @NonNull
  public final AppButton operationBtn;

  @NonNull
  public final TextView orderInfoTitle;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView express, @NonNull TextView expressNo,
      @NonNull TextView goodsDesc, @NonNull NetworkRoundImageView goodsImage, @NonNull View line1,
      @NonNull TextView money, @NonNull TextView moneyTips, @NonNull AppButton operationBtn,
      @NonNull TextView orderInfoTitle, @NonNull TextView orderNumber, @NonNull TextView payTime,
      @NonNull SwipeRefreshLayout refreshView, @NonNull TextView status, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView userAddress,
      @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.express = express;
    this.expressNo = expressNo;
    this.goodsDesc = goodsDesc;
    this.goodsImage = goodsImage;
    this.line1 = line1;
    this.money = money;
    this.moneyTips = moneyTips;
    this.operationBtn = operationBtn;
    this.orderInfoTitle = orderInfoTitle;
    this.orderNumber = orderNumber;
    this.payTime = payTime;
    this.refreshView = refreshView;
    this.status = status;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.userAddress = userAddress;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every call inflates a fresh copy of the layout, so each binding owns its own set of views.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the order of the constructor's parameters, from bottomLayout to
    // userPhone, and that order decides which ID is reported. For example, if both payTime and
    // userName are absent, the break happens at payTime, and userName is never searched.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.express;
      TextView express = (TextView) rootView.findViewById(id);
      if (express == null) {
        break missingId;
      }

      id = R.id.expressNo;
      TextView expressNo = (TextView) rootView.findViewById(id);
      if (expressNo == null) {
        break missingId;
      }

      id = R.id.goodsDesc;
      TextView goodsDesc = (TextView) rootView.findViewById(id);
      if (goodsDesc == null) {
        break missingId;
      }

      // The cast requires the view at goodsImage to be a NetworkRoundImageView or a subclass; any
      // other class throws ClassCastException here.
      id = R.id.goodsImage;
      NetworkRoundImageView goodsImage = (NetworkRoundImageView) rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.line1;
      // There is no cast here, because the field is a plain View.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneyTips;
      TextView moneyTips = (TextView) rootView.findViewById(id);
      if (moneyTips == null) {
        break missingId;
      }

      // operationBtn must be an AppButton in the layout, or the cast fails before the null check
      // is reached.
      id = R.id.operationBtn;
      AppButton operationBtn = (AppButton) rootView.findViewById(id);
      if (operationBtn == null) {
        break missingId;
      }

      id = R.id.orderInfoTitle;
      TextView orderInfoTitle = (TextView) rootView.findViewById(id);
      if (orderInfoTitle == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = (TextView) rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = (TextView) rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = (TextView) rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = (TextView) rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = (TextView) rootView.findViewById(id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.userAddress;
      TextView userAddress = (TextView) rootView.findViewById(id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = (TextView) rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups return non-null. The root itself must be a
      // LinearLayout for the cast to succeed.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, bottomLayout, express,
          expressNo, goodsDesc, goodsImage, line1, money, moneyTips, operationBtn, orderInfoTitle,
          orderNumber, payTime, refreshView, status, title, title1, title2, title3, title4, title5,
          userAddress, userName, userPhone);
    }
    // id still holds the ID whose lookup returned null. Its resource name, such as
    // package:id/status, is appended to the message, and the exception is thrown instead of
    // returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
