/*
 * Getter-only response wrapper; getData returns null unless data was filled in.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 随访是否还在（GlobalConstants.exist 的回答）：随访项、其资料是否存在，不在时的提示。
 */
public class ExistBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean exist;
        /**
         * exist is a primitive and reads false when never set. postExist is a Boolean and can be
         * null, so unboxing it needs a null check.
         */
        private Boolean postExist;
        private String errorMessage;

        public boolean isExist() {
            return exist;
        }

        public Boolean getPostExist() {
            return postExist;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
