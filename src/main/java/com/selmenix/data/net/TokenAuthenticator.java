/*
 * Handles 401 responses for OkHttp by refreshing the token once and retrying the request with a
 * new Bearer header. The token pair lives in static fields shared across threads. A class-wide
 * lock makes concurrent 401s wait for a single refresh and then reuse its result. On failure it
 * posts a login event on the default EventBus and returns null, so OkHttp delivers the 401.
 */
package com.selmenix.data.net;

import android.content.Context;
import android.text.TextUtils;

import com.selmenix.data.entity.TokenEntity;
import com.selmenix.domain.event.EventManager;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class TokenAuthenticator implements Authenticator {

    public static String accessToken = "";
    public static String refreshToken = "";

    private Context context;

    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        Request newRequest = null;

        String url = response.request().url().toString();
        // A 401 from the tokens path is not retried, so a rejected refresh cannot start another
        // refresh.
        if (url.startsWith(RetrofitClient.serverUrl() + "cst/api/v0.1/tokens")) {
            EventBus.getDefault().post(new EventManager.login("token"));
        } else {
            // Captured before taking the lock. If another thread replaced refreshToken while this
            // one waited, the values differ, and the request is retried with the already refreshed
            // accessToken.
            String usedRefreshToken = refreshToken;
            synchronized (TokenAuthenticator.class) {
            if (!TextUtils.equals(usedRefreshToken, refreshToken)) {
                // 其他线程已刷新token
                return response.request().newBuilder()
                        .header("Authorization", "Bearer " + accessToken)
                        .build();
            }
            // 刷新token
            Call<TokenEntity> call = RetrofitClient.getInstance().createService(ApiService.class).refreshToken(refreshToken);
            final retrofit2.Response<TokenEntity> tokenEntity = call.execute();
            // The HTTP status is checked first, then the ret code in the body. If either fails,
            // the login event is posted and null is returned.
            if (tokenEntity.code() != 200) {
                EventBus.getDefault().post(new EventManager.login("token"));
                return newRequest;
            }
            TokenEntity entity = tokenEntity.body();
            if (entity.getRet() == 200) { // 刷新成功
                accessToken = entity.getToken();
                refreshToken = entity.getNewRefreshTokenStr();
                EventBus.getDefault().post(new EventManager.token(refreshToken, accessToken));
                newRequest = response.request().newBuilder()
                        .header("Authorization", "Bearer " + entity.getToken())
                        .build();
            } else {
                EventBus.getDefault().post(new EventManager.login("token"));
            }
            }
        }
        return newRequest;
    }
}
