/*
 * Holds one page of case managers parsed by Gson. Each RecordBeanCase carries a manager's
 * identity, hospital and service details as read-only fields.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 个案管理师分页列表。
 */
public class CaseManagerBean {
    /**
     * Null when the reply has no records key, since Gson leaves absent fields unset, so check
     * before iterating.
     */
    private List<RecordBeanCase> records;

    public List<RecordBeanCase> getRecords() {
        return records;
    }

    public static class RecordBeanCase {
        private String id;
        private String userId;
        private String avatar;
        private String realName;
        private String hospitalName;
        /**
         * level and serviceType stay 0 when absent from the reply.
         */
        private int level;
        private int serviceType;
        private String servicePackageName;
        private String tags;  // 逗号分隔

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRealName() {
            return realName;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public int getLevel() {
            return level;
        }

        public int getServiceType() {
            return serviceType;
        }

        public String getServicePackageName() {
            return servicePackageName;
        }

        public String getTags() {
            return tags;
        }
    }
}
