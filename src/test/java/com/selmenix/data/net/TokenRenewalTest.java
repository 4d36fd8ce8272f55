/*
 * Runs the real repositories against the backend replacement from Screens.server(). The test
 * registers a new account with the SMS code the server recorded, logs in, and puts the token pair
 * into TokenAuthenticator's static fields. Three wallet calls follow, with EventBus token and
 * login events recorded in order. The first call uses a valid token and posts nothing. After the
 * server expires its access tokens, the call still succeeds on a renewed token and posts one token
 * event. When the refresh token is unknown as well, the call fails and a login event with code
 * "token" follows.
 */
package com.selmenix.data.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.selmenix.data.api.AccountApiProvider;
import com.selmenix.data.api.ReportServiceFactory;
import com.selmenix.data.api.WalletServiceFactory;
import com.selmenix.data.entity.mapper.AccountEntityDataMapper;
import com.selmenix.data.entity.mapper.VerifyEntityDataMapper;
import com.selmenix.data.entity.mapper.WalletEntityDataMapper;
import com.selmenix.data.repository.AccountRepositoryImpl;
import com.selmenix.data.repository.VerifyRepositoryImpl;
import com.selmenix.data.repository.WalletRepositoryImpl;
import com.selmenix.domain.Account;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.Screens;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * After login the bearer token goes out on every call; a 401 renews it, a refused renewal asks
 * for a new login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenRenewalTest {

    /**
     * Filled by the two subscribers once the test registers with EventBus. The assertions rely on
     * the order in which the events arrive.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onToken(EventManager.token event) { events.add(event); }

    @Subscribe
    public void onLogin(EventManager.login event) { events.add(event); }

    @Test
    public void expiredTokenIsRenewedOnceAndARefusedRenewalAsksForLogin() {
        BackendServer server = Screens.server();
        Context c = RuntimeEnvironment.getApplication();
        AccountRepositoryImpl accounts = new AccountRepositoryImpl(new AccountApiProvider(c), new AccountEntityDataMapper());
        WalletRepositoryImpl wallets = new WalletRepositoryImpl(new WalletServiceFactory(c), new WalletEntityDataMapper());
        // Builds a number the shared server is unlikely to have registered already. With a
        // nonnegative nanoTime remainder of 2345678, the number is 13703345678.
        String mobile = "1370" + (1000000 + System.nanoTime() % 9000000);
        // Asks for an SMS code first, because register needs the code that server.lastSmsCode then
        // reads back.
        new VerifyRepositoryImpl(new ReportServiceFactory(c), new VerifyEntityDataMapper())
                .verification(mobile, "01", "0", "").toBlocking().first();
        assertEquals(200, accounts.register("01", "pw1", mobile, server.lastSmsCode(mobile), "")
                .toBlocking().first().getRet());
        Account login = accounts.login("01", "127.0.0.1", mobile, "pw1", "01").toBlocking().first();
        // These are static fields shared by every client, which is why the finally block resets
        // them.
        TokenAuthenticator.accessToken = login.getToken();
        TokenAuthenticator.refreshToken = login.getRefreshToken();
        // Registration happens only after login, so the list holds only events posted during the
        // wallet calls.
        EventBus.getDefault().register(this);
        try {
            assertEquals(200, wallets.wallet().toBlocking().first().getRet());
            assertTrue(events.isEmpty());

            // Invalidates every issued access token, forcing the next call to renew with the
            // refresh token.
            server.expireAccessTokens();
            assertEquals(200, wallets.wallet().toBlocking().first().getRet());
            assertNotEquals(login.getToken(), TokenAuthenticator.accessToken);
            // The renewal must post the new token pair, and it must match what TokenAuthenticator
            // now holds.
            EventManager.token renewed = (EventManager.token) events.get(0);
            assertEquals(TokenAuthenticator.accessToken, renewed.token);
            assertEquals(TokenAuthenticator.refreshToken, renewed.refreshToken);

            // A refresh token the server has never issued, so the renewal itself is refused.
            TokenAuthenticator.refreshToken = "stale";
            server.expireAccessTokens();
            try {
                wallets.wallet().toBlocking().first();
                fail("a refused renewal must end the call with an error");
            } catch (RuntimeException expected) {
                // The login event comes second, after the single token event from the earlier
                // renewal.
                assertEquals(2, events.size());
                assertEquals("token", ((EventManager.login) events.get(1)).code);
            }
        } finally {
            // Unregisters and clears the tokens even when an assertion fails, so later tests start
            // logged out and with no stray subscriber.
            EventBus.getDefault().unregister(this);
            TokenAuthenticator.accessToken = "";
            TokenAuthenticator.refreshToken = "";
        }
    }
}
