package me.jingbin.mvpbinding.acustom;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the back-end (OkHttp, Gson, RxJava 2), one per interface and
 * address, all on one OkHttp client.
 */
public class BuildFactory {

    /**
     * JVM system property naming the server to use instead of the one in the code's URLs, e.g.
     * "http://127.0.0.1:8080".
     */
    private static final String SERVER_PROPERTY = "api.server";

    private static final BuildFactory INSTANCE = new BuildFactory();

    private final OkHttpClient client = new OkHttpClient();
    private final Map<String, Object> services = new HashMap<>();

    public static BuildFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The service for the interface at baseUrl (with the server setting applied).
     */
    public synchronized <T> T create(Class<T> service, String baseUrl) {
        String url = serverUrl(baseUrl);
        String key = service.getName() + " " + url;
        Object created = services.get(key);
        if (created == null) {
            created = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(service);
            services.put(key, created);
        }
        return service.cast(created);
    }

    /**
     * url with its scheme, host and port replaced by those of the api.server setting, its path
     * kept; url itself when the setting is unset.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server.trim());
        return HttpUrl.get(url).newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }
}
