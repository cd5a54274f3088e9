/*
 * Wraps the item_home_header layout so callers get its root and two child views as typed fields
 * without doing their own lookups. inflate builds the view tree and passes it to bind, or callers
 * can pass a view they already inflated straight to bind. Both paths end in the private
 * constructor, so every instance holds views that were actually found.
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

import com.zenvitor.widget.image.NetworkRoundImageView;
import com.miterio.party.R;

public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final NetworkRoundImageView imageView;

  private ItemHomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull NetworkRoundImageView imageView) {
    this.rootView = rootView;
    this.desc = desc;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, which lets a parent supply layout params while the add
    // is done by hand below; a null parent therefore only works with attachToParent false.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageView;
      NetworkRoundImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of returning a binding.
      return new ItemHomeHeaderBinding((ConstraintLayout) rootView, desc, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
