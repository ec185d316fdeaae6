package sdk.content.main.module.core.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stands for the DP content SDK's count formatter: a count under ten thousand as it is, larger ones
 * in units of ten thousand (万) with at most the given number of decimals.
 */
public final class CountFormatter {
    public static String format(long count, int decimals) {
        if (count < 10000L) {
            return String.valueOf(count);
        }
        BigDecimal value = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000L), decimals, RoundingMode.DOWN);
        return value.stripTrailingZeros().toPlainString() + "万";
    }
}
