/*
 * Inflates or binds the search page layout, giving typed access to the keyword field, the search
 * button and the result list. bind looks them up as inputView, recyclerView, then searchBtn and
 * stops at the first absent one, so a constructed binding never holds a null view.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miterio.party.R;

/**
 * Holds the views of R.layout.fragment_search: the keyword input, its search button and the result
 * list.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchBtn;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText inputView,
      @NonNull RecyclerView recyclerView, @NonNull TextView searchBtn) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params built from that parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputView;
      // findViewById searches the whole tree under rootView, including rootView itself.
      EditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      // searchBtn must be a TextView or a subclass such as Button; any other type fails this
      // assignment with ClassCastException.
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      return new FragmentSearchBinding((LinearLayout) rootView, inputView, recyclerView, searchBtn);
    }
    // With inputView present but recyclerView missing, id is R.id.recyclerView and the
    // NullPointerException names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
