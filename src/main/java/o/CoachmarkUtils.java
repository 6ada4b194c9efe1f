/*
 * Gson model for a FAQ response, filled from the JSON keys "data", "sugestoes" and "faqs".
 */
package o;

import br.com.daldadex.pf.feature.attendance.model.AttendanceFaq;
import br.com.daldadex.pf.feature.attendance.model.AttendanceInnerFaq;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CoachmarkUtils {
    @SerializedName("data")
    private ArrayList<AttendanceInnerFaq> innerResponse;
    @SerializedName("sugestoes")
    private ArrayList<String> suggestions;
    @SerializedName("faqs")
    private ArrayList<AttendanceFaq> faqs;

    public ArrayList<AttendanceFaq> getFaqs() {
        return this.faqs;
    }

    public void setFaqs(ArrayList<AttendanceFaq> faqs2) {
        this.faqs = faqs2;
    }

    public ArrayList<AttendanceInnerFaq> getInnerResponse() {
        return this.innerResponse;
    }
}
