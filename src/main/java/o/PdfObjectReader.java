package o;

import java.io.IOException;

/**
 * A reader of {@link PdfItem}s.
 *
 * @see PdfItem
 */
public interface PdfObjectReader
{
    /**
     * Reads an object.
     *
     * @return the object read
     * @throws IOException when a I/O error occurs
     */
    PdfItem readObject() throws IOException;
}
