/*
 * Binds the twenty views of the activity_login layout, the ConstraintLayout root and nineteen
 * children, to typed fields of one binding object. inflate creates the view tree and forwards its
 * root to bind. bind fetches each child id in turn and reports the first one it cannot find by
 * throwing, so a binding exists only when the layout is complete. The fields include two EditText
 * inputs and several plain View lines and backgrounds, held here only as references.
 */
package com.miterio.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvitor.widget.button.AppButton;
import com.miterio.party.R;
import com.miterio.party.widget.SelectBtn;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null, since the constructor runs only after bind has found
   * all nineteen children.
   */
  @NonNull
  public final AppButton appBtn;

  @NonNull
  public final SelectBtn checkedBtn;

  @NonNull
  public final View codeBg;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final View leftLine;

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
  public final View rightLine;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userProtocol;

  @NonNull
  public final ImageView weChatLoginBtn;

  /**
   * Private, so bind is the only entry point; it receives all twenty references already checked
   * and stores them unchanged.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppButton appBtn,
      @NonNull SelectBtn checkedBtn, @NonNull View codeBg, @NonNull EditText codeInput,
      @NonNull TextView codeTitle, @NonNull TextView getCodeBtn, @NonNull View leftLine,
      @NonNull View line2, @NonNull View lineView, @NonNull View phoneBg,
      @NonNull EditText phoneInput, @NonNull TextView phoneTitle, @NonNull View rightLine,
      @NonNull TextView subTitle, @NonNull TextView tips1, @NonNull TextView tips2,
      @NonNull TextView title, @NonNull TextView userProtocol, @NonNull ImageView weChatLoginBtn) {
    this.rootView = rootView;
    this.appBtn = appBtn;
    this.checkedBtn = checkedBtn;
    this.codeBg = codeBg;
    this.codeInput = codeInput;
    this.codeTitle = codeTitle;
    this.getCodeBtn = getCodeBtn;
    this.leftLine = leftLine;
    this.line2 = line2;
    this.lineView = lineView;
    this.phoneBg = phoneBg;
    this.phoneInput = phoneInput;
    this.phoneTitle = phoneTitle;
    this.rightLine = rightLine;
    this.subTitle = subTitle;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.title = title;
    this.userProtocol = userProtocol;
    this.weChatLoginBtn = weChatLoginBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; nothing is inflated here.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; adding the root to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false gives correct layout params while keeping the
    // layout's own root as the result. With true, the inflater would return the parent, and bind
    // would then search and cast it instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A non-null parent is needed whenever attachToParent is true, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks live in bind, so inflating and binding an existing view fail the same way on
    // an incomplete layout.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run top to bottom, and a failed one breaks out with id holding that resource. For
    // instance, if codeInput and title were both absent, codeInput would be reported.
    missingId: {
      id = R.id.appBtn;
      // findViewById searches this root and everything under it; a match of another class throws
      // ClassCastException on assignment rather than being treated as missing.
      AppButton appBtn = rootView.findViewById(id);
      if (appBtn == null) {
        break missingId;
      }

      id = R.id.checkedBtn;
      SelectBtn checkedBtn = rootView.findViewById(id);
      if (checkedBtn == null) {
        break missingId;
      }

      id = R.id.codeBg;
      View codeBg = rootView.findViewById(id);
      if (codeBg == null) {
        break missingId;
      }

      id = R.id.codeInput;
      // Any EditText subclass with this id satisfies the lookup.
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
      TextView getCodeBtn = rootView.findViewById(id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.leftLine;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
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

      id = R.id.rightLine;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = rootView.findViewById(id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = rootView.findViewById(id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userProtocol;
      TextView userProtocol = rootView.findViewById(id);
      if (userProtocol == null) {
        break missingId;
      }

      id = R.id.weChatLoginBtn;
      ImageView weChatLoginBtn = rootView.findViewById(id);
      if (weChatLoginBtn == null) {
        break missingId;
      }

      // All nineteen locals are non-null here; their order must line up with the constructor's
      // parameters.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appBtn, checkedBtn, codeBg,
          codeInput, codeTitle, getCodeBtn, leftLine, line2, lineView, phoneBg, phoneInput,
          phoneTitle, rightLine, subTitle, tips1, tips2, title, userProtocol, weChatLoginBtn);
    }
    // The numeric id becomes a readable resource name only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a named exception means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
