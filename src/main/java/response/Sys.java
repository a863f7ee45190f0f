/*
 * Gson target for the sunrise and sunset times of a weather reply.
 */
package response;

import com.google.gson.annotations.SerializedName;

public class Sys {
    /**
     * Seconds since the epoch; the activity multiplies by 1000 before formatting.
     */
    @SerializedName("sunrise")
    public long sunrise;
    /**
     * Same unit as sunrise.
     */
    @SerializedName("sunset")
    public long sunset;
}
