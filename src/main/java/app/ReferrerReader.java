/*
 * PDFBox operator processor that begins a marked-content sequence. It takes the last COSName among
 * the operands as the tag. Only when the engine is a PDFMarkedContentExtractor does it start the
 * sequence, passing no properties.
 */
package app;

import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.contentstream.operator.OperatorProcessor;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.text.PDFMarkedContentExtractor;
import java.io.IOException;
import java.util.List;

public class ReferrerReader extends OperatorProcessor {

    @Override
    public void process(Operator event, List<COSBase> messages) throws IOException {
        COSName attribution = null;

        // A later name overrides an earlier one, and if there is no name operand the tag stays
        // null.
        for (COSBase data : messages) {
            if (data instanceof COSName) {
                attribution = (COSName) data;
            }
        }

        if (context instanceof PDFMarkedContentExtractor) {
            ((PDFMarkedContentExtractor) context)
                    .beginMarkedContentSequence(attribution, null);
        }
    }

    @Override
    public String getName() {
        return "";
    }
}
