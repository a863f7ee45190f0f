/*
 * Pairs the weather screen with its presenter. The view receives results or an error, and the
 * presenter is attached to a view and context, then fetches data and finally disposes.
 */
package tiempo;

import android.content.Context;

import response.ForecastResponse;
import response.WeatherResponse;

interface TiempoContract {

    interface TiempoView {

        void setWeather(WeatherResponse response);

        void setForecast(ForecastResponse response);

        void setError();
    }

    interface TiempoPresenter {

        void attachedView(TiempoView tiempoView, Context context);

        void dispose();

        void getWeather();

        void getForecast();
    }
}
