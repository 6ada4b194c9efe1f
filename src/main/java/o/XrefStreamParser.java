/*
 * Reads a PDF cross-reference stream and reports each entry to an XrefHandler. parse takes the /W
 * field widths and the /Index ranges from the document's dictionary. It then reads fixed-size
 * records from the stream and numbers them by walking the ranges in order. Type 1 records report a
 * generation and an offset, type 2 records report the negated number of the stream that holds the
 * object, and other types report nothing but still use up an object number.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A parser for Cross Reference (XREF) streams.
 *
 */
public class XrefStreamParser extends BaseParser
{
    private final PdfDocument document;
    private final XrefHandler handler;

    /**
     * Creates the XREF stream parser.
     *
     * @param document the document whose stream holds the XREF data
     * @param source the source stored by the base parser
     * @param handler the consumer of the XREF entries read from the stream
     * @throws IOException when a I/O error occurs
     */
    public XrefStreamParser(PdfDocument document, RandomAccessSource source, XrefHandler handler) throws IOException
    {
        // The base parser reads from the stream opened on the document; the source argument is
        // only stored.
        super(new SourceStream(document.openStream()));
        this.source = source;
        this.document = document;
        this.handler = handler;
    }

    /**
     * Parses the XREF stream.
     *
     * @throws IOException when a I/O error occurs
     */
    public void parse() throws IOException
    {
        PdfItem o1 = document.getObject(PdfName.W);
        if (!(o1 instanceof ElementWrapper))
        {
            throw new IOException("/W array is missing in Xref stream");
        }
        ElementWrapper wArray = (ElementWrapper) o1;
        ElementWrapper indexArray = (ElementWrapper) document.getObject(PdfName.INDEX);

        // Without /Index the default is a single range that starts at object 0 and has /Size
        // entries.
        if (indexArray == null)
        {
            indexArray = new ElementWrapper();
            indexArray.add(PdfNumber.ZERO);
            indexArray.add(document.getObject(PdfName.SIZE));
        }

        List<long[]> objNumRanges = new ArrayList<>();
        for (Iterator<PdfItem> it = indexArray.iterator(); it.hasNext(); )
        {
            long start = ((PdfNumber)it.next()).longValue();
            // A trailing start value that has no count after it is ignored.
            if (!it.hasNext())
            {
                break;
            }
            int count = ((PdfNumber)it.next()).intValue();

            // Ranges with a zero or negative count are dropped, so they consume no records.
            if (count > 0)
            {
                objNumRanges.add(new long[] { start, count });
            }
        }

        Iterator<long[]> rangeIterator = objNumRanges.iterator();
        long[] currentRange = null;
        long offsetInRange = 0;

        int w0 = wArray.getInt(0);
        int w1 = wArray.getInt(1);
        int w2 = wArray.getInt(2);
        // The widths are summed as a long so that large widths cannot overflow the record size.
        // For example, widths 1, 2 and 1 give a 4-byte record.
        if (w0 < 0 || w1 < 0 || w2 < 0 || (long) w0 + w1 + w2 > Integer.MAX_VALUE)
        {
            throw new IOException("Incorrect /W array in Xref stream");
        }
        int length;
        int i;
        int j;

        byte[] record = new byte[w0 + w1 + w2];
        // The loop stops at the end of input or when the last range is used up, whichever comes
        // first.
        while (!input.isEof()
                && ((currentRange != null && offsetInRange < currentRange[1]) || rangeIterator.hasNext()))
        {
            input.read(record);

            int type = 0;
            int field1;
            int field2;
            length = w0;

            // Fields are big-endian. With w0 = 2 and bytes 0x00 0x01 the type is 1, and with w0 =
            // 0 the type stays 0.
            for (i = 0; i < length; i++)
            {
                type += (record[i] & 0xff) << ((length - i - 1) * 8);
            }

            // The loop moves to the next range only when the current one is used up, and the loop
            // condition ensures another range exists at that point.
            if (currentRange == null || offsetInRange >= currentRange[1])
            {
                currentRange = rangeIterator.next();
                offsetInRange = 0;
            }
            // A range {10, 3} numbers its records 10, 11 and 12.
            Long objectNumber = currentRange[0] + offsetInRange;
            offsetInRange++;
            // offsetInRange has already advanced, so type 0 and unknown records still use up an
            // object number.
            switch (type)
            {
                case 0:
                    break;

                case 1:
                    field1 = 0;
                    j = 0;
                    for (length = w1; j < length; j++)
                    {
                        field1 += (record[j + w0] & 0xff) << ((length - j - 1) * 8);
                    }

                    field2 = 0;
                    j = 0;
                    for (length = w2; j < length; j++)
                    {
                        field2 += (record[j + w0 + w1] & 0xff) << ((length - j - 1) * 8);
                    }

                    // field2 becomes the entry's generation, and field1, the byte offset, is
                    // passed beside it.
                    XrefEntry e = new XrefEntry(objectNumber, field2);

                    this.handler.onEntry(e, field1);
                    break;

                case 2:
                    field1 = 0;
                    j = 0;
                    for (length = w1; j < length; j++)
                    {
                        field1 += (record[j + w0] & 0xff) << ((length - j - 1) * 8);
                    }

                    e = new XrefEntry(objectNumber, 0);
                    // The entry gets generation 0, and the containing stream's number is passed
                    // negated, while a type 1 offset is passed as is.
                    this.handler.onEntry(e, -field1);
                    break;

                default:
                    break;
            }
        }
    }
}
