/*
 * Builds a Retrofit proxy for a caller-given service interface, backed by an OkHttp client with
 * 60-second connect, write and read timeouts and a Chucker interceptor. It also keeps the
 * dark-mode flag and the bearer header value for subclasses. init sets both fields before creating
 * the proxy, so getAuth returns null until init has run.
 */
package app.major.studio.api;

import android.content.Context;

import app.major.studio.utils.StringUtils;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class Api<T> {

    /**
     * Each URL ends with a query parameter name, so callers append the file or employee identifier
     * directly.
     */
    public static final String FILE_PREVIEW_URL = BuildConfig.HOST_URL + "File/DownloadImagePreviewByFileOID?fileOID=";
    public static final String FILE_URL = BuildConfig.HOST_URL + "File/DownloadFileByFileOID?FileOID=";
    public static final String AVATAR_URL = BuildConfig.HOST_URL + "File/GetEmployeePhoto?employeeOID=";

    protected boolean darkMode;
    protected String auth;

    public Api() {
    }

    public String getAuth() {
        return auth;
    }

    /**
     * Every call builds a new client and Retrofit instance, and relative paths declared in tClass
     * resolve against HOST_URL.
     */
    public T init(Class<T> tClass, Context context, boolean darkMode, String token) {

        this.darkMode = darkMode;
        setTokenInternal(token);

        ChuckerCollector collector = new ChuckerCollector(context, false);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ChuckerInterceptor.Builder(context)
                        .collector(collector)
                        .build())
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.HOST_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(tClass);
    }

    /**
     * A token that StringUtils.isEmpty rejects sets auth to null instead of a bare prefix; for
     * example, "abc" gives "Bearer abc".
     */
    protected void setTokenInternal(String token) {
        auth = StringUtils.isEmpty(token) ? null : "Bearer " + token;
    }
}
