/*
 * Wraps the activity_mine_forward layout so callers reach its list, header and refresh container
 * through typed final fields instead of repeated lookups. inflate builds the tree and delegates to
 * bind. bind resolves the three views by ID in a fixed order. It either returns a binding that
 * holds them with the RelativeLayout root, or throws an exception naming the first ID it could not
 * find.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.miterio.party.R;
import com.miterio.party.widget.HeaderView;

public final class ActivityMineForwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView forwarRecyclerView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  private ActivityMineForwardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView forwarRecyclerView, @NonNull HeaderView headerView,
      @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.forwarRecyclerView = forwarRecyclerView;
    this.headerView = headerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the root is added to parent at most once. A
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_mine_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineForwardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run list, header, then refresh. The first null exits the block with id still set to
    // that view's ID.
    missingId: {
      id = R.id.forwarRecyclerView;
      RecyclerView forwarRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (forwarRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = (HeaderView) rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another type throws
      // ClassCastException even when all three IDs exist.
      return new ActivityMineForwardBinding((RelativeLayout) rootView, forwarRecyclerView,
          headerView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
