/*
 * Gson target for the "wind" block, carrying only its speed value.
 */
package response;

import com.google.gson.annotations.SerializedName;

public class Wind {
    @SerializedName("speed")
    public float speed;
}
