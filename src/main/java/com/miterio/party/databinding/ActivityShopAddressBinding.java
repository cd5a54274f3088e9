/*
 * Binds the activity_shop_address layout. inflate inflates it, and bind resolves three required
 * children by ID. The result holds those children together with the LinearLayout root; if a child
 * is absent, bind throws with the first missing ID's resource name instead.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.button.AppButton;
import com.miterio.party.R;
import com.miterio.party.widget.HeaderView;

/**
 * All three public fields are non-null in any instance, since only bind constructs one.
 */
public final class ActivityShopAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton addAddressBtn;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final HeaderView headerView;

  private ActivityShopAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppButton addAddressBtn, @NonNull RecyclerView addressRecycler,
      @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressRecycler = addressRecycler;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based LayoutParams; the
    // explicit addView then attaches it, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID still in "id".
    int id;
    // Checks run addAddressBtn, addressRecycler, headerView; if the first two are both missing,
    // only addAddressBtn is reported.
    missingId: {
      id = R.id.addAddressBtn;
      AppButton addAddressBtn = rootView.findViewById(id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.addressRecycler;
      // A matching view that is not a RecyclerView throws ClassCastException at this assignment
      // rather than being reported as missing.
      RecyclerView addressRecycler = rootView.findViewById(id);
      if (addressRecycler == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ActivityShopAddressBinding((LinearLayout) rootView, addAddressBtn, addressRecycler,
          headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
