/*
 * Wraps an inflated activity_setting layout and exposes its LinearLayout root and ten child views
 * as typed final fields. Both inflate overloads inflate the layout and pass the tree to bind. bind
 * looks up every child by ID and builds the object only when all ten are found; otherwise it
 * throws with the resource name of the first ID it could not find. Callers may also call bind
 * directly on a tree they inflated themselves.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.button.AppButton;
import com.zenvitor.widget.image.NetworkRoundImageView;
import com.miterio.party.R;
import com.miterio.party.widget.HeaderView;

/**
 * Every public field is set once, and none is ever null, because bind rejects any null lookup
 * before constructing.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountUnregister;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llHeadName;

  @NonNull
  public final LinearLayout llHeadPhone;

  @NonNull
  public final LinearLayout llHeadPhoto;

  @NonNull
  public final AppButton returnBtn;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final NetworkRoundImageView userHeader;

  /**
   * Private, so bind is the only way to create an instance, which keeps the non-null guarantee on
   * the fields.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountUnregister, @NonNull HeaderView headerView,
      @NonNull LinearLayout llHeadName, @NonNull LinearLayout llHeadPhone,
      @NonNull LinearLayout llHeadPhoto, @NonNull AppButton returnBtn,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull LinearLayout userAgreement, @NonNull NetworkRoundImageView userHeader) {
    this.rootView = rootView;
    this.accountUnregister = accountUnregister;
    this.headerView = headerView;
    this.llHeadName = llHeadName;
    this.llHeadPhone = llHeadPhone;
    this.llHeadPhoto = llHeadPhoto;
    this.returnBtn = returnBtn;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.userAgreement = userAgreement;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, ready to be passed to setContentView or
    // added to a container.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams and the method adds the
    // view itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID still in "id".
    int id;
    // Lookups run in a fixed order, which decides the reported ID when several are missing: with
    // both tvUserName and userHeader absent, the error names tvUserName.
    missingId: {
      id = R.id.accountUnregister;
      // findViewById searches rootView and its descendants; a view with this ID but another type
      // fails the implicit cast with ClassCastException instead of reaching the null check.
      LinearLayout accountUnregister = rootView.findViewById(id);
      if (accountUnregister == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llHeadName;
      LinearLayout llHeadName = rootView.findViewById(id);
      if (llHeadName == null) {
        break missingId;
      }

      id = R.id.llHeadPhone;
      LinearLayout llHeadPhone = rootView.findViewById(id);
      if (llHeadPhone == null) {
        break missingId;
      }

      id = R.id.llHeadPhoto;
      LinearLayout llHeadPhoto = rootView.findViewById(id);
      if (llHeadPhoto == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      AppButton returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      LinearLayout userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.userHeader;
      NetworkRoundImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, even after all ten lookups
      // succeed.
      return new ActivitySettingBinding((LinearLayout) rootView, accountUnregister, headerView,
          llHeadName, llHeadPhone, llHeadPhoto, returnBtn, tvUserName, tvUserPhone, userAgreement,
          userHeader);
    }
    // Reached only through a break; getResourceName turns the numeric ID into "package:id/entry",
    // e.g. "<package>:id/llHeadPhone" when the fourth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
