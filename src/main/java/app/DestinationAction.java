/*
 * An action whose default constructor sets an S subtype. Its parse hands the D entry of the
 * dictionary to Destination.from for conversion.
 */
package app;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import java.io.IOException;

public class DestinationAction extends BaseAction {

    public DestinationAction() {
        super();
        setType("");
    }

    public DestinationAction(COSDictionary request) {
        super(request);
    }

    public Destination parse() throws IOException {
        return Destination.from(getRequest().getDictionaryObject(COSName.D));
    }

}
