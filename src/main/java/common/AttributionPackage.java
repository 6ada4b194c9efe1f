package common;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AttributionPackage
{
    protected AttributionPackage() {
    }
    
    protected static RequestParams getDecodeParams(final RequestParams parameters, final int n) {
        final PdfObject decodeParams = parameters.getValue(PdfName.DECODE_PARAMS, PdfName.DECODE_PARAMS_ABBREVIATED);
        if (decodeParams instanceof RequestParams) {
            return (RequestParams)decodeParams;
        }
        if (decodeParams instanceof PdfArray) {
            final PdfArray paramArray = (PdfArray)decodeParams;
            if (n < paramArray.size()) {
                return (RequestParams)paramArray.getObject(n);
            }
        }
        else if (decodeParams != null) {
            Log.e("PdfBox-Android", "Expected DecodeParams to be an Array or Dictionary but found " + decodeParams.getClass().getName());
        }
        return new RequestParams();
    }
    
    public abstract AlbumStyle build(final InputStream p0, final OutputStream p1, final RequestParams p2, final int p3) throws IOException;
}
