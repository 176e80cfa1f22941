/*
 * Holds one page of health-education items as parsed by Gson: the total page count and that page's
 * records.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 健康宣教分页列表。
 */
public class EducationBean {
    /**
     * Total number of pages; 0 when the reply omits it.
     */
    private int pages;
    private List<Record> records;

    public int getPages() {
        return pages;
    }

    public List<Record> getRecords() {
        return records;
    }

    public static class Record {
        private String userId;
        private String title;
        private String cover;
        private int count;
        /**
         * false when the reply omits it.
         */
        private boolean hasUpdate;

        public String getUserId() {
            return userId;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public int getCount() {
            return count;
        }

        public boolean getHasUpdate() {
            return hasUpdate;
        }
    }
}
