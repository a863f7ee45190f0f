/*
 * Builds the HTTP stack for the weather screens: an OkHttp client with logging and timeouts, then
 * a Retrofit instance with Gson and RxJava2 adapters, then the NetworkAPI proxy. getPreparedSingle
 * moves a call's work to the io scheduler and its result to the Android main thread. It can also
 * keep a replaying copy in an LRU cache keyed by response class.
 */
package service;

import android.util.LruCache;

import com.cga.madridturismo.BuildConfig;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkService {

    private NetworkAPI networkAPI;
    public static String URL_OPEN_WEATHER = "https://api.openweathermap.org/data/";

    private OkHttpClient okHttpClient;
    /**
     * Holds up to 10 entries, one per response class; putting the same class again replaces the
     * earlier Single.
     */
    private LruCache<Class<?>, Single<?>> apiObservables;

    /**
     * Retrofit rejects a base URL without a trailing '/', so url must end with one.
     */
    public NetworkService(String url) {

        this.okHttpClient = buildClient();

        // Cache the Observables...
        apiObservables = new LruCache<>(10);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        this.networkAPI = retrofit.create(NetworkAPI.class);

    }

    // GETTERS
    public NetworkAPI getAPI() {
        return networkAPI;
    }


    public OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor((Interceptor.Chain chain) -> {
            Request original = chain.request();
            return chain.proceed(original);
        });

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Request URLs carry the API key, so bodies and URLs are only logged in debug builds
        loggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor((Interceptor.Chain chain) -> {
            Request request = chain.request();
            HttpUrl url = request
                    .url().newBuilder().build();
            Request.Builder newRequest = request.newBuilder();

            request = newRequest
                    .url(url).build();
            return chain.proceed(request);
        });
        // Requests error after 10 s without a connection or 30 s without data.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    public void clearCache(){
        apiObservables.evictAll();
    }

    /**
     * Example: retrieveFromCache true with an entry for clazz returns that entry and ignores
     * apiSingle. retrieveFromCache false with shouldRecache true wraps apiSingle anew and
     * overwrites the entry. Both false just wraps it.
     */
    public Single<?> getPreparedSingle(Single<?> apiSingle, Class<?> clazz, boolean shouldRecache, boolean retrieveFromCache){
        Single<?> preparedApiSingle = null;
        if(retrieveFromCache){
            preparedApiSingle = apiObservables.get(clazz);
        }
        if(preparedApiSingle != null){
            return preparedApiSingle;
        }else{
            preparedApiSingle = apiSingle
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if(shouldRecache){
                // cache() runs the request once, on first subscription, and replays its result or
                // error to later subscribers, which makes the stored Single reusable.
                preparedApiSingle = preparedApiSingle.cache();
                apiObservables.put(clazz, preparedApiSingle);
            }
        }
        return preparedApiSingle;
    }

    /**
     * Uncached variant that keeps the type: each subscription runs a new request on io and
     * delivers on the main thread.
     */
    public <T> Single<T> getPreparedSingle(Single<T> apiSingle){
        return apiSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
