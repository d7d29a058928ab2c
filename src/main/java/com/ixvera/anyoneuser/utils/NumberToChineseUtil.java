/*
 * Spells an int as Chinese numerals for values of one to four digits. It emits the leading digit
 * with its place unit, then builds the rest per digit count, inserting 零 for skipped places. A
 * four-digit number whose remainder has three digits recurses on that remainder. getChinese
 * suppresses digits in positions where they would be redundant.
 */
package com.ixvera.anyoneuser.utils;

import android.text.SpannableStringBuilder;

public class NumberToChineseUtil {
    /**
     * 数字转中文
     * param value int
     * 思路：获取传入进来的value，然后获取该value的长度，也就是获取该value是几位数字
     * 再通过value长度来截取相应的数字，然后将数字转为对应的中文，然后拼接
     */
    public static String intToChinese(int value) {
        String valStr = String.valueOf(value); // 数值
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int vlen = valStr.length(); // 数值长度
        // Example 573: vlen is 3, so 573 / 100 = 5 gives 五 and the unit gives 百, and 573 % 100 =
        // 73 is non-zero, so processing continues.
        if (vlen > 1) { //如果传入数值长度大于1
            //例如573，将5传入方法，得到“五”，再然后传入单位，因为是3位数，所以单位是个十百千，取“百”，然后拼接
            builder.append(getChinese(value / (int) Math.pow(10, vlen - 1), vlen)).append(getUnitChinese(vlen));
            // For example, 20 or 300 ends here as 二十 or 三百.
            if (value % (int) Math.pow(10, vlen - 1) == 0) { // 尾数全部为0，拼接完毕，返回
                return builder.toString();
            }
        }
        if (vlen == 1) { // 个位数1位
            builder.append(getChinese(value, 1));
        }
        if (vlen == 2) { // 十位数2位
            // Length 0 makes a zero digit print nothing, so 15 becomes 十五. The leading 1 was
            // dropped because getChinese(1, 2) returns "".
            builder.append(getChinese(value % 10, 0));
        }
        if (vlen == 3) { // 百位数3位
            int temp = value % 100;
            if (temp < 10) { // 如：103
                // 103: temp is 3, so the result is 一百 + 零三.
                builder.append("零").append(getChinese(temp, 3));
            } else {
                builder.append(getChinese(temp / 10, 3)).append("十").append(getChinese((value % 10), 0));
            }
        }
        if (vlen == 4) { // 千位数4位
            int temp = value % 1000;
            if (temp < 10) { // 如：1001
                builder.append("零").append(getChinese(temp, 3));
            } else if (temp < 100) { // 如：1023
                builder.append("零").append(getChinese(temp / 10, 3)).append("十").append(getChinese((value % 10), 0));
            } else {
                // 1234: temp is 234, so the recursion returns 二百三十四 and the result is 一千二百三十四.
                builder.append(intToChinese(temp));
            }
        }

        return builder.toString();
    }

    //某个数字对应的中文
    public static String getChinese(int value, int len) {
        switch (value) {
            case 0:
                // Zero is spoken only when it is the whole number; in any other position it is
                // handled by the caller.
                return len == 1 ? "零" : "";
            case 1:
                // Only the tens place in a two-digit number omits 一, giving 十二 rather than 一十二.
                return len == 2 ? "" : "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
        }
        return "";
    }
    //某个数字对应的单位
    public static String getUnitChinese(int len) {
        // Length 1 and lengths above 4 fall to the default and get no unit.
        switch (len) {
            case 2:
                return "十";
            case 3:
                return "百";
            case 4:
                return "千";
            default:
                return "";
        }
    }
}
