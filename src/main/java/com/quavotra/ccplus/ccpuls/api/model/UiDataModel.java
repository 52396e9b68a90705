/*
 * Bundles five sub-models (home, categories, attribute list, goods home and video) into one
 * serializable object. Each part is stored and fetched on its own through its getter and setter,
 * and none depends on another.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

public class UiDataModel implements Serializable {

    /**
     * Every part stays null until its setter is called, so readers must handle a missing part.
     */
    private HomeModel homeModel;


    private CategoriesModel categoriesModel;
    /** 属性数据*/
    private AttritubeListModel attritubList;

    private GoodsHomeModel goodsHomeModel;

    /**
     * The accessors are named after this field, videoModel, not after its type name ViedeoModel.
     */
    private ViedeoModel videoModel;

    public ViedeoModel getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(ViedeoModel videoModel) {
        this.videoModel = videoModel;
    }

    public GoodsHomeModel getGoodsHomeModel() {
        return goodsHomeModel;
    }

    public void setGoodsHomeModel(GoodsHomeModel goodsHomeModel) {
        this.goodsHomeModel = goodsHomeModel;
    }

    /**
     * Explicit serial id; keep it in step with the field set so previously serialized instances
     * can still be read.
     */
    private static final long serialVersionUID = -4718080087387918507L;

    public AttritubeListModel getAttritubList() {
        return attritubList;
    }

    public void setAttritubList(AttritubeListModel attritubList) {
        this.attritubList = attritubList;
    }

    public CategoriesModel getCategoriesModel() {
        return categoriesModel;
    }

    public void setCategoriesModel(CategoriesModel categoriesModel) {
        this.categoriesModel = categoriesModel;
    }

    public HomeModel getHomeModel() {
        return homeModel;
    }

    public void setHomeModel(HomeModel homeModel) {
        this.homeModel = homeModel;
    }
}
