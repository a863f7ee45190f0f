/*
 * Top-level Gson target for a weather reply, holding the status code and the nested main object,
 * weather list and sys object.
 */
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
}
