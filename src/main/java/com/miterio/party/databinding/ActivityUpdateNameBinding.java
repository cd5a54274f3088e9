/*
 * Binds the activity_update_name layout to four required children under a LinearLayout root. One
 * of those children is the EditText edName. Both inflate overloads end in bind, which builds the
 * holder only when every lookup returns a view.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.button.AppButton;
import com.miterio.party.R;
import com.miterio.party.widget.HeaderView;

/**
 * Because bind checks each lookup, code holding an instance can read edName and the other fields
 * without null checks.
 */
public final class ActivityUpdateNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton completeBtn;

  @NonNull
  public final EditText edName;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout llHeadPhone;

  private ActivityUpdateNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppButton completeBtn, @NonNull EditText edName, @NonNull HeaderView headerView,
      @NonNull LinearLayout llHeadPhone) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.edName = edName;
    this.headerView = headerView;
    this.llHeadPhone = llHeadPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflate(inflater, null, false); nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_name, parent, false);
    // Attaching happens after inflation and before bind, so when attachToParent is true, bind
    // receives a root that already has its parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID still in "id".
    int id;
    missingId: {
      // completeBtn is looked up first, so its absence is reported before any problem with edName,
      // headerView or llHeadPhone.
      id = R.id.completeBtn;
      AppButton completeBtn = rootView.findViewById(id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.edName;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llHeadPhone;
      LinearLayout llHeadPhone = rootView.findViewById(id);
      if (llHeadPhone == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast still needs a
      // LinearLayout.
      return new ActivityUpdateNameBinding((LinearLayout) rootView, completeBtn, edName,
          headerView, llHeadPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout without the name field, the message reads "Missing required view with ID:
    // <package>:id/edName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
