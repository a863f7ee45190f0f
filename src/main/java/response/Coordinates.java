/*
 * Gson target for coordinates; JSON "lon" and "lat" fill longitud and latitud.
 */
package response;

import com.google.gson.annotations.SerializedName;

public class Coordinates {
    @SerializedName("lon")
    public double longitud;
    @SerializedName("lat")
    public double latitud;
}
