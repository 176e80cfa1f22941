/*
 * Holds a list of follow-up material entries. Each Record pairs its own id with a bizId and
 * planId, plus display data such as title, cover, creation time and a displayStyle code. records
 * has no default and may be null.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 随访资料列表。
 */
public class MaterialBean {
    private List<Record> records;

    public List<Record> getRecords() {
        return records;
    }

    public static class Record {
        /**
         * id and bizId are separate longs; neither is derived from the other, and both read 0 when
         * absent.
         */
        private long id;
        private long bizId;
        private String planId;
        private int categoryId;
        private int displayStyle;
        private String title;
        private String cover;
        private String createTime;

        public long getId() {
            return id;
        }

        public long getBizId() {
            return bizId;
        }

        public String getPlanId() {
            return planId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getDisplayStyle() {
            return displayStyle;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
