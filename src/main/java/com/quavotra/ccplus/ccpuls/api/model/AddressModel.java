package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * A delivery address of the member. It is passed between screens in Intents, hence Serializable.
 */
public class AddressModel implements Serializable {
    private static final long serialVersionUID = -8451792516066890054L;

    /**
     * Server id; null for an address not saved yet. Gson also reads a numeric id into it.
     */
    private String id;
    private String province;
    private String city;
    private String area;
    private String address;
    private String contactUser;
    private String contactTel;
    /**
     * 1 default address, 0 not.
     */
    private int isDefault;
    /**
     * Member the address belongs to. Set locally before saving; not part of the list reply.
     */
    private String mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactUser() {
        return contactUser;
    }

    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    /**
     * Returns the 1/0 flag, not a boolean.
     */
    public int isDefault() {
        return isDefault;
    }

    /**
     * Takes the same 1/0 flag as isDefault returns.
     */
    public void setDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
