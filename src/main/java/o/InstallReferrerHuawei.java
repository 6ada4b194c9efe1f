/*
 * Base for handlers that are given a PDFStreamEngine through setClickTimestamp, report a string
 * from getSource, and act on an Operator with its COSBase operands; the engine stays null until
 * set.
 */
package o;

import com.tom_roush.pdfbox.contentstream.PDFStreamEngine;
import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.cos.COSBase;
import java.io.IOException;
import java.util.List;

public abstract class InstallReferrerHuawei {
    protected PDFStreamEngine clickTimestamp;

    protected InstallReferrerHuawei() {
    }

    public void setClickTimestamp(PDFStreamEngine timestamp) {
        this.clickTimestamp = timestamp;
    }

    public abstract String getSource();

    public abstract void process(Operator reader, List<COSBase> list) throws IOException;
}
