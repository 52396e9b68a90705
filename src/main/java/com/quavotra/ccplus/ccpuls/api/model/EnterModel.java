package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * Base of the product details (GoodsDetailModel). It makes them Serializable, as the reply that
 * holds them is.
 */
public class EnterModel implements Serializable {
    private static final long serialVersionUID = -2284409713125396144L;
}
