package o;

/**
 * The base of the numbers of a PDF document.
 */
public abstract class PdfNumber extends PdfItem
{
    /**
     * This will get the int value of this number; the value may be truncated.
     * @return The int value of this number.
     */
    public abstract int intValue();

    /**
     * This will get the long value of this number.
     * @return The long value of this number.
     */
    public abstract long longValue();

    /**
     * This will get the float value of this number.
     * @return The float value of this number.
     */
    public float floatValue()
    {
        return longValue();
    }
}
