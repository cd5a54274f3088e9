/*
 * Inflates or binds the profile page layout and keeps typed references to its header texts and
 * image, the settings button, three top menus and four menu rows. Both inflate overloads funnel
 * into bind, and the constructor is private, so every instance comes from bind with all eleven
 * views found.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.image.NetworkRoundImageView;
import com.miterio.party.R;
import com.miterio.party.widget.MineMenuView;
import com.miterio.party.widget.MineTopMenuView;

/**
 * Holds the views of R.layout.fragment_mine: the user header, the top menus and the menu list.
 * bind() throws if any is missing.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MineMenuView menuAbout;

  @NonNull
  public final MineMenuView menuAddress;

  @NonNull
  public final MineMenuView menuForward;

  @NonNull
  public final MineMenuView menuMessage;

  @NonNull
  public final MineTopMenuView mineBill;

  @NonNull
  public final MineTopMenuView mineCollect;

  @NonNull
  public final MineTopMenuView mineHistoryOrder;

  @NonNull
  public final TextView settingBtn;

  @NonNull
  public final NetworkRoundImageView userHeader;

  @NonNull
  public final TextView userNick;

  @NonNull
  public final TextView userPhone;

  /**
   * Receives the views in the same order bind finds them; keep the two lists aligned when adding a
   * view.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull MineMenuView menuAbout,
      @NonNull MineMenuView menuAddress, @NonNull MineMenuView menuForward,
      @NonNull MineMenuView menuMessage, @NonNull MineTopMenuView mineBill,
      @NonNull MineTopMenuView mineCollect, @NonNull MineTopMenuView mineHistoryOrder,
      @NonNull TextView settingBtn, @NonNull NetworkRoundImageView userHeader,
      @NonNull TextView userNick, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.menuAbout = menuAbout;
    this.menuAddress = menuAddress;
    this.menuForward = menuForward;
    this.menuMessage = menuMessage;
    this.mineBill = mineBill;
    this.mineCollect = mineCollect;
    this.mineHistoryOrder = mineHistoryOrder;
    this.settingBtn = settingBtn;
    this.userHeader = userHeader;
    this.userNick = userNick;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The ScrollView at the top of the layout, which holds every other view.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are ignored, since there is no container to
    // build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attaching happens on the next
    // lines when asked.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Always the id of the lookup under way, read after the block to name a missing view.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path.
    missingId: {
      // Lookups run in this order, so if both userNick and userPhone are absent, only userNick is
      // reported.
      id = R.id.menuAbout;
      MineMenuView menuAbout = rootView.findViewById(id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menuAddress;
      MineMenuView menuAddress = rootView.findViewById(id);
      if (menuAddress == null) {
        break missingId;
      }

      id = R.id.menuForward;
      MineMenuView menuForward = rootView.findViewById(id);
      if (menuForward == null) {
        break missingId;
      }

      id = R.id.menuMessage;
      MineMenuView menuMessage = rootView.findViewById(id);
      if (menuMessage == null) {
        break missingId;
      }

      // The three top menus are MineTopMenuView, unlike the four rows above; a view of another
      // class under these ids fails the assignment with ClassCastException.
      id = R.id.mineBill;
      MineTopMenuView mineBill = rootView.findViewById(id);
      if (mineBill == null) {
        break missingId;
      }

      id = R.id.mineCollect;
      MineTopMenuView mineCollect = rootView.findViewById(id);
      if (mineCollect == null) {
        break missingId;
      }

      id = R.id.mineHistoryOrder;
      MineTopMenuView mineHistoryOrder = rootView.findViewById(id);
      if (mineHistoryOrder == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      TextView settingBtn = rootView.findViewById(id);
      if (settingBtn == null) {
        break missingId;
      }

      // userHeader is a NetworkRoundImageView, so the layout must use that class under this id.
      id = R.id.userHeader;
      NetworkRoundImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.userNick;
      TextView userNick = rootView.findViewById(id);
      if (userNick == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ScrollView.
      return new FragmentMineBinding((ScrollView) rootView, menuAbout, menuAddress, menuForward,
          menuMessage, mineBill, mineCollect, mineHistoryOrder, settingBtn, userHeader, userNick,
          userPhone);
    }
    // getResourceName gives the package:id/name form, so a missing menuAbout reads as ending in
    // :id/menuAbout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
