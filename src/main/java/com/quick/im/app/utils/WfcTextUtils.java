/*
 * Converts a string that starts with '<' from HTML to plain text through Html.fromHtml, copying
 * the characters out; other strings and null come back unchanged.
 */
package com.quick.im.app.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

public class WfcTextUtils {
    public static String htmlToText(String html) {
        String text = html;
        if (html != null && html.startsWith("<")) {
            final Spanned spanned = Html.fromHtml(html);
            char[] dst = new char[spanned.length()];

            TextUtils.getChars(spanned, 0, spanned.length(), dst, 0);
            text = new String(dst);
        }
        return text;
    }
}
