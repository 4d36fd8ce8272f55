/*
 * Builds and caches Retrofit instances for the server named by a system property: one with the
 * RxJava call adapter and one without. Each getter compares its cached instance's base URL with
 * the current property value and rebuilds the instance when they differ. Every instance gets its
 * own OkHttp client with the token authenticator, header interceptor and request-line logging.
 */
package com.selmenix.data.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * 服务器地址：系统属性 electriccars.server，未设置时用默认地址。
     */
    public static final String SERVER_PROPERTY = "electriccars.server";
    private static final String DEFAULT_SERVER = "http://203.0.113.10:8888/";

    /**
     * Read on every call, so a changed setting takes effect with the next getInstance().
     */
    public static String serverUrl() {
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        // Retrofit requires a base URL that ends in a slash, so one is appended to a value that
        // lacks it.
        return url.endsWith("/") ? url : url + "/";
    }

    public static RetrofitClient getInstance() {
        // Double-checked locking. The unlocked check skips synchronization on the common path, and
        // the second check stops two threads that both saw a stale instance from each building
        // one. volatile publishes the fully built instance.
        if (instance == null || !instance.baseUrl.equals(serverUrl())) {
            synchronized (RetrofitClient.class) {
                if (instance == null || !instance.baseUrl.equals(serverUrl())) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public static RetrofitClient getInstanceNoRx() {
        if (instanceNoRx == null || !instanceNoRx.baseUrl.equals(serverUrl())) {
            synchronized (RetrofitClient.class) {
                if (instanceNoRx == null || !instanceNoRx.baseUrl.equals(serverUrl())) {
                    instanceNoRx = new RetrofitClient(false);
                }
            }
        }
        return instanceNoRx;
    }

    private static volatile RetrofitClient instance;
    private static volatile RetrofitClient instanceNoRx;
    /**
     * Initialized before the constructor body runs, so the builder and the getters' comparisons
     * use the same URL.
     */
    private final String baseUrl = serverUrl();
    private Retrofit retrofit;

    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }

    private RetrofitClient() {
        this(true);
    }

    private RetrofitClient(boolean isAdapter) {
        OkHttpClient httpClient = buildHttpClient();
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient);
        // Without this adapter, services can only use Call return types. An Observable-returning
        // method fails when Retrofit looks for an adapter.
        if (isAdapter)
            builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        retrofit = builder.build();
    }

    public OkHttpClient buildHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Request and response bodies carry passwords and tokens, so only the request line is logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // The authenticator runs on 401 responses. Interceptors run in the order added, so logging
        // sees the request after HeadInterceptor has changed it.
        return new OkHttpClient.Builder()
                .authenticator(new TokenAuthenticator())
                .addInterceptor(new HeadInterceptor())
                .addInterceptor(logging)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }
}
