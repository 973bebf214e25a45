package app.major.studio.staff.support;

import android.content.Context;

import app.major.studio.staff.UserRepository;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

/**
 * Shared Picasso whose requests carry the user's bearer token, for images the server only gives
 * to signed-in users.
 */
public class PicassoWithAuth {
    private static Picasso instance;

    public static synchronized Picasso getInstance(Context context) {
        if (instance == null) {
            // The token is read on every request, so a new login needs no new instance.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .addHeader("Authorization", "Bearer " + UserRepository.getToken())
                            .build()))
                    .build();
            instance = new Picasso.Builder(context.getApplicationContext())
                    .downloader(new OkHttp3Downloader(client))
                    .build();
        }
        return instance;
    }
}
