package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Implements the DCT (JPEG) filter.
 */
final class entryRemoved extends evictAll
{
    /**
     * Copies the JPEG data through unchanged.
     */
    @Override
    public createCount Data(final InputStream input, final OutputStream encoded, final CardView parameters,
                                 final int index) throws IOException
    {
        CLParsingException.GradientCard0(input, encoded);
        return new createCount(parameters);
    }

    /**
     * Encoding is not supported; only logs a warning.
     */
    @Override
    protected void GradientCard1(final InputStream encodedData, final OutputStream decodedData,
                              final CardView parameters) throws IOException
    {
        android.util.Log.w("PdfBox-Android", "DCTFilter#encode is not implemented yet, skipping this stream.");
    }
}
