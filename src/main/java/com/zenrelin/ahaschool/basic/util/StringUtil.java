/*
 * Stateless text helpers used across the app. The url methods rebuild a query through Uri. The
 * number methods parse text leniently and hand the input back when it does not parse. The Chinese
 * numeral methods look digits up in the fixed tables below, and the span helpers put a drawable in
 * front of a label.
 */
package com.zenrelin.ahaschool.basic.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Text helpers: numbers, prices, phone numbers, url queries and spans.
 */
public class StringUtil {

    /**
     * formatBeyondTenThousandNumber: 12000 shows as "1.2万".
     */
    public static final int SHOW_TYPE_TEXT = 1;
    /**
     * formatBeyondTenThousandNumber: 12000 shows as "1.2w".
     */
    public static final int SHOW_TYPE_LETTER = 2;

    /**
     * Indexed by digit value, 0 to 9.
     */
    private static final String[] CN_NUMBERS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Indexed by a digit's position from the right: ones, tens, hundreds, thousands, which is why
     * num2CN stops at 9999.
     */
    private static final String[] CN_UNITS = {"", "十", "百", "千"};
    private static final String[] UPPER_NUMBERS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /**
     * Only the shape is checked: a 1 followed by ten more digits, with no spaces or country code.
     */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    /**
     * The basic CJK Unified Ideographs block; isContainChinese needs one such character anywhere
     * in the text.
     */
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    private StringUtil() {
    }

    /**
     * Sets the query parameter of the url to the value, in place of any value it had; other
     * parameters and the fragment are kept. A null value removes the parameter.
     */
    public static String replaceUrlQuery(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        // Opaque uris such as mailto:x have no query, and Uri's query methods throw for them, so
        // the url comes back unchanged.
        if (uri.isOpaque()) {
            return url;
        }
        // The whole query is dropped and the other parameters are copied back in their order, with
        // every value of a repeated name. The key goes last, e.g. setting k to 5 in a?x=1&k=2&y=3
        // gives a?x=1&y=3&k=5.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(key)) {
                for (String oldValue : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, oldValue);
                }
            }
        }
        if (value != null) {
            builder.appendQueryParameter(key, value);
        }
        return builder.build().toString();
    }

    /**
     * replaceUrlQuery for each entry of the map.
     */
    public static String replaceUrlQuery(String url, Map<String, String> params) {
        if (params == null) {
            return url;
        }
        String result = url;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Each step works on the previous result, so the replaced keys end up at the end in
            // the map's iteration order.
            result = replaceUrlQuery(result, entry.getKey(), entry.getValue());
        }
        return result;
    }

    public static String getUrlQueryParameter(String url, String key) {
        // An empty url gives null without parsing.
        return TextUtils.isEmpty(url) ? null : getUrlQueryParameter(Uri.parse(url), key);
    }

    /**
     * The query parameter's value, or null when the uri has none (or cannot have a query).
     */
    public static String getUrlQueryParameter(Uri uri, String key) {
        if (uri == null || TextUtils.isEmpty(key) || uri.isOpaque()) {
            return null;
        }
        try {
            // getQueryParameter decodes the value, and a name given twice yields its first value.
            return uri.getQueryParameter(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A price or a ratio with at most two decimals and no trailing zeros, e.g. 9.90 gives "9.9",
     * 10.0 gives "10" and 0.456 gives "0.46".
     */
    public static String formatBalance(double balance) {
        // Going through String.valueOf keeps the decimal that the double prints as, so 2.675
        // rounds to 2.68. new BigDecimal(2.675) would hold the binary value just below it and give
        // 2.67.
        return new BigDecimal(String.valueOf(balance)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /**
     * Hides the middle of a phone number, e.g. "13812345678" gives "138****5678"; shorter text is
     * returned as it is.
     */
    public static String formatSecretPhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.length() < 7) {
            return phoneNumber;
        }
        // The first three and the last four characters stay and everything between is starred,
        // e.g. 7 characters keep all of them and 12 characters get five stars.
        int end = phoneNumber.length() - 4;
        StringBuilder builder = new StringBuilder(phoneNumber.substring(0, 3));
        for (int i = 3; i < end; i++) {
            builder.append('*');
        }
        return builder.append(phoneNumber.substring(end)).toString();
    }

    /**
     * Whether the text looks like a mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileSimple(CharSequence text) {
        return text != null && MOBILE_SIMPLE.matcher(text).matches();
    }

    public static String formatBeyondTenThousandNumber(String number) {
        return formatBeyondTenThousandNumber(number, SHOW_TYPE_TEXT);
    }

    public static String formatBeyondTenThousandNumber(long number) {
        return formatBeyondTenThousandNumber(number, SHOW_TYPE_TEXT);
    }

    /**
     * Numbers from ten thousand on in units of ten thousand with one decimal, e.g. 12345 gives
     * "1.2万" (or "1.2w" with SHOW_TYPE_LETTER); smaller numbers and text that is no number are
     * returned as they are.
     */
    public static String formatBeyondTenThousandNumber(String number, int showType) {
        if (TextUtils.isEmpty(number)) {
            return "0";
        }
        try {
            // Surrounding spaces are allowed. Other text that Long.parseLong rejects, e.g. 1.5 or
            // 1万, comes back unchanged, while null or empty text gives 0.
            return formatBeyondTenThousandNumber(Long.parseLong(number.trim()), showType);
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String formatBeyondTenThousandNumber(long number, int showType) {
        // Negative numbers also land here and print in full.
        if (number < 10000) {
            return String.valueOf(number);
        }
        // The division truncates to one decimal, so 19999 gives 1.9 and never 2.0. A whole result
        // loses its .0, so 100000 gives 10.
        String value = new BigDecimal(number).divide(new BigDecimal(10000), 1, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString();
        return value + (showType == SHOW_TYPE_LETTER ? "w" : "万");
    }

    /**
     * Adds the step to a count given as text, never below 0, e.g. ("9", 1) gives "10".
     */
    public static String numberIncrement(String number, int step) {
        long value = 0;
        try {
            // Null or empty text starts from 0, so (null, 1) gives 1; other text that does not
            // parse comes back unchanged.
            value = TextUtils.isEmpty(number) ? 0 : Long.parseLong(number.trim());
        } catch (NumberFormatException e) {
            return number;
        }
        // The floor at 0 keeps a count from going negative, e.g. ("0", -1) gives "0".
        return String.valueOf(Math.max(0, value + step));
    }

    public static String num2CN(Integer number) {
        return number == null ? "" : num2CN(String.valueOf(number));
    }

    /**
     * A number below ten thousand in Chinese numerals, e.g. "3" gives "三", "12" gives "十二" and
     * "105" gives "一百零五"; text that is no such number is returned as it is.
     */
    public static String num2CN(String number) {
        int value;
        try {
            // Catching every exception also covers null text, whose trim fails, so null comes back
            // as null.
            value = Integer.parseInt(number.trim());
        } catch (Exception e) {
            return number;
        }
        if (value < 0 || value > 9999) {
            return number;
        }
        if (value == 0) {
            return CN_NUMBERS[0];
        }
        String digits = String.valueOf(value);
        StringBuilder builder = new StringBuilder();
        // Set by each zero digit since the last nonzero one, so a run of inner zeros reads as a
        // single 零 and trailing zeros read as nothing. For example, 1001 gives 一千零一 and 1000 gives
        // 一千.
        boolean zero = false;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(i) - '0';
            int unit = digits.length() - 1 - i;
            if (digit == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                builder.append(CN_NUMBERS[0]);
                zero = false;
            }
            // 10 to 19 read 十, 十一 ... without the leading 一
            if (!(digit == 1 && unit == 1 && i == 0)) {
                builder.append(CN_NUMBERS[digit]);
            }
            builder.append(CN_UNITS[unit]);
        }
        return builder.toString();
    }

    /**
     * A digit as its upper-case (financial) Chinese character, e.g. 3 gives "叁".
     */
    public static String getUpperChars(int number) {
        StringBuilder builder = new StringBuilder();
        // Each decimal digit maps on its own, so 25 gives 贰伍 with no units, and the sign is
        // dropped.
        for (char c : String.valueOf(Math.abs(number)).toCharArray()) {
            builder.append(UPPER_NUMBERS[c - '0']);
        }
        return builder.toString();
    }

    public static String formatSingleDigitNumber(Integer number) {
        return number == null ? "" : formatSingleDigitNumber(String.valueOf(number));
    }

    /**
     * Pads a single digit with a leading zero, e.g. "3" gives "03"; other text is kept.
     */
    public static String formatSingleDigitNumber(String number) {
        // Only a lone digit is padded; 12, 3a and empty text come back as they are.
        if (number != null && number.length() == 1 && Character.isDigit(number.charAt(0))) {
            return "0" + number;
        }
        return number;
    }

    /**
     * The country code without its "+", e.g. "+86" gives "86"; none gives "86".
     */
    public static String formatCountryCode(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "86";
        }
        // Spaces are trimmed after the plus is removed, so " +852" gives 852.
        return countryCode.replace("+", "").trim();
    }

    public static boolean isContainChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    /**
     * The stack trace of the throwable as text.
     */
    public static String getExceptionInfo(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        // The PrintWriter does not flush on its own, so the flush makes sure all printed lines are
        // in the StringWriter before it is read.
        printWriter.flush();
        return writer.toString();
    }

    /**
     * Base64 image data as a data url; text that already is a data url is kept.
     */
    public static String generateBase64(String base64) {
        if (TextUtils.isEmpty(base64) || base64.startsWith("data:")) {
            return base64;
        }
        // The prefix always names PNG, whatever format the data holds.
        return "data:image/png;base64," + base64;
    }

    /**
     * The text with the drawable in front of it, at the drawable's own size.
     */
    public static CharSequence generateDrawableSpannableString(Context context, int drawableId, String text) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) {
            return text;
        }
        // The drawable is fetched here only to measure it; the overload below fetches it again to
        // draw it.
        return generateDrawableSpannableString(context, drawableId, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), text);
    }

    /**
     * The text with the drawable, sized width by height pixels, in front of it.
     */
    public static CharSequence generateDrawableSpannableString(Context context, int drawableId, int width, int height, String text) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) {
            return text;
        }
        // An ImageSpan draws its drawable within these bounds, so without them the image would
        // have no size.
        drawable.setBounds(0, 0, width, height);
        // The image replaces the first space and the second space keeps a gap before the text;
        // null text leaves only the image and the gap.
        SpannableString spannableString = new SpannableString("  " + (text == null ? "" : text));
        // Exclusive on both ends, so text inserted right before or after the image does not join
        // the span.
        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
