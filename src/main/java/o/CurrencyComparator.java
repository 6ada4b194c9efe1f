/*
 * Orders Currency objects by their currency code strings using String.compareTo, so a EUR currency
 * sorts before USD because compareTo returns a negative value. Each member also marks its own slot
 * in a shared probe array.
 */
package o;

import java.util.Comparator;
import java.util.Currency;
import support.CoverageProbes;

final class CurrencyComparator
    implements Comparator
{

    CurrencyComparator()
    {
        super();

            boolean flags[] = getProbes();
            flags[0] = true;
    }

    @Override
    public int compare(Object first, Object second)
    {
        boolean flags[] = getProbes();
        int i = compareCurrencies((Currency)first, (Currency)second);
        flags[2] = true;
        return i;
    }

    public int compareCurrencies(Currency currency, Currency other)
    {
        boolean flags[] = getProbes();
        int i = currency.getCurrencyCode().compareTo(other.getCurrencyCode());
        flags[1] = true;
        return i;
    }

    private static transient boolean[] probes;

    /**
     * The array is fetched on first use and cached in a static field; slot 0 marks construction,
     * slot 1 compareCurrencies and slot 2 compare.
     */
    private static boolean[] getProbes()
    {
        boolean flags[] = probes;
        if(flags == null)
        {
            flags = CoverageProbes.getProbes(-5251514539957670710L, "", 3);
            probes = flags;
        }
        return flags;
    }
}
