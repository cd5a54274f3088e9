/*
 * Gives typed access to the views of the item_mine_order_not_receiving layout, so callers avoid
 * repeated lookups. Both inflate overloads build the layout and pass its top view to bind. bind
 * can also wrap a view that already exists. It looks up nine required child views by id and
 * returns an instance holding them together with the RoundConstraintLayout root, which getRoot
 * returns. Every field is final and set once in the private constructor, so a binding never
 * changes after bind returns.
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

public final class ItemMineOrderNotReceivingBinding implements ViewBinding {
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

  /**
   * line and line2 are looked up only as View, so a view of any type carrying those ids satisfies
   * bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final AppButton receiptBtn;

  @NonNull
  public final TextView status;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemMineOrderNotReceivingBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView goodsDesc, @NonNull NetworkRoundImageView goodsImage,
      @NonNull TextView goodsMoney, @NonNull TextView goodsName, @NonNull View line,
      @NonNull View line2, @NonNull TextView orderNumber, @NonNull AppButton receiptBtn,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.goodsDesc = goodsDesc;
    this.goodsImage = goodsImage;
    this.goodsMoney = goodsMoney;
    this.goodsName = goodsName;
    this.line = line;
    this.line2 = line2;
    this.orderNumber = orderNumber;
    this.receiptBtn = receiptBtn;
    this.status = status;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderNotReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderNotReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because the inflater would otherwise return the parent rather than
    // the layout's own top view, and bind needs that top view. The parent is used here only for
    // layout params. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_mine_order_not_receiving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderNotReceivingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Views are checked in field order and the first absent one ends the search. For example, if
    // goodsName is missing, id holds R.id.goodsName at the break and the five later lookups never
    // run.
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

      id = R.id.receiptBtn;
      AppButton receiptBtn = rootView.findViewById(id);
      if (receiptBtn == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new ItemMineOrderNotReceivingBinding((RoundConstraintLayout) rootView, goodsDesc,
          goodsImage, goodsMoney, goodsName, line, line2, orderNumber, receiptBtn, status);
    }
    // getResourceName returns the package:type/entry form, so a missing goodsName gives a message
    // ending in ":id/goodsName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
