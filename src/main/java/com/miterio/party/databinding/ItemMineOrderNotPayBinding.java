/*
 * Binds item_mine_order_not_pay to its root RoundConstraintLayout and nine child views, including
 * an AppButton named payBtn and two untyped View fields, line and line2. inflate creates the tree
 * and calls bind. bind looks up goodsDesc, goodsImage, goodsMoney, goodsName, line, line2,
 * orderNumber, payBtn and status in that order, so the error names the earliest missing view, and
 * the constructor runs only after all nine are found.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.button.AppButton;
import com.zenvitor.widget.image.NetworkRoundImageView;
import com.zenvitor.widget.layout.RoundConstraintLayout;
import com.miterio.party.R;

public final class ItemMineOrderNotPayBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final NetworkRoundImageView goodsImage;

  @NonNull
  public final TextView goodsMoney;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView orderNumber;

  /**
   * Non-null because bind refuses to build the binding if payBtn is absent.
   */
  @NonNull
  public final AppButton payBtn;

  @NonNull
  public final TextView status;

  private ItemMineOrderNotPayBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView goodsDesc, @NonNull NetworkRoundImageView goodsImage,
      @NonNull TextView goodsMoney, @NonNull TextView goodsName, @NonNull View line,
      @NonNull View line2, @NonNull TextView orderNumber, @NonNull AppButton payBtn,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.goodsDesc = goodsDesc;
    this.goodsImage = goodsImage;
    this.goodsMoney = goodsMoney;
    this.goodsName = goodsName;
    this.line = line;
    this.line2 = line2;
    this.orderNumber = orderNumber;
    this.payBtn = payBtn;
    this.status = status;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Narrows the return type to RoundConstraintLayout, so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static ItemMineOrderNotPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderNotPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the add happens by hand next and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mine_order_not_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderNotPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.goodsDesc;
      TextView goodsDesc = rootView.findViewById(id);
      if (goodsDesc == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      NetworkRoundImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsMoney;
      TextView goodsMoney = rootView.findViewById(id);
      if (goodsMoney == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      // payBtn is checked after orderNumber and before status; when both payBtn and status are
      // missing, the error names payBtn.
      id = R.id.payBtn;
      AppButton payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RoundConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ItemMineOrderNotPayBinding((RoundConstraintLayout) rootView, goodsDesc, goodsImage,
          goodsMoney, goodsName, line, line2, orderNumber, payBtn, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
