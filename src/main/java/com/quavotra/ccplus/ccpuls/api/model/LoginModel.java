/*
 * Gson fills the reply, and getMember hands on the member record. Its getters return the text
 * exactly as read, with no parsing or conversion. member stays null when the reply has no "member"
 * object.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * Login reply: 2000 success, 1002 wrong code, 1001 code expired. The member record is copied into
 * AppConfig, which stores Strings only, so every member field is a String; Gson also reads JSON
 * numbers into them.
 */
public class LoginModel extends BaseModel {
    private static final long serialVersionUID = -6917820656731910196L;

    private MemberBean member;

    public MemberBean getMember() {
        return member;
    }

    /**
     * The logged-in member.
     */
    public static class MemberBean implements Serializable {
        /**
         * The nested class has its own id, because serialisation versions each class on its own.
         */
        private static final long serialVersionUID = -1944871945282752820L;

        /**
         * Dates and times are kept as text, so no format is checked when the reply is read.
         */
        private String birthday;
        private String createTime;
        private String createUser;
        private String imageUrl;
        private String lastLoginTime;
        private String memberId;
        private String mobile;
        private String nickName;
        private String realName;
        private String state;
        private String updateTime;
        private String updateUser;

        public String getBirthday() {
            return birthday;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealName() {
            return realName;
        }

        public String getState() {
            return state;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }
    }
}
