/*
 * Binds the dialog_privacy_agreement layout, whose root is a RoundConstraintLayout, to two
 * AppButton and two TextView children. Both inflate overloads inflate the layout and call bind.
 * bind checks each child by ID and constructs the holder only if none is null; otherwise it throws
 * with the missing ID's resource name.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.button.AppButton;
import com.zenvitor.widget.layout.RoundConstraintLayout;
import com.miterio.party.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppButton agreeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppButton disagreeBtn;

  @NonNull
  public final TextView title;

  private DialogPrivacyAgreementBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppButton agreeBtn, @NonNull TextView content, @NonNull AppButton disagreeBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.content = content;
    this.disagreeBtn = disagreeBtn;
    this.title = title;
  }

  /**
   * The covariant return type gives callers a RoundConstraintLayout without casting.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; when it is true, addView is called on
    // parent.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID still in "id".
    int id;
    // The lookup order agreeBtn, content, disagreeBtn, title decides which ID is reported when
    // more than one is absent.
    missingId: {
      id = R.id.agreeBtn;
      AppButton agreeBtn = rootView.findViewById(id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disagreeBtn;
      AppButton disagreeBtn = rootView.findViewById(id);
      if (disagreeBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than RoundConstraintLayout or its subclasses fails this cast,
      // even with all four children present.
      return new DialogPrivacyAgreementBinding((RoundConstraintLayout) rootView, agreeBtn, content,
          disagreeBtn, title);
    }
    // For an absent title, the resource name, and so the message, ends in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
