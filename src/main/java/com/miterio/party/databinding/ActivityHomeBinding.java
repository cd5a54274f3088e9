/*
 * Binds the two children of the activity_home layout, a HomeBottomBar and a FrameLayout, under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which looks up both ids and
 * throws if either is absent.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miterio.party.R;
import com.miterio.party.widget.HomeBottomBar;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeBottomBar bottomBar;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Only bind calls this, after both lookups succeeded, so both fields are non-null.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull HomeBottomBar bottomBar,
      @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately so bind gets this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // bottomBar is checked first, so if both ids were missing the message would name bottomBar.
    missingId: {
      id = R.id.bottomBar;
      HomeBottomBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, bottomBar, fragment);
    }
    // Builds the resource name only on the failure path, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
