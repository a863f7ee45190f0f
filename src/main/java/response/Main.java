/*
 * Gson target for the "main" block; the screens round temp to whole degrees for display.
 */
package response;

import com.google.gson.annotations.SerializedName;

public class Main {
    @SerializedName("temp")
    public float temp;
    @SerializedName("humidity")
    public int humidity;
    @SerializedName("pressure")
    public float pressure;
}
