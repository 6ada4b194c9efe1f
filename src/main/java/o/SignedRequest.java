package o;

import app.BaseAction;
import com.tom_roush.pdfbox.cos.COSDictionary;

public class SignedRequest extends BaseAction {
    /**
     * The no-argument form creates its own COSDictionary before calling setType.
     */
    public SignedRequest() {
        this.request = new COSDictionary();
        setType("GoToR");
    }

    public SignedRequest(COSDictionary milliseconds) {
        super(milliseconds);
    }
}
