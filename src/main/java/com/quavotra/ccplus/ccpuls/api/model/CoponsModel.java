/*
 * Holds one coupon entry from a reply: its own id, the coupon it refers to, the member it belongs
 * to and a status code.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

public class CoponsModel implements Serializable {
    private static final long serialVersionUID = -4198229054629518807L;

    /**
     * couponId : 4
     * id : 1
     * memberId : 1
     * status : 0
     */

    private int couponId;
    /**
     * id is a long while the other ids are int, so it can hold values beyond the int range.
     */
    private long id;
    private int memberId;
    private int status;

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCouponId() {
        return couponId;
    }

    public long getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getStatus() {
        return status;
    }
}
