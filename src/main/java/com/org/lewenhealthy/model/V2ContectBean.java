/*
 * Holds contacts as the single list all; each LetterDTO has a text userId, a real name, an avatar
 * and an int userType.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 通讯录。
 */
public class V2ContectBean {
    private List<LetterDTO> all;

    public List<LetterDTO> getAll() {
        return all;
    }

    public static class LetterDTO {
        /**
         * userId is text here, so to match it against a long id, convert first, e.g.
         * String.valueOf(id).equals(userId).
         */
        private String userId;
        private String realName;
        private String avatar;
        private int userType;

        public String getUserId() {
            return userId;
        }

        public String getRealName() {
            return realName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getUserType() {
            return userType;
        }
    }
}
