/*
 * Gives typed access to the view_bottom_bar_item layout: a SelectBtn icon and a TextView title
 * under a LinearLayout root. Both inflate overloads create the layout and pass its top view to
 * bind. bind finds the two children by id and throws NullPointerException naming the first one
 * missing. Otherwise it returns a binding whose fields never change.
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

import com.miterio.party.R;
import com.miterio.party.widget.SelectBtn;

public final class ViewBottomBarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectBtn icon;

  @NonNull
  public final TextView title;

  private ViewBottomBarItemBinding(@NonNull LinearLayout rootView, @NonNull SelectBtn icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the layout's top view, not parent, reaches
    // bind. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_bottom_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomBarItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // icon is looked up before title, so when both are missing the error names icon.
    missingId: {
      id = R.id.icon;
      SelectBtn icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both children are found. A root of another
      // type throws ClassCastException.
      return new ViewBottomBarItemBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
