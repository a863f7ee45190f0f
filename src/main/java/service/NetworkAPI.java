/*
 * Retrofit interface with two GET calls, current weather and forecast, relative to
 * NetworkService's base URL. Each returns a Single that emits one Gson-parsed response or an
 * error.
 */
package service;

import io.reactivex.Single;

import response.ForecastResponse;
import response.WeatherResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NetworkAPI {
    /**
     * With encoded = true Retrofit puts values into the URL without percent-encoding, so callers
     * must pass URL-safe text such as "Madrid,es".
     */
    @GET("2.5/weather")
    Single<WeatherResponse> getWeather(@Query(value = "q", encoded = true) String q,
                                                 @Query(value = "units", encoded = true) String units,
                                                 @Query(value = "lang", encoded = true) String lang,
                                                 @Query(value = "appid", encoded = true) String appid);
    @GET("2.5/forecast")
    Single<ForecastResponse> getForecast(@Query(value = "q", encoded = true) String q,
                                   @Query(value = "units", encoded = true) String units,
                                   @Query(value = "lang", encoded = true) String lang,
                                   @Query(value = "appid", encoded = true) String appid);


}
