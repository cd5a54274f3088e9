/*
 * Gives typed access to the item_play_way layout: two ImageViews, logo and selectView, and a
 * TextView, name, under a ConstraintLayout root. inflate creates the layout and passes its top
 * view to bind. bind finds each child by id, and throws NullPointerException naming the first one
 * absent, so it never returns a binding with null fields.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miterio.party.R;

public final class ItemPlayWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * logo and selectView are both read as ImageView, so the layout must give each of those ids to
   * an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectView;

  private ItemPlayWayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull ImageView selectView) {
    this.rootView = rootView;
    this.logo = logo;
    this.name = name;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's top view, which bind expects. Any
    // attaching happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_play_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayWayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order of checks is logo, name, selectView. If name is missing, the error names name even
    // when selectView is also absent.
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selectView;
      ImageView selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all three children are found.
      return new ItemPlayWayBinding((ConstraintLayout) rootView, logo, name, selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
