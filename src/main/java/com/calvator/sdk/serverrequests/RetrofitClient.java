package com.calvator.sdk.serverrequests;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

// STATIC utility class
public class RetrofitClient {
    /**
     * This instance is shared by all callers and rebuilt only when a different base URL is
     * requested, so the last URL asked for is kept.
     */
    public static Retrofit mRetrofit = null;

    // Store Base URL to detect changes
    public static String mBaseUrl = "";

    public static Retrofit getClient(String mNewBaseUrl) {
        // Rebuild the client when the base URL changes
        if (mRetrofit == null || mBaseUrl.compareTo(mNewBaseUrl) != 0) {
            mBaseUrl = mNewBaseUrl;

            // HTTP Logging
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY logs full request and response bodies, headers included, only when
            // debug logging is enabled for this tag on the device; otherwise nothing is logged.
            logging.setLevel(Log.isLoggable("RetrofitClient", Log.DEBUG)
                    ? HttpLoggingInterceptor.Level.BODY
                    : HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(logging);

            // Allow retrofit dto JSON deserialization to handle unknown JSON fields
            ObjectMapper jacksonMapper = new ObjectMapper();
            // Unknown JSON fields are ignored instead of failing the whole response.
            jacksonMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(mNewBaseUrl)
                    .addConverterFactory(JacksonConverterFactory.create(jacksonMapper));

            builder.client(httpClient.build());
            mRetrofit = builder.build();
        }

        return mRetrofit;
    }
}
