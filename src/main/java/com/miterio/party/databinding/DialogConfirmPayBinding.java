/*
 * Binds the dialog_confirm_pay layout, a ConstraintLayout root with five required children. Those
 * children are an ImageView, a TextView, a RecyclerView and two views typed only as View. inflate
 * delegates to bind, which resolves the children by ID in a fixed order and either builds the
 * holder or throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miterio.party.R;

public final class DialogConfirmPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tips;

  /**
   * Like line1, any view type with this ID is accepted.
   */
  @NonNull
  public final View topBg;

  private DialogConfirmPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull View line1, @NonNull RecyclerView recyclerView, @NonNull TextView tips,
      @NonNull View topBg) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.tips = tips;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must add to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID still in "id".
    int id;
    // Order is closeBtn, line1, recyclerView, tips, topBg; if recyclerView and topBg are both
    // absent, the message names recyclerView.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this ID but of another class fails the implicit cast with ClassCastException
      // rather than being reported as missing.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or a subclass of it for this cast.
      return new DialogConfirmPayBinding((ConstraintLayout) rootView, closeBtn, line1, recyclerView,
          tips, topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
