package o;

import java.io.IOException;

/**
 * A reader of {@link PdfObject}s.
 *
 * @see PdfObject
 */
public interface PdfObjectReader
{
    /**
     * Reads an object.
     *
     * @return the object read
     * @throws IOException when a I/O error occurs
     */
    PdfObject readObject() throws IOException;
}
