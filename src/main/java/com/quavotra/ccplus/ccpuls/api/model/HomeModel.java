/*
 * Groups the home-screen reply into three lists, banners, coupons and navigation entries, read
 * from the banners, coupons and navs keys.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.util.List;

public class HomeModel extends BaseModel {

    private static final long serialVersionUID = 3285648865771076316L;
    /**
     * Each list is null when its key is absent and empty when the array is empty.
     */
    private List<BannersModel> banners;
    private List<CoponsModel> coupons;
    private List<TypeModel> navs;

    public List<BannersModel> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersModel> banners) {
        this.banners = banners;
    }

    public List<CoponsModel> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CoponsModel> coupons) {
        this.coupons = coupons;
    }

    public List<TypeModel> getNavs() {
        return navs;
    }

    public void setNavs(List<TypeModel> navs) {
        this.navs = navs;
    }
}
