package com.quavotra.ccplus.ccpuls.ui.utils;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

public class SpannableUtils {
    public static void setPriceText(TextView priceText, String price,int start, int end) {
        SpannableString ss = new SpannableString(price);
        // The size is in pixels, not scaled units, so the same text looks different across screen
        // densities.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(30);//大小
        // start and end index into price and must satisfy 0 <= start <= end <= length, or setSpan
        // throws.
        ss.setSpan(absoluteSizeSpan,start,end,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        priceText.setText(ss);
    }

    @NonNull
    public static void setPriceLineStyle(TextView priceText, String price, int start,int end) {
        SpannableString showRetail = new SpannableString(price);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // EXCLUSIVE_INCLUSIVE keeps text inserted at end inside the strikethrough but not text
        // inserted at start.
        showRetail.setSpan(strikethroughSpan, start,end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        priceText.setText(showRetail);
    }

    public static void setOrderPriceText(TextView priceText, String price,int start, int end) {
        SpannableString ss = new SpannableString(price);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(30);//大小
        ss.setSpan(absoluteSizeSpan,start,end,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        priceText.setText(ss);
    }
}
