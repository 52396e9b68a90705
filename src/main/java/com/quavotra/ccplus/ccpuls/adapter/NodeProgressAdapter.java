package com.quavotra.ccplus.ccpuls.adapter;

import com.quavotra.ccplus.ccpuls.api.model.LogisticsData;

import java.util.List;

/**
 * 节点适配器
 */
public interface NodeProgressAdapter {

    /**
     * 获取节点个数
     *
     * @return
     */
    int getCount();

    /**
     * 获取节点
     *
     * @return
     */
     List<LogisticsData> getData();
}
