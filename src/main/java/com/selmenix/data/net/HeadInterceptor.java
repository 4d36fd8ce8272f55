/*
 * Rebuilds each outgoing request with an APP-ID header and a bearer Authorization header read from
 * the static TokenAuthenticator.accessToken at call time, then passes it down the chain. Failures
 * are reported on the default EventBus. A status other than 200 or 401 posts the body as an error
 * event; peekBody leaves that body readable for the caller. A refused connection or a timeout
 * posts a failure event and proceeds once more, and a second exception reaches the caller.
 */
package com.selmenix.data.net;

import android.app.Activity;

import com.selmenix.domain.event.EventManager;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <h1>将头部添加到请求（使用过拦截器）。</h1>
 * 在处理任何后台作业执行时，在必要时会将标头信息添加到请求中例如：身份验证，常用参数。
 */
public class HeadInterceptor extends Activity implements Interceptor
{
	@Override
	public Response intercept(Chain chain) throws IOException
	{
        Response response = null;
        Request originalRequest = chain.request();

        // header replaces any existing APP-ID value, while addHeader appends, so a request that
        // already has Authorization ends up with two.
        Request request = originalRequest.newBuilder()
                .method(originalRequest.method(), originalRequest.body())
                .header("APP-ID", "android")
                        //添加header header头里面的东西，再返回"Bearer" + 空格,这个东西本质就是字段
                .addHeader("Authorization", "Bearer " + TokenAuthenticator.accessToken)
                .build();
        try{
            //处理异常情况
            response = chain.proceed(request);
            if (response == null){
                EventBus.getDefault().post(new EventManager.httpFail("服务器连接异常"));
            }
            else if (response.code() != 200 && response.code() != 401) {
                //处理其他异常情况
                String json = response.peekBody(Long.MAX_VALUE).string();

                //post error result
                EventBus.getDefault().post(new EventManager.error(json));
            }
        }
        catch (ConnectException e){
            //处理连接异常情况，并重试一次。
            EventBus.getDefault().post(new EventManager.httpFail("网络连接异常"));
            response = chain.proceed(request);
        }
        catch (SocketTimeoutException e){
            //处理连接超时异常情况，并重试一次。
            EventBus.getDefault().post(new EventManager.httpFail("网络连接超时"));
            response = chain.proceed(request);
        }

        // A 401 response comes back unchanged, with no event posted.
        return response;
	}
}
