/*
 * Binds item_mine_bill to three TextView fields, money, name and time, and its root
 * ConstraintLayout. inflate creates the tree and calls bind. bind resolves the three ids in that
 * order and either returns a binding holding all of them or throws for the first one it cannot
 * find.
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

public final class ItemMineBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemMineBillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView money,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.money = money;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBillBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false keep the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mine_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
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

      // If money and name resolve but this lookup fails, id is left as R.id.time, so the thrown
      // message is "Missing required view with ID: " followed by time's full resource name.
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemMineBillBinding((ConstraintLayout) rootView, money, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
