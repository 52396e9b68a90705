package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * One region of the city list read from the city.txt asset: a province or a city with its sub
 * regions. type "0" marks a city that can be picked. provinceCity, are and sortLetters are filled
 * locally by the city picker.
 */
public class CityModel implements Serializable {
    private static final long serialVersionUID = -8928686953468038588L;

    private String name;
    /**
     * Compared as the text "0", not as a number.
     */
    private String type;
    private List<CityModel> sub;
    /**
     * 所属省份
     */
    private String provinceCity;
    /**
     * 选中的地区
     */
    private String are;
    /**
     * 拼音首字母, "#" when it is not a letter
     */
    private String sortLetters;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<CityModel> getSub() {
        return sub;
    }

    public String getProvinceCity() {
        return provinceCity;
    }

    public void setProvinceCity(String provinceCity) {
        this.provinceCity = provinceCity;
    }

    public String getAre() {
        return are;
    }

    public void setAre(String are) {
        this.are = are;
    }

    /**
     * SortAdapter reads charAt(0) of this value, so it must be set and not empty before the list
     * is shown.
     */
    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
