package com.selmenix.data.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public static RetrofitClient getInstanceNoRx() {
        if (instanceNoRx == null) {
            synchronized (RetrofitClient.class) {
                if (instanceNoRx == null) {
                    instanceNoRx = new RetrofitClient(false);
                }
            }
        }
        return instanceNoRx;
    }

    private static RetrofitClient instance;
    private static RetrofitClient instanceNoRx;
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
                .baseUrl("http://203.0.113.10:8888/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient);
        if (isAdapter)
            builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        retrofit = builder.build();
    }

    public OkHttpClient buildHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Request and response bodies carry passwords and tokens, so only the request line is logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return new OkHttpClient.Builder()
                .authenticator(new TokenAuthenticator())
                .addInterceptor(new HeadInterceptor())
                .addInterceptor(logging)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }
}
