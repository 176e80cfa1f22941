/*
 * Each helper is a static function with no shared state other than the two constant tables that
 * isID uses.
 */
package com.org.lewenhealthy.utils;

import com.org.lewenhealthy.model.NumberBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.List;

/**
 * 字符串工具：身份证校验、输入长度限制、列表拼接、数量按“万”显示
 */
public class StringUtils {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18-digit resident ID: region digits, a real birth date and the check character (x or X).
     */
    public static boolean isID(String id) {
        // The pattern fixes the shape: a non-zero first digit, a birth year starting with 18, 19
        // or 20, month 01 to 12, day 01 to 31, then three digits and a check character.
        if (id == null || !id.matches("[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]")) {
            return false;
        }
        int year = Integer.parseInt(id.substring(6, 10));
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        Calendar cal = Calendar.getInstance();
        // Non-lenient mode makes getTime throw on a date such as 30 February instead of rolling it
        // into March.
        cal.setLenient(false);
        cal.clear();
        cal.set(year, month - 1, day);
        try {
            cal.getTime();
        } catch (IllegalArgumentException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The regex guarantees that the first 17 characters are digits, so the char minus '0'
            // gives the digit value.
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The weighted sum modulo 11 indexes the check table. A remainder of 2 requires X, and the
        // comparison is made after upper-casing, so x also passes.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }

    /**
     * The text cut to at most max characters (an emoji counts as one).
     */
    public static String getLimitInput(String text, int max) {
        if (text == null || text.codePointCount(0, text.length()) <= max) {
            return text;
        }
        // For "a😀b" and max 2 there are 3 code points, so the cut falls after the emoji's two
        // chars and gives "a😀" without splitting a surrogate pair.
        return text.substring(0, text.offsetByCodePoints(0, max));
    }

    public static String list2String(List<String> list, String separator) {
        return list2String(list, separator, false);
    }

    /**
     * Joins the entries with separator; numbered puts "1、", "2、"… before each entry.
     */
    public static String list2String(List<String> list, String separator, boolean numbered) {
        // A null list gives an empty string, and so does an empty list.
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            if (numbered) {
                // With numbering, ["a", "b"] and ", " give "1、a, 2、b".
                sb.append(i + 1).append("、");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * Counts from 10000 up are shown in 万 with one decimal, cut not rounded: 12345 gives "1.2w",
     * 10000 gives "1w"; smaller counts are shown as they are.
     */
    public static String setNumToW(long num) {
        NumberBean bean = setNumToW_3(num);
        return bean.getNum() + bean.getUnit();
    }

    /**
     * The same as setNumToW with the number and the unit ("w" or "") apart.
     */
    public static NumberBean setNumToW_3(long num) {
        NumberBean bean = new NumberBean();
        if (num < 10000) {
            bean.setNum(String.valueOf(num));
            bean.setUnit("");
        } else {
            // stripTrailingZeros turns 1.0 into 1. For 100000 the stripped value is 1E+1, and
            // toPlainString prints it as 10.
            BigDecimal w = BigDecimal.valueOf(num).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).stripTrailingZeros();
            bean.setNum(w.toPlainString());
            bean.setUnit("w");
        }
        return bean;
    }
}
