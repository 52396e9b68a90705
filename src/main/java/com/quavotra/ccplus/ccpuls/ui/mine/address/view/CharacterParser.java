package com.quavotra.ccplus.ccpuls.ui.mine.address.view;

import java.nio.charset.Charset;

/**
 * Turns Chinese characters into the first letter of their pinyin. GB2312 orders its first-level
 * characters by pinyin, so a character's code tells its letter: FIRSTS holds the first character
 * of each letter. Other characters are kept as they are.
 */
public class CharacterParser {
    private static final String FIRSTS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    /**
     * This string must have one letter per entry of FIRSTS, both 23 long. i, u and v never start a
     * pinyin syllable.
     */
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    /** Code after the last first-level character. */
    private static final int LEVEL_ONE_END = 0xD7FA;
    private static final Charset GB2312 = Charset.forName("GB2312");
    private static CharacterParser instance;
    /**
     * FIRSTS must stay in code order. getSelling searches starts from the top down.
     */
    private final int[] starts = new int[FIRSTS.length()];

    /**
     * Synchronized so that two threads cannot each build an instance.
     */
    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    private CharacterParser() {
        for (int i = 0; i < starts.length; i++) {
            starts[i] = code(FIRSTS.charAt(i));
        }
    }

    private static int code(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        // The & 0xff undoes Java's signed bytes. Bytes 0xC1, 0x02 give 0xC102; without the mask
        // 0xC1 would become 0xFFFFFFC1. Any output that is not two bytes gives -1.
        return bytes.length == 2 ? (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff) : -1;
    }

    /**
     * The text with each Chinese character replaced by its pinyin initial, e.g. "杭州" gives "hz".
     */
    public String getSelling(String chs) {
        StringBuilder selling = new StringBuilder();
        for (char c : chs.toCharArray()) {
            // ASCII gets -1 at once and is copied through unchanged.
            int code = c < 0x80 ? -1 : code(c);
            if (code >= starts[0] && code < LEVEL_ONE_END) {
                int i = starts.length - 1;
                // This always stops by i = 0, since code >= starts[0].
                while (code < starts[i]) {
                    i--;
                }
                selling.append(LETTERS.charAt(i));
            } else {
                selling.append(c);
            }
        }
        return selling.toString();
    }
}
