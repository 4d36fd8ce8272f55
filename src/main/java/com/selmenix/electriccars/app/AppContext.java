package com.selmenix.electriccars.app;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selmenix.data.net.TokenAuthenticator;
import com.selmenix.electriccars.AppApplication;

/**
 * 应用上下文与登录状态。
 *
 * The user counts as logged in while an access token is held (TokenAuthenticator.accessToken,
 * which every request sends). The tokens are kept in the app preferences under "token" and
 * "refreshToken" (LoginFrag writes them at login, BaseActivity again when a screen closes), and
 * are read back from there when the app starts and after a login.
 */
public final class AppContext extends ContextWrapper {

    /**
     * What a login stores about the user; logout removes it again.
     */
    private static final String[] LOGIN_KEYS = {"token", "refreshToken", "mobile", "custType",
            "custProperty", "balance", "deposit", "couponNum", "headImg", "invitationCode"};

    private static AppContext instance;

    private final AppApplication application;

    private AppContext(AppApplication application) {
        super(application);
        this.application = application;
    }

    /**
     * Called once by AppApplication.onCreate: creates the shared instance and restores a stored
     * login.
     */
    public static AppContext init(AppApplication application) {
        instance = new AppContext(application);
        instance.initComponent();
        return instance;
    }

    public static AppContext getInstance() {
        return instance;
    }

    /**
     * The shared instance, as getInstance.
     */
    public static AppContext initExtras() {
        return instance;
    }

    /**
     * Takes the stored tokens as the current login, if there are any.
     */
    public void initComponent() {
        SharedPreferences prefs = preferences();
        String token = prefs.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            TokenAuthenticator.accessToken = token;
            TokenAuthenticator.refreshToken = prefs.getString("refreshToken", "");
        }
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(TokenAuthenticator.accessToken);
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * Drops the tokens and what the login stored about the user.
     */
    public void logout() {
        TokenAuthenticator.accessToken = "";
        TokenAuthenticator.refreshToken = "";
        SharedPreferences.Editor editor = preferences().edit();
        for (String key : LOGIN_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    private SharedPreferences preferences() {
        return application.getComponent().getSharedPreferences();
    }
}
