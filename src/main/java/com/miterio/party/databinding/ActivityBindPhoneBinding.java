/*
 * Typed binding for the activity_bind_phone layout: a ConstraintLayout root holding eleven
 * required children. These are a button, the phone and code inputs with their titles and
 * background views, two plain Views line2 and lineView, the get-code text view and a title.
 * inflate loads the layout unattached, optionally adds it to a parent, and then calls bind. bind
 * checks each id in declaration order and either builds the binding or throws, naming the first
 * missing id.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.button.AppButton;
import com.miterio.party.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppButton appBtn;

  @NonNull
  public final View codeBg;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineView;

  @NonNull
  public final View phoneBg;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, after confirming that each of the eleven views
   * exists; the public fields are therefore never null.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull AppButton appBtn,
      @NonNull View codeBg, @NonNull EditText codeInput, @NonNull TextView codeTitle,
      @NonNull TextView getCodeBtn, @NonNull View line2, @NonNull View lineView,
      @NonNull View phoneBg, @NonNull EditText phoneInput, @NonNull TextView phoneTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appBtn = appBtn;
    this.codeBg = codeBg;
    this.codeInput = codeInput;
    this.codeTitle = codeTitle;
    this.getCodeBtn = getCodeBtn;
    this.line2 = line2;
    this.lineView = lineView;
    this.phoneBg = phoneBg;
    this.phoneInput = phoneInput;
    this.phoneTitle = phoneTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if getCodeBtn is absent, the first four checks pass, id is left at
    // R.id.getCodeBtn, and the break skips the remaining six lookups.
    missingId: {
      id = R.id.appBtn;
      AppButton appBtn = rootView.findViewById(id);
      if (appBtn == null) {
        break missingId;
      }

      id = R.id.codeBg;
      View codeBg = rootView.findViewById(id);
      if (codeBg == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.codeTitle;
      TextView codeTitle = rootView.findViewById(id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.getCodeBtn;
      // getCodeBtn is looked up as a TextView; a view with this id that is not a TextView fails
      // the assignment with ClassCastException.
      TextView getCodeBtn = rootView.findViewById(id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.phoneBg;
      View phoneBg = rootView.findViewById(id);
      if (phoneBg == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = rootView.findViewById(id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, appBtn, codeBg, codeInput,
          codeTitle, getCodeBtn, line2, lineView, phoneBg, phoneInput, phoneTitle, title);
    }
    // The stored id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
