/*
 * Wraps the activity_unregister layout, whose root is a ConstraintLayout, together with seven
 * typed child views. inflate inflates the layout and delegates to bind. bind resolves each child
 * by ID in declaration order and then either builds the immutable holder or throws, naming the
 * first ID that was not found.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.button.AppButton;
import com.miterio.party.R;
import com.miterio.party.widget.HeaderView;

/**
 * Fields hold references into the tree returned by getRoot; changes made through them affect that
 * same tree.
 */
public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout tips1;

  @NonNull
  public final LinearLayout tips2;

  @NonNull
  public final LinearLayout tips3;

  @NonNull
  public final LinearLayout tips4;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppButton unregisterBtn;

  private ActivityUnregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView headerView, @NonNull LinearLayout tips1, @NonNull LinearLayout tips2,
      @NonNull LinearLayout tips3, @NonNull LinearLayout tips4, @NonNull TextView title,
      @NonNull AppButton unregisterBtn) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.title = title;
    this.unregisterBtn = unregisterBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is left unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs as rootView.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID still in "id".
    int id;
    // Seven lookups in order; if tips3 is the first null, id still holds R.id.tips3 when the block
    // exits.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tips1;
      // tips1 through tips4 are looked up separately; each must exist as a LinearLayout or binding
      // fails.
      LinearLayout tips1 = rootView.findViewById(id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      LinearLayout tips2 = rootView.findViewById(id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      LinearLayout tips3 = rootView.findViewById(id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips4;
      LinearLayout tips4 = rootView.findViewById(id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unregisterBtn;
      AppButton unregisterBtn = rootView.findViewById(id);
      if (unregisterBtn == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind rejects a tree whose root is another ViewGroup
      // type, even if all seven children are found.
      return new ActivityUnregisterBinding((ConstraintLayout) rootView, headerView, tips1, tips2,
          tips3, tips4, title, unregisterBtn);
    }
    // If rootView's resources cannot resolve id, getResourceName throws
    // Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
