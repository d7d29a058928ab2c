package com.ixvera.anyoneuser.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding of amounts and durations for display.
 */
public class ArithUtils {

    /**
     * The value rounded half-up to {@code scale} decimals, as plain digits (e.g. 19.899, 2 gives
     * "19.90"), so the text can be read back as a number.
     */
    public static String round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A duration in seconds as whole minutes, rounded up so that any wait shows at least one
     * minute once it is not zero (e.g. 90 gives "2", 0 gives "0").
     */
    public static String saveSecond(int seconds) {
        if (seconds <= 0) {
            return "0";
        }
        return String.valueOf((seconds + 59) / 60);
    }
}
