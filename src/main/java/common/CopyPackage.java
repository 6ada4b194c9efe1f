/*
 * A pass-through filter: build copies the input to the output unchanged and returns an AlbumStyle
 * built from the given parameters.
 */
package common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class CopyPackage extends AttributionPackage
{
    @Override
    public AlbumStyle build(final InputStream inputStream, final OutputStream outputStream, final RequestParams requestParams, final int n) throws IOException {
        StreamUtils.copy(inputStream, outputStream);
        return new AlbumStyle(requestParams);
    }
}
