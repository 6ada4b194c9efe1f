/*
 * Gson-mapped ProgressBarStrokeView whose nested "data" JSON object is returned by GradientCard1,
 * or null when the JSON lacks it.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class ProgressStepView extends ProgressBarStrokeView {
    @SerializedName("data")
    private ProgressBarStrokeView data;

    public ProgressBarStrokeView GradientCard1() {
        return this.data;
    }
}
