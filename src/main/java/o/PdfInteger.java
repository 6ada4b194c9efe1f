package o;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * This represents an integer number in a PDF document.
 *
 */
public final class PdfInteger extends PdfNumber
{
    /**
     * One slot per cached value from -100 to 256, 357 slots in all, filled lazily on first
     * request.
     */
    private static final PdfInteger[] CACHE = new PdfInteger[357];

    /**
     * These must stay below CACHE: static fields initialise in order, so of() would find a null
     * array if they came first.
     */
    public static final PdfInteger ZERO = of(0);
    public static final PdfInteger ONE = of(1);
    public static final PdfInteger TWO = of(2);
    public static final PdfInteger THREE = of(3);

    private final long value;

    /**
     * Get the PdfInteger value of an Integer/long, e.g. {@code PdfInteger.of(1)} for PDF {@code 1}.
     * Values from -100 to 256 are cached.
     */
    public static PdfInteger of(long value)
    {
        if (-100 <= value && value <= 256)
        {
            // Shifts the range so -100 maps to slot 0 and 256 to slot 356; for example, 5 lands in
            // slot 105.
            int cachedNumberIndex = (int) value + 100;
            if (CACHE[cachedNumberIndex] == null)
            {
                CACHE[cachedNumberIndex] = new PdfInteger(value);
            }
            return CACHE[cachedNumberIndex];
        }
        // Values outside the cached range get a new object on every call, so compare instances
        // with equals, not ==.
        return new PdfInteger(value);
    }

    /**
     * Constructor.
     * @param value The value of the integer object.
     */
    private PdfInteger(long value)
    {
        this.value = value;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof PdfInteger))
        {
            return false;
        }
        PdfInteger other = (PdfInteger) o;
        return other.intValue() == intValue();
    }

    @Override
    public int hashCode()
    {
        // Folds the high 32 bits into the low 32, as Long.hashCode does; for example, 5 hashes to
        // 5.
        return (int)(value ^ (value >> 32));
    }

    @Override
    public String toString()
    {
        return "COSInt{" + value + "}";
    }

    /**
     * This will get the int value of this PDF number object; the value may be truncated.
     * @return The value of the integer.
     */
    @Override
    public int intValue()
    {
        // The cast keeps only the low 32 bits; for example, 4294967297 becomes 1.
        return (int)value;
    }

    /**
     * This will get the long value of this PDF number object.
     * @return The value of the integer.
     */
    @Override
    public long longValue()
    {
        return value;
    }

    @Override
    public Object accept(PdfVisitor visitor) throws IOException
    {
        return visitor.visitInteger(this);
    }

    /**
     * This will write the PDF representation of this object.
     * @param output The stream to write to.
     * @throws IOException If there is an error writing to the stream.
     */
    public void writeTo(OutputStream output) throws IOException
    {
        // The decimal text is all ASCII digits plus an optional minus sign, so each char becomes
        // one byte; -42 writes three bytes.
        output.write(String.valueOf(value).getBytes(StandardCharsets.ISO_8859_1));
    }
}
