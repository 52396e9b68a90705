/*
 * Compares cities by their sort-letter string: "#" goes after every other value, and the rest are
 * ordered by String.compareTo.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.address.view;

import com.quavotra.ccplus.ccpuls.api.model.CityModel;

import java.util.Comparator;

/**
 * Orders cities by their pinyin initial, with "#" (no letter) last.
 */
public class PinyinComparator implements Comparator<CityModel> {

    @Override
    public int compare(CityModel o1, CityModel o2) {
        // Checking equality first makes two "#" entries compare as 0 rather than each claiming to
        // be larger; getSortLetters must not return null.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        if (o1.getSortLetters().equals("#")) {
            return 1;
        }
        if (o2.getSortLetters().equals("#")) {
            return -1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
