/*
 * One entry of the forecast list, filled by Gson. Its dt key feeds date in epoch seconds, which
 * TiempoAdapter multiplies by 1000 before formatting. When the JSON has no rain or snow object,
 * those fields stay null.
 */
package response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Forecast {
    @SerializedName("dt")
    public long date;
    @SerializedName("main")
    public Main main;
    @SerializedName("weather")
    public List<Weather> weather;
    @SerializedName("clouds")
    public Clouds clouds;
    @SerializedName("wind")
    public Wind wind;
    @SerializedName("rain")
    public Rain rain;
    @SerializedName("snow")
    public Snow snow;
}
