/*
 * Turns numbers and numeric strings into display strings or rounded doubles with DecimalFormat,
 * NumberFormat and BigDecimal. The String overloads parse through new BigDecimal, so null input
 * throws NullPointerException and empty or non-numeric text throws NumberFormatException.
 */
package com.quabenor.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumberUtil {
    /**
     * DecimalFormat rounds HALF_EVEN by default, so 0.125 gives "0.12" here, whereas
     * formatNumberOdds("0.125") gives "0.13".
     */
    public static String formatNumber(double decimal) {
        return new DecimalFormat("0.00").format(decimal);
    }

    public static String formatNumber(float decimal) {
        return new DecimalFormat("0.00").format(decimal);
    }

    public static String formatNumber(String srcData) {
        return new DecimalFormat("0.00").format(new BigDecimal(srcData));
    }

    public static String formatOther(String srcData) {
        return new DecimalFormat("0.0").format(new BigDecimal(srcData));
    }

    /**
     * "0.0#" keeps one or two decimals: "3" gives "3.0" and "1.256" gives "1.26".
     */
    public static String formatNumberOdds(String srcData) {
        DecimalFormat df = new DecimalFormat("0.0#");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(new BigDecimal(srcData));
    }

    public static double formatDouble(double value) {
        // valueOf goes through Double.toString, so 2.345 rounds from the text "2.345" to 2.35.
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double formatDouble(String srcData) {
        return new BigDecimal(srcData).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 数值型去掉科学计数法--按照原始数字显示(小数、整数)，不使用分组
     */
    public static String formatNum(double srcData) {
        // The default instance keeps at most three fraction digits, so 1.23456 prints as "1.235"
        // and 1.0E8 as "100000000".
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        return numberFormat.format(srcData);
    }

    //去掉小数尾部多余的0和点 12.00 --> 12
    public static String removeTrim(String numStr) {
        if (TextUtils.isEmpty(numStr)) {
            return numStr;
        }
        // The dot must come after the first character, so "100" keeps its zeros, while "1.50"
        // becomes "1.5".
        if (numStr.indexOf(".") > 0) {
            numStr = numStr.replaceAll("0+?$", "");//去掉多余的0
            numStr = numStr.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return numStr;
    }

}
