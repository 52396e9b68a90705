package com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener;

import com.quavotra.ccplus.ccpuls.adapter.OrdindeyCarAdapter;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;

import java.util.List;

/**
 *  购物车加载监听
 * 
 */
public interface ShopPlayListener {
    //视图创建完毕
    void setViewData();

    //是否有商品
    void CallBackIsHaveGoods(boolean goods);

    //选中商品重新刷新按钮是否全选
    void checkSelect(OrdindeyCarAdapter carAdapter, boolean isCheck, List<AddShopCarModel> list);

}
