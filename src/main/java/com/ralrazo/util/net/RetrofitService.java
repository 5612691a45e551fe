/*
 * Builds one shared Retrofit service over one OkHttpClient and attaches the stored login token to
 * every request. The getter that takes a Context creates the service on first use behind a
 * double-checked lock, then on every call reloads the token from SharedPreferences into a static
 * field. The client's single interceptor reads that field per request, adds it as a token header
 * when non-empty, logs the request through printRequest, and once the response arrives reads the
 * whole body into a string and rebuilds the response around it. Responses are converted by
 * StringConverterFactory and wrapped as RxJava 2 Observables.
 */
package com.ralrazo.util.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralrazo.util.Constants;
import com.ralrazo.util.SharedPreferencesUtils;
import com.ralrazo.util.UrlConstant;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import me.jingbin.mvpbinding.acustom.BuildFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * retrofit请求工具类
 *
 * 功 能：服务接口工具类
 */
public class RetrofitService {
    /**
     * volatile lets the double-checked creation below publish a fully built service to other
     * threads.
     */
    private static volatile LingzhiApi pinganAPI;

    private static OkHttpClient mOkHttpClient;


    /**
     * Shared by all requests and read inside the interceptor at send time, so setToken affects
     * every later request, including ones made through the already built service.
     */
    private static String token ;

    // 获得服务接口
    public static LingzhiApi createPinganAPI(Context context) {
        if (pinganAPI == null) {
            synchronized (RetrofitService.class) {
                if (pinganAPI == null) {
                    initPinganAPI();
                }
            }
        }
        // Runs on every call, not only at creation, so a token saved or cleared after login is
        // picked up the next time the service is requested; a missing preference sets null, and no
        // header is sent.
        setToken(SharedPreferencesUtils.getString(context, Constants.PREFERENCES_LOGIN_TOKEN));

        return pinganAPI;
    }

    /**
     * Public and unguarded: each call builds a new service and replaces the shared one, reusing
     * the client if it exists.
     */
    public static void initPinganAPI() {
        if (mOkHttpClient == null) {
            initOkHttpClient();
        }
        // The base URL goes through BuildFactory.serverUrl first; Retrofit rejects a base URL that
        // does not end in a slash, and the relative paths in UrlConstant resolve beneath it.
        pinganAPI = new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl(BuildFactory.serverUrl(UrlConstant.BASE_URL))
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(LingzhiApi.class);
    }

    public static void setToken(String mToken) {
        token=mToken;
    }

    /**
     * 初始化okhttp
     */
    private static void initOkHttpClient() {
        // The null check makes a second call a no-op, so the interceptor is installed once; only
        // the connect timeout is raised to 50 seconds, and read and write timeouts keep OkHttp's
        // defaults.
        if (mOkHttpClient == null) {

            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The interceptor runs once per call, before and after the network exchange.
                    // A saved token goes out with the request.
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    if (!TextUtils.isEmpty(token)) {
                        requestBuilder.header("token", token);
                    }
                    Request request = requestBuilder.build();

                    // 直接logAllRequest
                    RetrofitService.printRequest(request);

                    // Everything before proceed shapes the outgoing request; everything after
                    // works on the network response.
                    Response response = chain.proceed(request);

                    // 返回的MediaType对象是该返回的数据类型，如html，text之类的
                    MediaType contentType = response.body().contentType();
                    // 返回的数据，以String类型返回
                    String body = response.body().string();

                    // Only the path and the body's size are logged: the query and the body carry
                    // the phone, the captcha and the token.
                    Log.v(
                            "请求结果",
                            "requestUrl：" + request.url().encodedPath() + "-------->"
                                    + "responseBody " + body.length() + " chars");

                    String cacheControl = request.cacheControl().toString();
                    // string() consumes the body, so the response is rebuilt with a new body
                    // holding the same text and content type; otherwise the converter downstream
                    // would read an already consumed stream.
                    return response.newBuilder()
                            .header("Cache-Control", cacheControl)
                            .body(ResponseBody.create(contentType, body))
                            .removeHeader("Pragma")
                            .build();
                }
            };

            // 初始化okhttp

            mOkHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                        .connectTimeout(50, TimeUnit.SECONDS)
                    .build();
        }
    }


    /**
     * Copies the request body into a local buffer only to log its length; GET calls from
     * LingzhiApi carry no body, so it logs as null.
     */
    private static void printRequest(Request request) {

        StringBuilder sLog = new StringBuilder();
        RequestBody requestBody = request.body();
        String paramsStr = "";
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            try {
                // If writing fails, the buffer stays partial and the log shows the size of what
                // was read.
                requestBody.writeTo(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // UTF-8 applies unless the body's content type names its own charset.
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(Charset.forName("UTF-8"));
            }
            paramsStr = buffer.readString(charset);
        } else {
            paramsStr = null;

        }

        // The query, the header values and the body carry credentials and the token: only the
        // path, the header names and the body's size are logged.
        sLog.append(String.format("发送请求\nmethod：%s\nurl：%s\nheaders: %s\nbody：%s", request.method(), request.url().encodedPath(),
                request.headers().names(), paramsStr == null ? null : paramsStr.length() + " chars"));
        // Logged at error level for every request, not only for failures.
        Log.e("RetrofitService",sLog.toString());

    }
}
