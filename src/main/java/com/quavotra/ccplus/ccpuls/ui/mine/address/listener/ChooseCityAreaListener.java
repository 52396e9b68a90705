package com.quavotra.ccplus.ccpuls.ui.mine.address.listener;

import com.quavotra.ccplus.ccpuls.api.model.CityModel;

/**
 * 文件描述:选择城市地区 监听器
 */
public interface ChooseCityAreaListener {

    /**
     * 选择城市地区
     *
     * @param cityModel
     */
    void chooseCity(CityModel cityModel);
}
