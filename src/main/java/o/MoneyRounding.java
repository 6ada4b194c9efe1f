/*
 * Rounds amounts to two decimals, half to even: 2.345 gives 2.34.
 */
package o;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MoneyRounding {
    public static BigDecimal round(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_EVEN);
    }
}
