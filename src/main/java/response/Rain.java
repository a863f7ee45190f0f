/*
 * Rain amounts read by Gson from the JSON keys "1h" and "3h".
 */
package response;

import com.google.gson.annotations.SerializedName;

public class Rain {
    @SerializedName("1h")
    public float hours1;
    @SerializedName("3h")
    public float hours3;
}
