/*
 * Gson maps the JSON key "all" onto the cloud value.
 */
package response;

import com.google.gson.annotations.SerializedName;

public class Clouds {


    @SerializedName("all")
    public int all;
}
