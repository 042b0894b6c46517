/*
 * Checks grouping on six- and seven-digit amounts, on fewer digits than a group, on zero, and on a
 * negative amount whose minus stays outside the dots.
 */
package com.lorlavel.sakudanarupiah.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoneyFormatterTest {

    @Test
    public void groupsDigitsFromTheRightWithDots() {
        assertEquals("250.000", MoneyFormatter.format(250000, 3));
        assertEquals("1.234.567", MoneyFormatter.format(1234567, 3));
        assertEquals("999", MoneyFormatter.format(999, 3));
        assertEquals("0", MoneyFormatter.format(0, 3));
        assertEquals("-12.000", MoneyFormatter.format(-12000, 3));
    }
}
