/*
 * Gives typed access to the view_home_bottom_bar layout, whose only required child is a
 * LinearLayout with the id content, under a LinearLayout root. The inflate overloads create the
 * layout and pass its top view to bind, which checks that single child and returns a binding
 * holding it and the root.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miterio.party.R;

public final class ViewHomeBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private ViewHomeBottomBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBottomBarBinding bind(@NonNull View rootView) {
    // findViewById also matches rootView itself, so if the root carried the id content, both
    // fields would refer to the same LinearLayout.
    LinearLayout content = rootView.findViewById(R.id.content);
    if (content == null) {
      // With one required view there is no labeled block; the missing id is named directly, giving
      // a message ending in ":id/content".
      String missingId = rootView.getResources().getResourceName(R.id.content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to LinearLayout runs only after content is found. Another root type throws
    // ClassCastException.
    return new ViewHomeBottomBarBinding((LinearLayout) rootView, content);
  }
}
