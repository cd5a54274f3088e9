/*
 * Binds the dialog_share layout to a RoundConstraintLayout root with two ImageView and TextView
 * pairs. inflate hands the inflated tree to bind, which resolves the four children by ID in order.
 * bind then returns the holder, or throws with the first missing ID's resource name.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.layout.RoundConstraintLayout;
import com.miterio.party.R;

/**
 * Fields are final and set only by the private constructor, so an instance always refers to the
 * views of the tree it was bound from.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView momentsIcon;

  @NonNull
  public final TextView momentsText;

  @NonNull
  public final ImageView sessionIcon;

  @NonNull
  public final TextView sessionText;

  /**
   * Arguments arrive from bind already checked for null; the constructor does no checks of its
   * own.
   */
  private DialogShareBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView momentsIcon, @NonNull TextView momentsText,
      @NonNull ImageView sessionIcon, @NonNull TextView sessionText) {
    this.rootView = rootView;
    this.momentsIcon = momentsIcon;
    this.momentsText = momentsText;
    this.sessionIcon = sessionIcon;
    this.sessionText = sessionText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID still in "id".
    int id;
    // Icons and texts are checked alternately: momentsIcon, momentsText, sessionIcon, sessionText.
    missingId: {
      id = R.id.momentsIcon;
      ImageView momentsIcon = rootView.findViewById(id);
      if (momentsIcon == null) {
        break missingId;
      }

      id = R.id.momentsText;
      TextView momentsText = rootView.findViewById(id);
      if (momentsText == null) {
        break missingId;
      }

      id = R.id.sessionIcon;
      // If this ID occurs more than once in the tree, findViewById returns only one of those
      // views, and that is the one bound.
      ImageView sessionIcon = rootView.findViewById(id);
      if (sessionIcon == null) {
        break missingId;
      }

      id = R.id.sessionText;
      TextView sessionText = rootView.findViewById(id);
      if (sessionText == null) {
        break missingId;
      }

      return new DialogShareBinding((RoundConstraintLayout) rootView, momentsIcon, momentsText,
          sessionIcon, sessionText);
    }
    // If sessionText is the only absent view, the three earlier lookups succeed and the message
    // names id/sessionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
