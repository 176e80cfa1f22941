/*
 * Models a paged list of follow-up plans grouped by doctor, three levels deep: each Record carries
 * one doctor's display fields and a planList, each Plan carries a start time and a contentList,
 * and each Content is one task in that plan. A caller reaches a task by walking records, then
 * planList, then contentList. Every list is returned straight from its field with no default, so
 * each level can be null and needs a check before iterating. pages counts pages of the outer list
 * only.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 我的随访：按医生分组的随访计划。
 */
public class FollowUpPlanBean {
    private int pages;
    private List<Record> records;

    public int getPages() {
        return pages;
    }

    public List<Record> getRecords() {
        return records;
    }

    public static class Record {
        private String avatar;
        private String realName;
        private String title;
        private String hospitalName;
        private List<Plan> planList;

        public String getAvatar() {
            return avatar;
        }

        public String getRealName() {
            return realName;
        }

        public String getTitle() {
            return title;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public List<Plan> getPlanList() {
            return planList;
        }

        public static class Plan {
            private String planStartTime;
            private List<Content> contentList;

            public String getPlanStartTime() {
                return planStartTime;
            }

            public List<Content> getContentList() {
                return contentList;
            }

            public static class Content {
                private String id;
                private String bizId;
                private String planId;
                private int type;  // 0 资料 1 提醒 其他 问卷
                private int categoryId;
                /**
                 * bizStatus is an int, so an absent value reads as 0, which is not 2 and so counts
                 * as not completed.
                 */
                private int bizStatus;  // 2 已完成
                /**
                 * remindType is text, so compare it as a string, e.g. "100".equals(remindType),
                 * which returns false instead of throwing when the value is null.
                 */
                private String remindType;  // 100 上传报告
                private String title;

                public String getId() {
                    return id;
                }

                public String getBizId() {
                    return bizId;
                }

                public String getPlanId() {
                    return planId;
                }

                public int getType() {
                    return type;
                }

                public int getCategoryId() {
                    return categoryId;
                }

                public int getBizStatus() {
                    return bizStatus;
                }

                public String getRemindType() {
                    return remindType;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
