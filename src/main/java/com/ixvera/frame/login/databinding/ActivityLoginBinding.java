/*
 * Abstract data-binding type for the activity_login layout. It exposes twenty-one views as final
 * fields: the toolbar, email, phone, password and code editors with their underline views, the
 * get-code countdown text, the login and register controls, the QQ and WeChat icons, and the
 * agreement checkbox with its protocol links. ActivityLoginBindingImpl passes all of them through
 * the protected constructor once, in a fixed order. The static inflate and bind factories return a
 * ready instance whose fields the login screen then reads.
 */
package com.ixvera.frame.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.frame.base.edittext.PasswordEditText;
import com.ixvera.frame.base.edittext.PhoneEditText;
import com.ixvera.frame.login.R;
import com.ixvera.widget.CheckView;
import com.ixvera.widget.CustomTimeDeadTextView;
import com.ixvera.widget.ToolBarView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Several fields use custom widget types, and the subclass casts each bindings slot to that
   * exact type, so a layout element of a different class would fail when the binding is built.
   */
  @NonNull
  public final ToolBarView bar;

  @NonNull
  public final CheckView cbTreaty;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final PasswordEditText edtPassword;

  @NonNull
  public final PhoneEditText edtPhone;

  @NonNull
  public final ImageView imgLoginByQq;

  @NonNull
  public final ImageView imgLoginByWchat;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llLoginByWechat;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final CustomTimeDeadTextView tvLoginGetCode;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvRegistrationProtocol;

  @NonNull
  public final TextView tvRivacyProtocol;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewPhone;

  /**
   * The parameter list is in alphabetical field order, not layout order; ActivityLoginBindingImpl
   * relies on this sequence when it passes its cast slots, and a mismatch would assign views to
   * the wrong fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarView bar, CheckView cbTreaty, EditText code, EditText edtEmail,
      PasswordEditText edtPassword, PhoneEditText edtPhone, ImageView imgLoginByQq,
      ImageView imgLoginByWchat, LinearLayout llAgree, LinearLayout llCode,
      LinearLayout llLoginByWechat, TextView tvForgetPsd, ShapeTextView tvLogin,
      TextView tvLoginAgree, CustomTimeDeadTextView tvLoginGetCode, TextView tvLoginType,
      TextView tvRegist, TextView tvRegistrationProtocol, TextView tvRivacyProtocol, View viewEmail,
      View viewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.cbTreaty = cbTreaty;
    this.code = code;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.imgLoginByQq = imgLoginByQq;
    this.imgLoginByWchat = imgLoginByWchat;
    this.llAgree = llAgree;
    this.llCode = llCode;
    this.llLoginByWechat = llLoginByWechat;
    this.tvForgetPsd = tvForgetPsd;
    this.tvLogin = tvLogin;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvLoginType = tvLoginType;
    this.tvRegist = tvRegist;
    this.tvRegistrationProtocol = tvRegistrationProtocol;
    this.tvRivacyProtocol = tvRivacyProtocol;
    this.viewEmail = viewEmail;
    this.viewPhone = viewPhone;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through as is; the non-deprecated overloads use
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no container layout params reach the
   * RelativeLayout root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login; the cast in the two-argument bind depends
   * on that.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
