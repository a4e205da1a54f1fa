/*
 * Tokenises a string in one pass over its chars, asking pinyin4j for each char's readings in a
 * format set once in the constructor. A char with a reading, or a whitespace char, closes the
 * pending run of other chars as its own token, but only a reading adds a token of its own. Other
 * chars gather in a buffer that is flushed at the end. The shared instance keeps only the format,
 * so get holds no state between calls.
 */
package com.quick.im.app.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;

/**
 * Splits text into tokens for the contact index: each Chinese character becomes its first pinyin
 * reading in upper case without tone (ü as V, e.g. "张三" gives "ZHANG", "SAN"), runs of other
 * characters are kept as they are, and whitespace is dropped.
 */
public class HanziToPinyin {
    private static final HanziToPinyin INSTANCE = new HanziToPinyin();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private HanziToPinyin() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static HanziToPinyin getInstance() {
        return INSTANCE;
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (TextUtils.isEmpty(input)) {
            return tokens;
        }
        StringBuilder other = new StringBuilder();
        for (char c : input.toCharArray()) {
            String[] pinyins = null;
            try {
                // pinyin4j returns null for a char without a reading; a format exception is
                // swallowed too, leaving pinyins null, so the char joins the plain run.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            // Worked case: "ab 张" gives "ab" when the space closes the run, nothing for the space
            // itself, then "ZHANG". A character with several readings contributes only the first.
            if (pinyins != null && pinyins.length > 0 || Character.isWhitespace(c)) {
                if (other.length() > 0) {
                    tokens.add(new Token(other.toString()));
                    other.setLength(0);
                }
                if (pinyins != null && pinyins.length > 0) {
                    tokens.add(new Token(pinyins[0]));
                }
            } else {
                other.append(c);
            }
        }
        if (other.length() > 0) {
            tokens.add(new Token(other.toString()));
        }
        return tokens;
    }

    public static class Token {
        public final String target;

        public Token(String target) {
            this.target = target;
        }
    }
}
