/*
 * Gives typed access to the views of the activity_address_update layout. An inflate method loads
 * the layout and passes its root to bind, which looks up each required child by id in a fixed
 * order. bind then either builds an instance that holds all of them or throws, naming the first id
 * not found. The root must be a LinearLayout, and getRoot returns it for setContentView or for
 * adding to a parent.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.button.AppButton;
import com.miterio.party.R;
import com.miterio.party.widget.HeaderView;
import com.miterio.party.widget.SelectBtn;

public final class ActivityAddressUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectBtn defaultBtn;

  @NonNull
  public final TextView defaultTitle;

  @NonNull
  public final AppButton deleteBtn;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppButton submitBtn;

  @NonNull
  public final TextView tips;

  @NonNull
  public final EditText userAddressInput;

  @NonNull
  public final View userAddressLine;

  @NonNull
  public final TextView userAddressTitle;

  @NonNull
  public final ImageView userCityArrows;

  @NonNull
  public final TextView userCityInput;

  @NonNull
  public final View userCityLine;

  @NonNull
  public final TextView userCityTitle;

  @NonNull
  public final EditText userNameInput;

  @NonNull
  public final View userNameLine;

  @NonNull
  public final TextView userNameTitle;

  @NonNull
  public final EditText userPhoneInput;

  @NonNull
  public final View userPhoneLine;

  @NonNull
  public final TextView userPhoneTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present; the public fields are therefore non-null.
   */
  private ActivityAddressUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull SelectBtn defaultBtn, @NonNull TextView defaultTitle, @NonNull AppButton deleteBtn,
      @NonNull HeaderView headerView, @NonNull AppButton submitBtn, @NonNull TextView tips,
      @NonNull EditText userAddressInput, @NonNull View userAddressLine,
      @NonNull TextView userAddressTitle, @NonNull ImageView userCityArrows,
      @NonNull TextView userCityInput, @NonNull View userCityLine, @NonNull TextView userCityTitle,
      @NonNull EditText userNameInput, @NonNull View userNameLine, @NonNull TextView userNameTitle,
      @NonNull EditText userPhoneInput, @NonNull View userPhoneLine,
      @NonNull TextView userPhoneTitle) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.defaultTitle = defaultTitle;
    this.deleteBtn = deleteBtn;
    this.headerView = headerView;
    this.submitBtn = submitBtn;
    this.tips = tips;
    this.userAddressInput = userAddressInput;
    this.userAddressLine = userAddressLine;
    this.userAddressTitle = userAddressTitle;
    this.userCityArrows = userCityArrows;
    this.userCityInput = userCityInput;
    this.userCityLine = userCityLine;
    this.userCityTitle = userCityTitle;
    this.userNameInput = userNameInput;
    this.userNameLine = userNameLine;
    this.userNameTitle = userNameTitle;
    this.userPhoneInput = userPhoneInput;
    this.userPhoneLine = userPhoneLine;
    this.userPhoneTitle = userPhoneTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's own layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself. The
    // parent, when given, only supplies LayoutParams, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_address_update, parent, false);
    // With attachToParent true, the parent must be non-null or addView throws a
    // NullPointerException; the one-argument inflate never reaches this because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all nineteen required ids. A
   * missing id ends in a NullPointerException, and a root of another type ends in a
   * ClassCastException.
   */
  @NonNull
  public static ActivityAddressUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so when a check breaks out, id names the view that
    // was null. For example, if tips is missing, defaultBtn through submitBtn were found and id
    // holds R.id.tips.
    missingId: {
      id = R.id.defaultBtn;
      // findViewById returns the view cast to the declared type, so a view with this id but of
      // another class fails with ClassCastException rather than the missing-view error.
      SelectBtn defaultBtn = rootView.findViewById(id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.defaultTitle;
      TextView defaultTitle = rootView.findViewById(id);
      if (defaultTitle == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      AppButton deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.userAddressInput;
      EditText userAddressInput = rootView.findViewById(id);
      if (userAddressInput == null) {
        break missingId;
      }

      id = R.id.userAddressLine;
      View userAddressLine = rootView.findViewById(id);
      if (userAddressLine == null) {
        break missingId;
      }

      id = R.id.userAddressTitle;
      TextView userAddressTitle = rootView.findViewById(id);
      if (userAddressTitle == null) {
        break missingId;
      }

      id = R.id.userCityArrows;
      ImageView userCityArrows = rootView.findViewById(id);
      if (userCityArrows == null) {
        break missingId;
      }

      id = R.id.userCityInput;
      TextView userCityInput = rootView.findViewById(id);
      if (userCityInput == null) {
        break missingId;
      }

      id = R.id.userCityLine;
      View userCityLine = rootView.findViewById(id);
      if (userCityLine == null) {
        break missingId;
      }

      id = R.id.userCityTitle;
      TextView userCityTitle = rootView.findViewById(id);
      if (userCityTitle == null) {
        break missingId;
      }

      id = R.id.userNameInput;
      EditText userNameInput = rootView.findViewById(id);
      if (userNameInput == null) {
        break missingId;
      }

      id = R.id.userNameLine;
      View userNameLine = rootView.findViewById(id);
      if (userNameLine == null) {
        break missingId;
      }

      id = R.id.userNameTitle;
      TextView userNameTitle = rootView.findViewById(id);
      if (userNameTitle == null) {
        break missingId;
      }

      id = R.id.userPhoneInput;
      EditText userPhoneInput = rootView.findViewById(id);
      if (userPhoneInput == null) {
        break missingId;
      }

      id = R.id.userPhoneLine;
      View userPhoneLine = rootView.findViewById(id);
      if (userPhoneLine == null) {
        break missingId;
      }

      id = R.id.userPhoneTitle;
      TextView userPhoneTitle = rootView.findViewById(id);
      if (userPhoneTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityAddressUpdateBinding((LinearLayout) rootView, defaultBtn, defaultTitle,
          deleteBtn, headerView, submitBtn, tips, userAddressInput, userAddressLine,
          userAddressTitle, userCityArrows, userCityInput, userCityLine, userCityTitle,
          userNameInput, userNameLine, userNameTitle, userPhoneInput, userPhoneLine,
          userPhoneTitle);
    }
    // Turns the numeric id into its full resource name, in package:id/name form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view fails at bind time instead of later at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
