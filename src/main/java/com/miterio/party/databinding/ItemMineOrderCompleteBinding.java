/*
 * Binds item_mine_order_complete to its root RoundConstraintLayout and nine child views, among
 * them an AppButton named checkCertificateBtn and two plain View fields, line and line2. Either
 * inflate creates the tree and forwards it, or the caller hands an existing view to bind. bind
 * resolves checkCertificateBtn, goodsDesc, goodsImage, goodsMoney, goodsName, line, line2,
 * orderNumber and status in that order and returns only when all nine are present.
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

public final class ItemMineOrderCompleteBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppButton checkCertificateBtn;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final NetworkRoundImageView goodsImage;

  @NonNull
  public final TextView goodsMoney;

  @NonNull
  public final TextView goodsName;

  /**
   * line and line2 are declared as plain View, so their lookups accept any view type the layout
   * places under those ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView status;

  private ItemMineOrderCompleteBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppButton checkCertificateBtn, @NonNull TextView goodsDesc,
      @NonNull NetworkRoundImageView goodsImage, @NonNull TextView goodsMoney,
      @NonNull TextView goodsName, @NonNull View line, @NonNull View line2,
      @NonNull TextView orderNumber, @NonNull TextView status) {
    this.rootView = rootView;
    this.checkCertificateBtn = checkCertificateBtn;
    this.goodsDesc = goodsDesc;
    this.goodsImage = goodsImage;
    this.goodsMoney = goodsMoney;
    this.goodsName = goodsName;
    this.line = line;
    this.line2 = line2;
    this.orderNumber = orderNumber;
    this.status = status;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Returns the RoundConstraintLayout type, narrowing the View that ViewBinding.getRoot
    // declares.
    return rootView;
  }

  @NonNull
  public static ItemMineOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; the addView below handles it, so parent must be
    // non-null whenever it is true.
    View root = inflater.inflate(R.layout.item_mine_order_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderCompleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // checkCertificateBtn is checked first, so a layout missing it reports that id even if other
      // views are also missing.
      id = R.id.checkCertificateBtn;
      AppButton checkCertificateBtn = rootView.findViewById(id);
      if (checkCertificateBtn == null) {
        break missingId;
      }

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

      // Reached only after line resolved, so when both lines are absent the error names line, not
      // line2.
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

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a RoundConstraintLayout.
      return new ItemMineOrderCompleteBinding((RoundConstraintLayout) rootView,
          checkCertificateBtn, goodsDesc, goodsImage, goodsMoney, goodsName, line, line2,
          orderNumber, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
