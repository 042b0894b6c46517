/*
 * Formats whole amounts with dot groups, grouping the absolute digits and putting any minus sign
 * back in front.
 */
package com.lorlavel.sakudanarupiah.utils;

public class MoneyFormatter {

    /** The digits of amount in groups of groupSize from the right, joined by dots: 250000 gives 250.000. */
    public static String format(long amount, int groupSize) {
        String digits = String.valueOf(Math.abs(amount));
        StringBuilder out = new StringBuilder(digits);
        // Inserting from right to left keeps earlier positions valid. For 1234567 with size 3,
        // dots go in at 4 and then at 1, giving 1.234.567.
        for (int i = digits.length() - groupSize; i > 0; i -= groupSize) {
            out.insert(i, '.');
        }
        return (amount < 0 ? "-" : "") + out;
    }
}
