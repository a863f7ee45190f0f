package response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherResponse {
    /**
     * The repository treats any value other than 200 as a failure.
     */
    @SerializedName("cod")
    public int code;
    @SerializedName("main")
    public Main main;
    @SerializedName("weather")
    public List<Weather> weather;
    @SerializedName("sys")
    public Sys sys;

    public static class Sys {
        /**
         * Seconds since the epoch; the activity multiplies by 1000 before formatting.
         */
        @SerializedName("sunrise")
        public long sunrise;
        @SerializedName("sunset")
        public long sunset;
    }
}
