package o;

import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.text.PDFMarkedContentExtractor;
import java.io.IOException;
import java.util.List;

public class InstallReferrerReadListener extends InstallReferrerHuawei {

    @Override
    public void process(Operator referrer, List<COSBase> eventQueue) throws IOException {
        // Acts only for a PDFMarkedContentExtractor. A null or other timestamp fails the check and
        // nothing happens.
        if (this.clickTimestamp instanceof PDFMarkedContentExtractor) {
            ((PDFMarkedContentExtractor)this.clickTimestamp).endMarkedContentSequence();
        }
    }

    @Override
    public String getSource() {
        // Fixed source tag for this reader.
        return "EMC";
    }
}
