/*
 * Login screen: it takes an account and password, can remember them, and stores the session once
 * an account comes back. initViews restores remembered values from the activity's private
 * preferences, decrypting the password with cipherKey, and wires the clear icons, the text
 * watchers and the buttons. The injected LoginPresenter reads the fields through getAmount and
 * getRemark. showAccount saves the phone, a masked mobile, the tokens and customer fields, then
 * finishes the top activity. showWallet saves the wallet figures and posts them on EventBus.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.data.net.TokenAuthenticator;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.WalletEditContract;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.model.WalletModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.LoginPresenter;
import com.selmenix.electriccars.util2.CryptoUtil;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * a {@link Fragment} subclass.
 */
public class LoginFrag extends BaseFragment implements WalletEditContract.View2 {
  /**
   * Injected in onCreate and attached to this view in onViewCreated.
   */
  @Inject
  LoginPresenter loginPresenter;

  @BindView(R.id.accountEdt)
  EditText mAccountEdt;
  @BindView(R.id.passwordEdt)
  EditText mPasswordEdt;
  @BindView(R.id.forgetTv)
  TextView mForgetTv;
  @BindView(R.id.registerTv)
  TextView mRegisterTv;
  @BindView(R.id.loginBtn)
  Button mLoginBtn;
  @BindView(R.id.accountDeleteIv)
  ImageView mAccountDeleteIv;
  @BindView(R.id.passwordDeleteIv)
  ImageView mPasswordDeleteIv;
  @BindView(R.id.cb_id)
  CheckBox mRemenberId;

  /**
   * The same key must be used to encrypt in showAccount and to decrypt in initViews, or a
   * remembered password cannot be restored.
   */
  private String cipherKey;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_login;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent(AccountComponent.class).inject(this);
  }

  @Override
  protected void initView() {

  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    loginPresenter.attachView(this);
    // Assigned before initViews, which already needs it to decrypt the saved password.
    cipherKey = "CIPHER_KEY_PLACEHOLDER";
    initViews();
  }

  private void initViews() {
      String phone=activity.readString("phone");
     // The "remenberId" flag, the remembered "phone" and the encrypted "pwd" all live in this
     // per-activity preference file.
     final SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
     // Checking stores the current account text and the flag; unchecking removes phone, flag and
     // saved password, so nothing is restored next time.
     mRemenberId.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
       @Override
       public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
         if(b){
           preferences.edit().putString("phone",mAccountEdt.getText().toString()).commit();
           preferences.edit().putBoolean("remenberId",true).commit();
         }else{
           preferences.edit().remove("phone").commit();
           preferences.edit().remove("remenberId").commit();
           preferences.edit().remove("pwd").commit();
         }
       }
     });

     // The flag defaults to false, so with no saved value the box starts unchecked and both fields
     // empty.
     boolean aBoolean = preferences.getBoolean("remenberId", false);
     mRemenberId.setChecked(aBoolean);
     if(mRemenberId.isChecked()){
       // The account comes from activity.readString("phone"), the value showAccount writes with
       // saveString.
       mAccountEdt.setText(phone);
       String pwdString=preferences.getString("pwd","");
       // This reverses showAccount: Base64 text to ciphertext, decrypt with cipherKey, then read
       // as UTF-8. A null result from decrypt leaves the password field empty, and a decoding
       // error is printed and ignored.
       byte[] pwd = Base64.decode(pwdString.getBytes(),Base64.DEFAULT);
       byte[] bytes = CryptoUtil.decrypt(pwd, cipherKey.getBytes());
       if(bytes!=null){
         try {
           mPasswordEdt.setText(new String(bytes,"utf-8"));
         } catch (Exception e) {
           e.printStackTrace();
         }
       }
     }else{
       mAccountEdt.setText("");
       mPasswordEdt.setText("");
     }

    mForgetTv.setOnClickListener(this::onForgetClick);

    mRegisterTv.setOnClickListener(this::onRegisterClick);

    mAccountDeleteIv.setOnClickListener(this::onClearAccount);

    mPasswordDeleteIv.setOnClickListener(this::onClearPassword);

    mAccountEdt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void afterTextChanged(Editable editable) {
        String account = editable.toString();
        // The clear icon is shown only while the field has text.
        if (account.equals("") || account.length() == 0) {
          mAccountDeleteIv.setVisibility(View.GONE);
        } else {
          mAccountDeleteIv.setVisibility(View.VISIBLE);
        }
      }
    });

    mPasswordEdt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void afterTextChanged(Editable editable) {
        String pwd = editable.toString();
        if (pwd.equals("") || pwd.length() == 0) {
          mPasswordDeleteIv.setVisibility(View.GONE);
        } else {
          mPasswordDeleteIv.setVisibility(View.VISIBLE);
        }
      }
    });

    mLoginBtn.setOnClickListener(this::onLoginClick);

    // The setText calls above ran before the watchers were added, so the clear icons are synced
    // once here.
    if (!TextUtils.isEmpty(mAccountEdt.getText())) {
      mAccountDeleteIv.setVisibility(View.VISIBLE);
    }
    if (!TextUtils.isEmpty(mPasswordEdt.getText())) {
      mPasswordDeleteIv.setVisibility(View.VISIBLE);
    }
  }

  final void onForgetClick(View v) {
    Navigator.openForget(activity);
  }

  final void onRegisterClick(View v) {
    Navigator.openRegister(activity);
  }

  final void onClearAccount(View v) {
    // The icon is hidden here directly as well as by the watcher.
    mAccountEdt.setText("");
    mAccountDeleteIv.setVisibility(View.GONE);
  }

  void onClearPassword(View v) {
    mPasswordEdt.setText("");
    mPasswordDeleteIv.setVisibility(View.GONE);
  }

  void onLoginClick(View view) {
    loginPresenter.detach();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void showProgress() {
    activity.showProgressDialog();
  }

  @Override
  public void hideProgress() {
    activity.hideProgressDialog();
  }

  @Override
  public void onStart2() {
  }

  @Override
  public void onFinish2(){
  }

  @Override
  public void showToast(String message) {
    activity.showToast(message);
  }

  @Override
  public void showMessage(String message) {
    activity.showToast(message);
  }

  @Override public Context getContext3() {
    return activity;
  }

  /**
   * Returns the live Editable of the account field, so later edits show through in the returned
   * value.
   */
  @Override public Editable getAmount() {
    return mAccountEdt.getText();
  }

  @Override public Editable getRemark() {
    return mPasswordEdt.getText();
  }

  /**
   * The fragment must be created with arguments; without them getArguments() is null and this
   * throws NullPointerException.
   */
  @Override public String getTitle() {
    return getArguments().getString("code");
  }

  @Override public void showAccount(AccountModel account) {
      String phone=mAccountEdt.getText().toString();
      String pwd=mPasswordEdt.getText().toString();
    activity.saveString("phone", phone);
      // Unchecked removes any stored password; checked stores the UTF-8 bytes encrypted and Base64
      // encoded, and any exception there is swallowed so the login still completes without a saved
      // password.
      if (!mRemenberId.isChecked()) {
          activity.getPreferences(Context.MODE_PRIVATE).edit().remove("pwd").commit();
      } else try {
          byte[] bytes = pwd.getBytes("utf-8");
          byte[] pwd2 = CryptoUtil.encrypt(bytes, cipherKey.getBytes());
          SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
          preferences.edit().putString("pwd",new String(Base64.encode(pwd2,Base64.DEFAULT))).commit();
      }catch (Exception e){

      }

      // keep the first three and the last digits, mask the middle four
      String mobile=phone.substring(0,3)+"****"+phone.substring(7,phone.length());
    // For 12345678901 the saved mobile is 123****8901; a phone shorter than 7 characters makes
    // substring throw before anything below is saved.
    activity.saveString("mobile", mobile);
    activity.saveString("token", account.getToken());
    activity.saveString("refreshToken", account.getRefreshToken());
    activity.saveString("custType", account.getCustType());
    activity.saveString("custProperty", account.getCustProperty());
    // The static token fields are updated together with the stored copies, so TokenAuthenticator
    // sees the new tokens at once.
    TokenAuthenticator.accessToken = account.getToken();
    TokenAuthenticator.refreshToken = account.getRefreshToken();
    AppContext.initExtras().initComponent();
    ActivityStack.getInstance().finishTop();
  }

  @Override public void showWallet(WalletModel wallet) {
    activity.saveFloat("deposit", (float) wallet.getDeposit());
    // accGetAmt is parsed with Float.valueOf; a non-numeric value throws NumberFormatException
    // before the coupon count and the event are handled.
    activity.saveFloat("balance",Float.valueOf( wallet.getAccGetAmt()));
    activity.saveInt("couponNum", wallet.getCouponNum());
    // Posts the same three values just saved, so subscribers can update without reading the
    // preferences.
    EventBus.getDefault().post(new EventManager.wallet((float) wallet.getDeposit(), Float.valueOf(wallet.getAccGetAmt()), wallet.getCouponNum()));
  }
}
