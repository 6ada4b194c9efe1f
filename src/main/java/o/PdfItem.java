package o;

import java.io.IOException;

/**
 * The base of the objects of a PDF document (numbers, the null object...).
 */
public abstract class PdfItem
{
    /**
     * Hands this object to the visitor's method for its kind.
     * @param visitor The visitor of the document's objects.
     * @return What the visitor returns for this object.
     * @throws IOException If the visitor fails to handle the object.
     */
    public abstract Object accept(PdfVisitor visitor) throws IOException;
}
