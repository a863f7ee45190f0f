/*
 * Fetches Madrid's current weather and forecast in metric units with Spanish text, reading the API
 * key from string resources. Each call builds its own NetworkService and uses only the uncached
 * getPreparedSingle, so requests share no cache.
 */
package service;

import android.content.Context;

import com.cga.madridturismo.R;

import io.reactivex.Single;

import response.ForecastResponse;
import response.WeatherResponse;

public class Repository{

    public Single<WeatherResponse> getWeather(Context context) {
        NetworkService networkService = new NetworkService(NetworkService.URL_OPEN_WEATHER);

        return  networkService.getPreparedSingle(networkService.getAPI().getWeather("Madrid,es", "metric","es", context.getString(R.string.open_weather_api_key)))
                .map(weatherResponse -> {
                    // Any cod other than 200 is mapped to null instead of the response.
                    if (weatherResponse.code != 200) {
                        return null;
                    } else {
                        return weatherResponse;
                    }
                });
    }

    public Single<ForecastResponse> getForecast(Context context) {
        NetworkService networkService = new NetworkService(NetworkService.URL_OPEN_WEATHER);

        return networkService.getPreparedSingle(networkService.getAPI().getForecast("Madrid,es", "metric","es", context.getString(R.string.open_weather_api_key)))
                .map(forecastResponse -> {
                    if (forecastResponse.code != 200) {
                        return null;
                    } else {
                        return forecastResponse;
                    }
                });
    }

}
