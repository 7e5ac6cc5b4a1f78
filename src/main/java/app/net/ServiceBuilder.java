package app.net;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The one Retrofit + OkHttp builder. Every base URL passes through url(), so the system property
 * app.server (e.g. -Dapp.server=http://127.0.0.1:18080/) points it at the local server.
 */
public class ServiceBuilder {

    public static final String SERVER_PROPERTY = "app.server";

    public final Retrofit.Builder retrofit = new Retrofit.Builder();
    public final OkHttpClient.Builder client = new OkHttpClient.Builder();

    public ServiceBuilder(String baseUrl) {
        retrofit.baseUrl(url(baseUrl));
        // what Retrofit does when it detects Android (by the Dalvik VM name): callbacks on the main thread
        retrofit.callbackExecutor(new Handler(Looper.getMainLooper())::post);
    }

    public ServiceBuilder addInterceptor(Interceptor interceptor) {
        client.addInterceptor(interceptor);
        return this;
    }

    public ServiceBuilder addConverterFactory(Converter.Factory factory) {
        retrofit.addConverterFactory(factory);
        return this;
    }

    public <T> T create(Class<T> service) {
        return retrofit.client(client.build()).build().create(service);
    }

    /**
     * Without app.server the given URL stays. With it, scheme, host and port are replaced and the
     * rest is kept: "https://api.example/pay/" becomes "http://127.0.0.1:18080/pay/".
     */
    public static String url(String given) {
        String server = System.getProperty(SERVER_PROPERTY);
        int host = given == null ? -1 : given.indexOf("://");
        if (server == null || server.isEmpty() || host < 0 || !given.startsWith("http")) {
            return given;
        }
        int rest = given.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int i = given.indexOf(c, host + 3);
            if (i >= 0 && i < rest) {
                rest = i;
            }
        }
        String path = given.substring(rest);
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + path;
    }
}
