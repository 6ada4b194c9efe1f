/*
 * Abstract base for stream filters: build reads encoded bytes from an input stream, writes the
 * result to an output stream and returns a DecodeResult. getDecodeParams gives subclasses the
 * decode-parameter dictionary for the filter at a given position.
 */
package common;

import android.util.Log;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.filter.DecodeResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AttributionPackage
{
    protected AttributionPackage() {
    }
    
    /**
     * A single dictionary applies to every index n. An array is indexed by n, so n = 1 in a
     * two-entry array returns the second entry. An index past the end, a missing entry or any
     * other type gives a new empty dictionary.
     */
    protected static COSDictionary getDecodeParams(final COSDictionary parameters, final int n) {
        final COSBase decodeParams = parameters.getDictionaryObject(COSName.DECODE_PARMS, COSName.DP);
        if (decodeParams instanceof COSDictionary) {
            return (COSDictionary)decodeParams;
        }
        if (decodeParams instanceof COSArray) {
            final COSArray paramArray = (COSArray)decodeParams;
            if (n < paramArray.size()) {
                return (COSDictionary)paramArray.getObject(n);
            }
        }
        else if (decodeParams != null) {
            // Logged only when an entry exists but is neither a dictionary nor an array.
            Log.e("PdfBox-Android", "Expected DecodeParams to be an Array or Dictionary but found " + decodeParams.getClass().getName());
        }
        return new COSDictionary();
    }
    
    public abstract DecodeResult build(final InputStream p0, final OutputStream p1, final COSDictionary p2, final int p3) throws IOException;
}
