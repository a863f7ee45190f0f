/*
 * Gson fills one entry of the reply's weather list with its icon code and description text; fields
 * absent from the JSON stay null.
 */
package response;

import com.google.gson.annotations.SerializedName;

public class Weather {
    /**
     * OpenWeatherMap icon code such as "01d" or "10n"; TiempoActivity.getImageWeather picks the
     * animation from it and throws on null.
     */
    @SerializedName("icon")
    public String icon;
    /**
     * In the language the caller asked for; must not be empty, the screens upper-case its first
     * letter.
     */
    @SerializedName("description")
    public String description;
}
