package com.welbefen.sh.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic.
 */
public class CalcUtils {

    /**
     * @return value1 / value2 rounded half up to 2 decimals
     */
    public static double divide(Double value1, Double value2) {
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
