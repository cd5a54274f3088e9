/*
 * Gives typed access to the activity_my_collect layout: its list, a HeaderView and the refresh
 * container, all under a RelativeLayout root. inflate creates the tree and calls bind. bind
 * resolves each child ID from the root downward and stores the results in final fields with the
 * root. Either every field is set, or an exception names the first ID that could not be found.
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

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView collectRecyview;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  private ActivityMyCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView collectRecyview, @NonNull HeaderView headerView,
      @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.collectRecyview = collectRecyview;
    this.headerView = headerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent may be null, and the root then has no layout parameters
    // from a parent.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is list, header, refresh. If both the list and the header are missing, only
    // the list's ID is reported, because the block exits at the first null.
    missingId: {
      id = R.id.collectRecyview;
      RecyclerView collectRecyview = (RecyclerView) rootView.findViewById(id);
      if (collectRecyview == null) {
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

      // Reached only after all three lookups succeed; the root cast requires the layout's top view
      // to be a RelativeLayout.
      return new ActivityMyCollectBinding((RelativeLayout) rootView, collectRecyview, headerView,
          refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
