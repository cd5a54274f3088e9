/*
 * Gives typed access to the item_mine_order_not_send_out layout through final fields that are
 * filled once. Either inflate overload creates the layout and hands its top view to bind, which
 * also accepts a view inflated elsewhere. bind looks up seven required children by id, stops at
 * the first one it cannot find, and otherwise wraps them with the RoundConstraintLayout root.
 * getRoot returns that root for adding to a container or handing to an adapter.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.image.NetworkRoundImageView;
import com.zenvitor.widget.layout.RoundConstraintLayout;
import com.miterio.party.R;

public final class ItemMineOrderNotSendOutBinding implements ViewBinding {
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
  public final TextView orderNumber;

  @NonNull
  public final TextView status;

  /**
   * Reached only from bind, after each lookup has returned a non-null view.
   */
  private ItemMineOrderNotSendOutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView goodsDesc, @NonNull NetworkRoundImageView goodsImage,
      @NonNull TextView goodsMoney, @NonNull TextView goodsName, @NonNull View line,
      @NonNull TextView orderNumber, @NonNull TextView status) {
    this.rootView = rootView;
    this.goodsDesc = goodsDesc;
    this.goodsImage = goodsImage;
    this.goodsMoney = goodsMoney;
    this.goodsName = goodsName;
    this.line = line;
    this.orderNumber = orderNumber;
    this.status = status;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderNotSendOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is supplied for layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderNotSendOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout's own top view and not parent.
    // Attaching is done by hand below, only when asked. A null parent with attachToParent true
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_order_not_send_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a failed lookup leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderNotSendOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order: goodsDesc, goodsImage, goodsMoney, goodsName, line, orderNumber,
    // status. If orderNumber were missing, id would be R.id.orderNumber when the block is left,
    // and status would never be looked up.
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

      id = R.id.orderNumber;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // rootView is cast only here, after all seven children are found; a root that is not a
      // RoundConstraintLayout throws ClassCastException.
      return new ItemMineOrderNotSendOutBinding((RoundConstraintLayout) rootView, goodsDesc,
          goodsImage, goodsMoney, goodsName, line, orderNumber, status);
    }
    // Only the id of the first missing view is named, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
