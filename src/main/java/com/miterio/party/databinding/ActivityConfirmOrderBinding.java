/*
 * Gives typed access to the views of the activity_confirm_order layout, so callers can reach them
 * without doing their own lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind finds each required child by id in a fixed order and hands them, with the root
 * cast to ConstraintLayout, to the private constructor. If any child is absent, no instance is
 * made and bind throws instead, so every field of a returned object refers to a view found under
 * that root.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.button.AppButton;
import com.zenvitor.widget.image.NetworkRoundImageView;
import com.miterio.party.R;
import com.miterio.party.widget.HeaderView;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * The root given to bind; it is private and reachable only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null, because bind
   * builds an instance only after every lookup has succeeded.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressEmpty;

  @NonNull
  public final ConstraintLayout addressInfoLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final TextView bottomTips1;

  @NonNull
  public final TextView bottomTips2;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final NetworkRoundImageView goodsImage;

  @NonNull
  public final View goodsInfoBg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView money;

  @NonNull
  public final AppButton submitBtn;

  @NonNull
  public final TextView switchBtn;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Private so that instances come only from bind, which has already checked all nineteen
   * arguments for null; the constructor just stores them.
   */
  private ActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout addressEmpty,
      @NonNull ConstraintLayout addressInfoLayout, @NonNull LinearLayout addressLayout,
      @NonNull View bottomBg, @NonNull TextView bottomTips1, @NonNull TextView bottomTips2,
      @NonNull TextView goodsDesc, @NonNull NetworkRoundImageView goodsImage,
      @NonNull View goodsInfoBg, @NonNull TextView goodsName, @NonNull HeaderView headerView,
      @NonNull TextView money, @NonNull AppButton submitBtn, @NonNull TextView switchBtn,
      @NonNull ImageView switchIcon, @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.address = address;
    this.addressEmpty = addressEmpty;
    this.addressInfoLayout = addressInfoLayout;
    this.addressLayout = addressLayout;
    this.bottomBg = bottomBg;
    this.bottomTips1 = bottomTips1;
    this.bottomTips2 = bottomTips2;
    this.goodsDesc = goodsDesc;
    this.goodsImage = goodsImage;
    this.goodsInfoBg = goodsInfoBg;
    this.goodsName = goodsName;
    this.headerView = headerView;
    this.money = money;
    this.submitBtn = submitBtn;
    this.switchBtn = switchBtn;
    this.switchIcon = switchIcon;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root each time; no view is created here.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the layout is inflated on its own and left unattached, so the caller
    // must add the returned root or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from that
    // parent while keeping the view detached. With true, inflate would return the parent instead
    // of the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct calls to bind share this one lookup and validation step.
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere; that root must be a ConstraintLayout, or the
   * cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order listed, so the reported id is the earliest missing one. For
    // example, if both goodsDesc and money were absent, the message would name goodsDesc.
    missingId: {
      id = R.id.address;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type, so a view with this id but a different class fails with ClassCastException
      // rather than coming back null.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressEmpty;
      LinearLayout addressEmpty = rootView.findViewById(id);
      if (addressEmpty == null) {
        break missingId;
      }

      id = R.id.addressInfoLayout;
      ConstraintLayout addressInfoLayout = rootView.findViewById(id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      View bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.bottomTips1;
      TextView bottomTips1 = rootView.findViewById(id);
      if (bottomTips1 == null) {
        break missingId;
      }

      id = R.id.bottomTips2;
      TextView bottomTips2 = rootView.findViewById(id);
      if (bottomTips2 == null) {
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

      id = R.id.goodsInfoBg;
      View goodsInfoBg = rootView.findViewById(id);
      if (goodsInfoBg == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      TextView switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switchIcon;
      ImageView switchIcon = rootView.findViewById(id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // Every local is non-null at this point; reaching this return means all eighteen child
      // lookups passed.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, address, addressEmpty,
          addressInfoLayout, addressLayout, bottomBg, bottomTips1, bottomTips2, goodsDesc,
          goodsImage, goodsInfoBg, goodsName, headerView, money, submitBtn, switchBtn, switchIcon,
          userName, userPhone);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // the view; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return contract for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
