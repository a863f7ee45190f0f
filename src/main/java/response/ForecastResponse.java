/*
 * Top-level forecast reply. Repository compares code with 200, and TiempoActivity hands list to
 * its adapter.
 */
package response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForecastResponse {
    @SerializedName("cod")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("list")
    public List<Forecast> list;
}
