package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * One row of the sales ranking, made locally by CCPulsApi.
 */
public class RankingModel implements Serializable {
    private static final long serialVersionUID = 1265858200107523375L;

    private String name;
    private String address;
    /**
     * 排名
     */
    private int ranking;
    /**
     * 金额; the ranking row calls toString on it, so it must be set.
     */
    private Double money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRanking() {
        return ranking;
    }

    /**
     * Stored as given; nothing here checks that ranks are unique or start at 1.
     */
    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    /**
     * Double, not double, so an unset amount is null rather than 0.
     */
    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }
}
