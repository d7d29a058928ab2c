package com.ixvera.anyoneuser.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Parsing and formatting of amounts sent as text.
 */
public class ConvertUtil {

    /** The number in the text, or {@code defaultValue} when the text is empty or not a number. */
    public static double convertToDouble(String number, double defaultValue) {
        if (number == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(number.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * An amount with two decimals, rounded half-up, e.g. "120" gives "120.00" (shown after
     * "HK$"). Text that is not a number counts as 0.
     */
    public static String setDouble(String number) {
        return format(number, "0.00");
    }

    /**
     * An amount with at most two decimals and no trailing zeros, e.g. "150.0" gives "150" and
     * "88.456" gives "88.46", for amounts inside running text.
     */
    public static String setDouble01(String number) {
        return format(number, "0.##");
    }

    /** Whether the text holds at least one digit. */
    public static boolean isContainsNum(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static String format(String number, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        // Through BigDecimal, so that e.g. 2.675 rounds to 2.68 as written, not as stored.
        return format.format(new BigDecimal(String.valueOf(convertToDouble(number, 0))));
    }
}
