/*
 * Binds item_mine_order_cancel to its root, a RoundConstraintLayout, and seven child views as
 * public final fields. inflate inflates the layout and passes it on to bind. bind looks up
 * goodsDesc, goodsImage, goodsMoney, goodsName, line, orderNumber and status in that order and
 * builds the binding only after all seven are found, so each field is non-null for the life of the
 * instance.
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

public final class ItemMineOrderCancelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RoundConstraintLayout type rather
   * than plain View.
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

  /**
   * Typed as plain View, so any view class under this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView status;

  private ItemMineOrderCancelBinding(@NonNull RoundConstraintLayout rootView,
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
    // Overrides ViewBinding.getRoot with a narrower RoundConstraintLayout return type, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMineOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent shape layout params while the optional add happens
    // separately; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderCancelBinding bind(@NonNull View rootView) {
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

      id = R.id.orderNumber;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      // status is looked up last, so it is named in the error only when the six earlier views were
      // all found.
      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout; otherwise the cast throws ClassCastException
      // before any binding exists.
      return new ItemMineOrderCancelBinding((RoundConstraintLayout) rootView, goodsDesc, goodsImage,
          goodsMoney, goodsName, line, orderNumber, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
