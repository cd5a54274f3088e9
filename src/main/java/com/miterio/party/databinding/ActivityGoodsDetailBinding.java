/*
 * Binds the views of the activity_goods_detail layout to public, typed, final fields on one
 * object. Inflation goes through inflate, which builds the view tree and delegates to bind. bind
 * resolves eighteen child ids under the root one after another and constructs the binding only
 * when all are present. A single missing id stops the process with an exception naming it. getRoot
 * returns the ConstraintLayout root that the child references were found under.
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

import com.zenvitor.widget.button.AppButton;
import com.zenvitor.widget.image.NetworkRoundImageView;
import com.miterio.party.R;
import com.miterio.party.widget.HeaderView;
import com.miterio.party.widget.IconTextView;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set only by the constructor; bind's checks ensure none of them
   * is null in any returned instance.
   */
  @NonNull
  public final TextView abstractTitle;

  @NonNull
  public final TextView authorCity;

  @NonNull
  public final TextView authorDesc;

  @NonNull
  public final NetworkRoundImageView authorHeader;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final AppButton buyBtn;

  @NonNull
  public final IconTextView collectBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final IconTextView focusOnBtn;

  @NonNull
  public final IconTextView forwardBtn;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final TextView goodsDescTitle;

  @NonNull
  public final NetworkRoundImageView goodsDetailImage;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final View line;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView price;

  /**
   * Reached only from bind after every lookup succeeded; it performs no checks itself and assigns
   * each argument to its field.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abstractTitle, @NonNull TextView authorCity, @NonNull TextView authorDesc,
      @NonNull NetworkRoundImageView authorHeader, @NonNull TextView authorName,
      @NonNull AppButton buyBtn, @NonNull IconTextView collectBtn, @NonNull TextView desc,
      @NonNull IconTextView focusOnBtn, @NonNull IconTextView forwardBtn,
      @NonNull TextView goodsDesc, @NonNull TextView goodsDescTitle,
      @NonNull NetworkRoundImageView goodsDetailImage, @NonNull TextView goodsTitle,
      @NonNull HeaderView headerView, @NonNull View line, @NonNull View line4,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.abstractTitle = abstractTitle;
    this.authorCity = authorCity;
    this.authorDesc = authorDesc;
    this.authorHeader = authorHeader;
    this.authorName = authorName;
    this.buyBtn = buyBtn;
    this.collectBtn = collectBtn;
    this.desc = desc;
    this.focusOnBtn = focusOnBtn;
    this.forwardBtn = forwardBtn;
    this.goodsDesc = goodsDesc;
    this.goodsDescTitle = goodsDescTitle;
    this.goodsDetailImage = goodsDetailImage;
    this.goodsTitle = goodsTitle;
    this.headerView = headerView;
    this.line = line;
    this.line4 = line4;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root does not change after construction, so repeated calls return the same view.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment is deferred to the explicit
    // addView below, so the value passed to bind is always this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation is left to bind, so a layout missing a required id fails after inflation, and
    // after attachment when that was requested.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each null check breaks out with id still set to the resource just looked up. Given the order
    // here, if forwardBtn and price were both missing, forwardBtn is the one reported.
    missingId: {
      id = R.id.abstractTitle;
      // The lookup covers rootView itself and all its descendants; if the view found is not a
      // TextView, the assignment throws ClassCastException instead of yielding null.
      TextView abstractTitle = rootView.findViewById(id);
      if (abstractTitle == null) {
        break missingId;
      }

      id = R.id.authorCity;
      TextView authorCity = rootView.findViewById(id);
      if (authorCity == null) {
        break missingId;
      }

      id = R.id.authorDesc;
      TextView authorDesc = rootView.findViewById(id);
      if (authorDesc == null) {
        break missingId;
      }

      id = R.id.authorHeader;
      NetworkRoundImageView authorHeader = rootView.findViewById(id);
      if (authorHeader == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      AppButton buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.collectBtn;
      IconTextView collectBtn = rootView.findViewById(id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.focusOnBtn;
      IconTextView focusOnBtn = rootView.findViewById(id);
      if (focusOnBtn == null) {
        break missingId;
      }

      id = R.id.forwardBtn;
      IconTextView forwardBtn = rootView.findViewById(id);
      if (forwardBtn == null) {
        break missingId;
      }

      id = R.id.goodsDesc;
      TextView goodsDesc = rootView.findViewById(id);
      if (goodsDesc == null) {
        break missingId;
      }

      id = R.id.goodsDescTitle;
      TextView goodsDescTitle = rootView.findViewById(id);
      if (goodsDescTitle == null) {
        break missingId;
      }

      id = R.id.goodsDetailImage;
      NetworkRoundImageView goodsDetailImage = rootView.findViewById(id);
      if (goodsDetailImage == null) {
        break missingId;
      }

      id = R.id.goodsTitle;
      TextView goodsTitle = rootView.findViewById(id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any view class with this id is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // Only reached when all eighteen locals are non-null; the argument order must match the
      // constructor's parameter list.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, abstractTitle, authorCity,
          authorDesc, authorHeader, authorName, buyBtn, collectBtn, desc, focusOnBtn, forwardBtn,
          goodsDesc, goodsDescTitle, goodsDetailImage, goodsTitle, headerView, line, line4, price);
    }
    // Converts the numeric id into its resource name for the message; this lookup happens only
    // when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the name instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
