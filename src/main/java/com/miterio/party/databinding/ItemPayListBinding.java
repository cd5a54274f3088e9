/*
 * Gives typed access to the four TextViews of the item_pay_list layout: money, name, status and
 * time. The inflate overloads create the layout and call bind on its top view. bind can also be
 * used on an existing view. It looks up each TextView by id and returns a binding whose getRoot is
 * the ConstraintLayout root.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miterio.party.R;

public final class ItemPayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ItemPayListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView money,
      @NonNull TextView name, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.money = money;
    this.name = name;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout's top view. When attachToParent
    // is true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order of lookups is money, name, status, time. The first id that findViewById cannot
    // resolve under rootView is the one reported.
    missingId: {
      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all four views exist. A root of another type
      // throws ClassCastException.
      return new ItemPayListBinding((ConstraintLayout) rootView, money, name, status, time);
    }
    // A missing time view, for instance, gives a message ending in ":id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
