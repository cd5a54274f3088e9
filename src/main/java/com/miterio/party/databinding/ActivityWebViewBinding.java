/*
 * Binds the activity_web_view layout, exposing headerView and the FrameLayout webContent under a
 * LinearLayout root. inflate and bind follow the same path: look up each child, then construct,
 * failing on the first absent ID.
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
import com.miterio.party.widget.HeaderView;

/**
 * Holds no state besides the three view references set in the constructor.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final FrameLayout webContent;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView,
      @NonNull FrameLayout webContent) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; because attachToRoot is false, parent only affects the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID still in "id".
    int id;
    // With two lookups, a failure reports headerView if it is missing, otherwise webContent.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.webContent;
      FrameLayout webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // webContent is typed only as FrameLayout, so any FrameLayout subclass with that ID is
      // accepted; the root must be a LinearLayout.
      return new ActivityWebViewBinding((LinearLayout) rootView, headerView, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
