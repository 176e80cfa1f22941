/*
 * Holds the customer service entries as a list, and each entry carries a code, its content and an
 * int display flag.
 */
package com.org.lewenhealthy.module.customerservice;

import java.util.List;

/**
 * 客服页配置。
 */
public class CustomerServiceBean {
    /**
     * Stays null when the list was never set, so callers check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String content;
        private int display;  // 1 显示

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public int getDisplay() {
            return display;
        }
    }
}
