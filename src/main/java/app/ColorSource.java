/*
 * Abstract base for color sources that holds a PDFBox COSArray color space, returns it as the COS
 * object, and leaves the name to subclasses.
 */
package app;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

public abstract class ColorSource implements COSObjectable {

    protected COSArray colorSpace;

    @Override
    public COSBase getCOSObject() {
        return colorSpace;
    }

    public abstract String colorName();
}
