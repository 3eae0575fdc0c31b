package com.welmevik.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets a decimal field take an optional sign, any number of digits and at most maxLength digits
 * after the decimal point, e.g. with 2 "230.75" is accepted and a third decimal is dropped.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalDigitsInputFilter(int maxLength) {
        pattern = Pattern.compile("-?[0-9]*(\\.[0-9]{0," + maxLength + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return pattern.matcher(result).matches() ? null : "";
    }
}
