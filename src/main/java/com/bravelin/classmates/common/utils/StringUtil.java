package com.bravelin.classmates.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Text helpers: the job codes the server sends (income unit, pay day, pay mode) as display text,
 * joining and splitting id lists, highlighted spans and reading a text file from assets.
 */
public class StringUtil {

    /** Colour of the highlighted part when the caller gives none. */
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#FF6A00");

    /** INCOMEUNIT 1 to 4: per hour, day, month and time. */
    public static String convertUnit(String unit) {
        if ("1".equals(unit)) {
            return "元/时";
        } else if ("2".equals(unit)) {
            return "元/天";
        } else if ("3".equals(unit)) {
            return "元/月";
        } else if ("4".equals(unit)) {
            return "元/次";
        }
        return "";
    }

    /** PAYDAY 0, 1, 7, 15 and 30: paid when the work is done, daily, weekly, half-monthly, monthly. */
    public static String convertPayDay(String payDay) {
        if ("0".equals(payDay)) {
            return "完工结";
        } else if ("1".equals(payDay)) {
            return "日结";
        } else if ("7".equals(payDay)) {
            return "周结";
        } else if ("15".equals(payDay)) {
            return "半月结";
        } else if ("30".equals(payDay)) {
            return "月结";
        }
        return "";
    }

    /** PAY_MODE 1 is cash paid by the employer, 2 is paid through the platform; other text is shown as given. */
    public static String convertPayMode(String payMode) {
        if ("1".equals(payMode)) {
            return "现金结算";
        } else if ("2".equals(payMode)) {
            return "平台支付";
        }
        return payMode == null ? "" : payMode;
    }

    /** DISTANCE in metres: below 1000 as "xxxm", else kilometres with one decimal, e.g. "1.5km". */
    public static String getDistance(String distance) {
        if (TextUtils.isEmpty(distance)) {
            return "";
        }
        try {
            double metres = Double.parseDouble(distance);
            if (metres < 1000) {
                return (int) metres + "m";
            }
            return String.format("%.1fkm", metres / 1000);
        } catch (NumberFormatException e) {
            return distance;
        }
    }

    /** Joins the items with commas: [1, 2, 3] gives "1,2,3". */
    public static String stringAddChar(List<String> list) {
        return TextUtils.join(",", list);
    }

    /** Splits on the separator; null gives an empty array. */
    public static String[] stringSliptArr(String str, String separator) {
        if (str == null) {
            return new String[0];
        }
        return str.split(Pattern.quote(separator));
    }

    /** Drops the separator from the start and the end: ",1,2," gives "1,2". */
    public static String cutStartAndEndChar(String str, String ch) {
        if (str == null) {
            return null;
        }
        while (str.startsWith(ch)) {
            str = str.substring(ch.length());
        }
        while (str.length() > 0 && str.endsWith(ch)) {
            str = str.substring(0, str.length() - ch.length());
        }
        return str;
    }

    /** True when the text is all Chinese characters. */
    public static boolean checkChinese(String str) {
        return str != null && Pattern.matches("[\\u4e00-\\u9fa5]+", str);
    }

    /** A name holds only Chinese characters, letters and the middle dot. */
    public static boolean checkName(String name) {
        return name != null && Pattern.matches("[\\u4e00-\\u9fa5a-zA-Z·•]+", name);
    }

    /** The text with its first occurrence of key highlighted in the default colour. */
    public static SpannableString getSpannableStyleString(String text, String key) {
        return getSpannableStyleString(text, key, 0, 0, 0);
    }

    /**
     * The text with its first occurrence of key highlighted: color (0 = default highlight colour),
     * textSize in sp (0 = unchanged), style a Typeface style (0 = normal).
     */
    public static SpannableString getSpannableStyleString(String text, String key, int color, int textSize, int style) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(key) || text == null) {
            return span;
        }
        int start = text.indexOf(key);
        if (start < 0) {
            return span;
        }
        int end = start + key.length();
        span.setSpan(new ForegroundColorSpan(color == 0 ? HIGHLIGHT_COLOR : color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (textSize > 0) {
            span.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (style != Typeface.NORMAL) {
            span.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** The whole text of a file under assets/ (UTF-8), or "" when it cannot be read. */
    public static String readAssetFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtil.error("StringUtil", "cannot read asset " + fileName + ": " + e);
            return "";
        }
    }
}
