/*
 * Maps each character of a string to a Token whose target is an upper-case pinyin initial or the
 * character itself. A character is encoded in GB2312, and its two bytes are read as one code. That
 * code is placed among the ascending STARTS ranges, and the index of its range picks the letter
 * from LETTERS. One lazily created instance serves all callers.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * Pinyin initials of Chinese characters, for indexing names by letter. Each character becomes a
 * Token whose target is the upper-case first letter of its pinyin; this covers the common
 * characters (GB2312 level 1, which is ordered by pinyin). Any other character is its own target.
 */
public class HanziToPinyin {

    /**
     * First GB2312 code of each initial, in the order of LETTERS.
     */
    private static final int[] STARTS = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062,
            49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481};
    /**
     * Has 23 letters, as many as STARTS has entries, and holds no I, U or V, so those letters are
     * never returned.
     */
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /**
     * One past the last code of level 1.
     */
    private static final int END = 55290;

    private static HanziToPinyin instance;
    private final Charset gb2312;

    private HanziToPinyin() {
        Charset cs;
        try {
            // Where the platform lacks GB2312, gb2312 stays null and initial returns every
            // character unchanged.
            cs = Charset.forName("GB2312");
        } catch (Exception e) {
            cs = null;
        }
        gb2312 = cs;
    }

    public static synchronized HanziToPinyin getInstance() {
        if (instance == null) {
            instance = new HanziToPinyin();
        }
        return instance;
    }

    /**
     * One token per character of input (none for null or "").
     */
    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null) {
            return tokens;
        }
        for (int i = 0; i < input.length(); i++) {
            String c = String.valueOf(input.charAt(i));
            Token token = new Token();
            // Each char becomes its own token, so the result always has input.length() tokens.
            token.target = initial(c);
            tokens.add(token);
        }
        return tokens;
    }

    private String initial(String c) {
        // Characters below 0x80 (ASCII letters, digits and signs) are returned as they are.
        if (gb2312 == null || c.charAt(0) < 0x80) {
            return c;
        }
        byte[] bytes = c.getBytes(gb2312);
        // A character GB2312 cannot encode comes back as a one-byte replacement, so only two-byte
        // codes go on.
        if (bytes.length != 2) {
            return c;
        }
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        // Codes outside level 1, whether below the first start or at END and beyond, keep the
        // character.
        if (code < STARTS[0] || code >= END) {
            return c;
        }
        // The last start not above the code wins: a code of 45300 lies between 45253 and 45761, so
        // i is 1 and the letter is B.
        for (int i = STARTS.length - 1; i >= 0; i--) {
            if (code >= STARTS[i]) {
                return String.valueOf(LETTERS.charAt(i));
            }
        }
        return c;
    }

    public static class Token {
        /**
         * The pinyin initial (upper case) of a Chinese character, else the character itself.
         */
        public String target;
    }
}
