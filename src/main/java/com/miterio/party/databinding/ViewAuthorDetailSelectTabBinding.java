/*
 * Gives typed access to the view_author_detail_select_tab layout: two TextViews, tab1 and tab2,
 * each paired with an underline View, under a ConstraintLayout root. The inflate overloads create
 * the layout and hand its top view to bind. bind looks up all four children by id and returns a
 * binding with fixed references, or throws naming the first absent id.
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

public final class ViewAuthorDetailSelectTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tab1;

  /**
   * tab1Line and tab2Line are plain View references, so any view type with those ids is accepted.
   */
  @NonNull
  public final View tab1Line;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final View tab2Line;

  private ViewAuthorDetailSelectTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tab1, @NonNull View tab1Line, @NonNull TextView tab2,
      @NonNull View tab2Line) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab1Line = tab1Line;
    this.tab2 = tab2;
    this.tab2Line = tab2Line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthorDetailSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthorDetailSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is always the layout's top view. A parent, when
    // given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.view_author_detail_select_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthorDetailSelectTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run tab1, tab1Line, tab2, tab2Line. For example, if only tab2Line is missing, the
    // first three lookups succeed and id is R.id.tab2Line at the break.
    missingId: {
      id = R.id.tab1;
      TextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab1Line;
      View tab1Line = rootView.findViewById(id);
      if (tab1Line == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2Line;
      View tab2Line = rootView.findViewById(id);
      if (tab2Line == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the four lookups succeed. A root of
      // another type throws ClassCastException.
      return new ViewAuthorDetailSelectTabBinding((ConstraintLayout) rootView, tab1, tab1Line,
          tab2, tab2Line);
    }
    // The error gives the full resource name, ending in ":id/tab2Line" in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
