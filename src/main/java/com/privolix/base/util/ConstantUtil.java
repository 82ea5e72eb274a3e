/*
 * Display helpers, most of them for text. Prices are built as spannables with the currency sign,
 * enlarged integer digits and a smaller unit. An agreement sentence gets one clickable link, sp
 * values are converted to pixels, and an HTTP redirect target can be looked up.
 * formatPriceWithUnit reuses formatPrice and then styles only the appended unit, so both use the
 * same number format.
 */
package com.privolix.base.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privolix.base.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ConstantUtil {

    public static SpannableStringBuilder formatPriceWithUnit(Context context, double price, String unit) {
        // 使用已有的 formatPrice 方法格式化价格
        SpannableString formattedPrice = formatPrice(context, price);

        // 使用 SpannableStringBuilder 来拼接字符串
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(formattedPrice);  // 添加格式化后的价格

        ssb.append(unit);  // 添加单位文字

        // 获取价格部分和单位部分的位置，应用字体大小设置
        int priceEnd = formattedPrice.length();  // 价格部分的结束位置

        // For example, price 12 with unit "kg" gives "￥12.00kg". priceEnd is 6 and unitEnd is 8,
        // so the 0.8x span covers only "kg".
        int unitEnd = ssb.length();  // 单位部分的结束位置

        // 设置单位部分的字体大小
        ssb.setSpan(new RelativeSizeSpan(0.8f), priceEnd, unitEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;  // 返回包含格式化价格和单位的 SpannableStringBuilder
    }


    /**
     * Formats with grouping and two decimals, then enlarges the integer digits. For example,
     * 1234.5 gives "1,234.50" and the text "￥1,234.50", with a 1.6x span over 1..6. Values below 1
     * keep their zero, so 0.5 gives "￥0.50".
     */
    public static SpannableString formatPrice(Context context, double price) {
        // 格式化价格为字符串，保留两位小数
        // Grouping comma and decimal point whatever the device's locale, since the dot is split on.
        String formattedPrice = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(price);

        // 将小数部分分离
        String[] parts = formattedPrice.split("\\.");
        // price must be finite. The pattern always prints a dot and two decimals, so parts has two
        // entries, but NaN or infinity would print no dot and parts[1] would not exist.
        String integerPart = parts[0];
        String decimalPart = "." + parts[1];

        // 创建完整的字符串：货币符号 + 整数部分 + 小数部分
        String priceText = "￥" + integerPart + decimalPart;

        // 创建 SpannableString 来设置部分文本不同大小
        SpannableString spannableString = new SpannableString(priceText);

        // 设置整数部分的字体为大字体
        int integerPartLength = integerPart.length();
        // Index 0 is the ￥ sign, so the span starts at 1. A negative price puts its minus sign
        // inside the enlarged part.
        spannableString.setSpan(new RelativeSizeSpan(1.6f), 1, 1 + integerPartLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Requests url without following redirects and returns its Location header. It returns null
     * when the header is absent or an IOException occurs. getHeaderField connects implicitly, so
     * this is blocking network I/O that must not run on Android's main thread.
     */
    public static String getRedirectLocation(String url) {
        String redirectLocation = null;
        try {
            // A malformed url raises MalformedURLException, which is an IOException, so that case
            // also returns null.
            URL u = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();
            conn.setInstanceFollowRedirects(false);  // 禁止自动处理重定向
            conn.setConnectTimeout(5000);

            // 直接调用 getHeaderField() 获取重定向地址
            redirectLocation = conn.getHeaderField("Location");  // 获取响应头中的 Location
            conn.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return redirectLocation;
    }

    /**
     * Colors all of text with font_content. If linkText is non-empty, its first occurrence turns
     * green and opens the /account/protocol route. linkText must occur in text, since an index of
     * -1 would make setSpan throw.
     */
    public static SpannableString highlightAgreement(Context context, String text, String linkText) {
        int fontColor = ContextCompat.getColor(context, R.color.font_content);
        int highlightColor = ContextCompat.getColor(context, R.color.green);

        SpannableString spannableString = new SpannableString(text);

        // 设置整段文字的颜色
        spannableString.setSpan(new ForegroundColorSpan(fontColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!TextUtils.isEmpty(linkText)) {
            // 查找链接文字的位置
            int start = text.indexOf(linkText);
            // 设置可点击的Span
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // 点击后触发的事件
                    ARouter.getInstance().build("/account/protocol").navigation();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // 去掉下划线
                    ds.setUnderlineText(false);
                }
            }, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置高亮色
            spannableString.setSpan(new ForegroundColorSpan(highlightColor), start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Converts sp to pixels with the display metrics and truncates toward zero. For example, 14 sp
     * at 2.75 px per sp is 38.5, which is returned as 38.
     */
    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

}
