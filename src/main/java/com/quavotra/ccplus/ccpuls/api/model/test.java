/*
 * Holds paging query values (page size, navigation type and current page), set together by the one
 * constructor and changeable afterwards through setters.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

public class test implements Serializable {
    private static final long serialVersionUID = -8686645252149086643L;
    private int pageSize;
    private String navType;
    private int current;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    /**
     * No no-argument constructor exists, so every instance must be created with all three values
     * given.
     */
    public test(int pageSize, String navType, int current) {
        this.pageSize = pageSize;
        this.navType = navType;
        this.current = current;
    }

    public String getNavType() {
        return navType;
    }

    public void setNavType(String navType) {
        this.navType = navType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
