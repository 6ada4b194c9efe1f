package o;

import java.io.IOException;

/**
 * A visitor of the objects of a PDF document: each kind of object calls its own method.
 */
public interface PdfVisitor
{
    /**
     * Visits an integer of the document.
     * @param obj The integer.
     * @return What the visit yields.
     * @throws IOException If the visit fails.
     */
    Object visitInteger(PdfInteger obj) throws IOException;

    /**
     * Visits the null object of the document.
     * @param obj The null object.
     * @return What the visit yields.
     * @throws IOException If the visit fails.
     */
    Object visitNull(NullObject obj) throws IOException;
}
