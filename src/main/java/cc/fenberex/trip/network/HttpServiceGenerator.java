/*
 * Builds and caches two Retrofit HttpService instances that share one header scheme: a main
 * service whose base URL comes from the stored "apiUrl" config value, and a config service whose
 * base URL comes from the "trip.api.url" system property or else API_BASE_URL. Each OkHttpClient
 * gets an interceptor that adds version, device and platform headers to every request, plus user
 * id and token headers while MyInfo holds user info. Each client also gets 30-second write,
 * connect and read timeouts. Both services are kept in static fields after the first build, so
 * later calls return that same instance whatever builder they pass.
 */
package cc.fenberex.trip.network;

import android.text.TextUtils;

import cc.fenberex.trip.db.SystemConfigDBManager;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.utils.DebugLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpServiceGenerator {

    public static final String WEB_URL = "http://app.trip.example/";

    /**
     * Default base URL for createConfigService when the "trip.api.url" system property is not set.
     */
    public static final String API_BASE_URL = "https://api.trip.example/";
    public static final String API_BASE_URL_DEBUG = "http://203.0.113.10:31370/";

    public static final String API_UPLOAD_URL = "https://cdn.trip.example/uploader/files";
    public static final String API_UPLOAD_URL_DEBUG = "http://cdn-test.trip.example/uploader/files";

    /**
     * Header names written by both interceptors; KEY_ID and KEY_TOKEN are sent only when user info
     * is present.
     */
    public static final String KEY_VERSION = "CLIENT-V";
    public static final String KEY_DEVICE_ID = "CLIENT-D";
    public static final String KEY_PLATFORM = "CLIENT-P";
    public static final String KEY_TOKEN = "CLIENT-T";
    public static final String KEY_ID = "CLIENT-I";

    /**
     * Value sent under KEY_PLATFORM on every request.
     */
    public static final String VALUE_PLATFORM = "android";

    /**
     * Cached main service; once non-null, createService(builder) returns it and ignores the
     * builder argument.
     */
    private static HttpService httpService;
    /**
     * Set only after a non-empty "apiUrl" is found, so a null return from createService() leaves
     * it null and the lookup runs again on the next call.
     */
    private static Retrofit.Builder builder;
    private static OkHttpClient client;
    /**
     * Shared client builder; the interceptor and timeouts are added to it inside the httpService
     * == null branch, before the client is built.
     */
    private static OkHttpClient.Builder httpClient =
            new OkHttpClient.Builder();

    /**
     * Cached config service, built and held apart from the main service with its own client.
     */
    private static HttpService configHttpService;
    private static Retrofit.Builder configBuilder;
    private static OkHttpClient configClient;

    /**
     * Returns null when no "apiUrl" value is stored, so callers must handle a null service until
     * that config exists.
     */
    public static HttpService createService() {

        if (builder == null) {
            String baseUrl = SystemConfigDBManager.getInstance(AppInfoManager.getInstance().getContext()).getValueFromKey("apiUrl");
            if (TextUtils.isEmpty(baseUrl)) {
                return null;
            } else {
                baseUrl = baseUrl + "/";
            }

            builder =
                    new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addConverterFactory(
                                    GsonConverterFactory.create());
        }


        return createService(builder);
    }

    public static HttpService createService(
            Retrofit.Builder
                    builder) {
        if (httpService == null) {
            // Runs on every request, so user info is read at send time and a login or logout
            // changes later headers without rebuilding the client.
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();

                    // Request customization: add request headers
                    Request.Builder requestBuilder = original.newBuilder()
                            .method(original.method(), original.body())
                            .addHeader(KEY_VERSION, String.valueOf(AppInfoManager.getInstance().getVersionCode()))
                            .addHeader(KEY_DEVICE_ID, AppInfoManager.getInstance().getDeviceId())
                            .addHeader(KEY_PLATFORM, VALUE_PLATFORM);

                    // Uid and token are added together, and only when getInfo() returns non-null.
                    if (MyInfo.getInstance().getInfo() != null) {
                        requestBuilder.addHeader(KEY_ID, MyInfo.getInstance().getInfo().getUid())
                                .addHeader(KEY_TOKEN, MyInfo.getInstance().getInfo().getToken());

                        DebugLog.d("=============i=====" + MyInfo.getInstance().getInfo().getUid());

                    }

                    Request request = requestBuilder.build();
                    DebugLog.d(request.url().toString());
                    return chain.proceed(request);
                }
            });

            httpClient.writeTimeout(30, TimeUnit.SECONDS);
            httpClient.connectTimeout(30, TimeUnit.SECONDS);
            httpClient.readTimeout(30, TimeUnit.SECONDS);

            // The built client is kept in a static field alongside the service.
            client = httpClient.build();
            Retrofit retrofit =
                    builder.client(
                            client)
                            .build();
            httpService =
                    retrofit.create(HttpService.class);
        }
        return httpService;
    }

    /**
     * The builder is rebuilt on each call while the service is built only on the first, so a later
     * change to the system property does not reach the cached service.
     */
    public static HttpService createConfigService() {
        // The system property wins over API_BASE_URL; its value is used as given, so it must
        // already end with a slash for Retrofit to accept it.
        String baseUrl = System.getProperty("trip.api.url", API_BASE_URL);
        configBuilder =
                new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(
                                GsonConverterFactory.create());
        return createConfigService(configBuilder);
    }

    public static HttpService createConfigService(
            Retrofit.Builder
                    builder) {
        if (configHttpService == null) {
            // A fresh local builder, so the config client shares no interceptors or settings with
            // the main client.
            OkHttpClient.Builder configHttpClient = new OkHttpClient.Builder();
            // Adds the same headers as the main interceptor, with user id and token only while
            // user info exists.
            configHttpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();

                    // Request customization: add request headers
                    Request.Builder requestBuilder = original.newBuilder()
                            .method(original.method(), original.body())
                            .addHeader(KEY_VERSION, String.valueOf(AppInfoManager.getInstance().getVersionCode()))
                            .addHeader(KEY_DEVICE_ID, AppInfoManager.getInstance().getDeviceId())
                            .addHeader(KEY_PLATFORM, VALUE_PLATFORM);

                    if (MyInfo.getInstance().getInfo() != null) {
                        requestBuilder.addHeader(KEY_ID, MyInfo.getInstance().getInfo().getUid())
                                .addHeader(KEY_TOKEN, MyInfo.getInstance().getInfo().getToken());
                        DebugLog.d("=============i=====" + MyInfo.getInstance().getInfo().getUid());

                    }

                    Request request = requestBuilder.build();
                    DebugLog.d(request.url().toString());
                    return chain.proceed(request);
                }
            });

            configHttpClient.writeTimeout(30, TimeUnit.SECONDS);
            configHttpClient.connectTimeout(30, TimeUnit.SECONDS);
            configHttpClient.readTimeout(30, TimeUnit.SECONDS);

            configClient = configHttpClient.build();
            Retrofit retrofit =
                    builder.client(
                            configClient)
                            .build();
            configHttpService =
                    retrofit.create(HttpService.class);
        }
        return configHttpService;
    }
}
