package com.quavotra.ccplus.ccpuls.api.model;

import java.util.List;

/**
 * Reply listing the member's addresses. The list is null when the JSON has no "address" key.
 */
public class AddressListModel extends BaseModel {
    private static final long serialVersionUID = 2871198125196916251L;

    private List<AddressModel> address;

    /**
     * Callers must check for null before iterating.
     */
    public List<AddressModel> getAddress() {
        return address;
    }
}
