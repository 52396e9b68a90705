/*
 * Gson fills the reply. getMemberInfo returns the nested member record, or null when the reply has
 * no memberInfo object. That null must be checked before any name or picture is read.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * Member info reply for the "mine" and personal screens.
 */
public class MineModel extends BaseModel {
    private static final long serialVersionUID = 3909213165417698888L;

    private MemberInfoBean memberInfo;

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public static class MemberInfoBean implements Serializable {
        private static final long serialVersionUID = 7554531115142959707L;

        private String nickName;
        /**
         * 头像
         */
        private String imageUrl;
        /**
         * 会员数量
         */
        private int memberCount;
        /**
         * 背景图
         */
        private String backUrl;

        public String getNickName() {
            return nickName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Returns 0 when the reply has no count, since an int field defaults to 0.
         */
        public int getMemberCount() {
            return memberCount;
        }

        public String getBackUrl() {
            return backUrl;
        }
    }
}
