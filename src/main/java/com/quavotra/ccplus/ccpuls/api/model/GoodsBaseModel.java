package com.quavotra.ccplus.ccpuls.api.model;

/**
 * Base of the product page reply (GoodsModel); the status comes from BaseModel.
 */
public class GoodsBaseModel extends BaseModel {
    private static final long serialVersionUID = 8929373102787084852L;
}
