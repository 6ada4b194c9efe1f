package o;

import com.google.gson.annotations.SerializedName;

public class setActiveIndicatorStrokeWidth {
    @SerializedName(value = "statusCode")
    private String cod;
}
