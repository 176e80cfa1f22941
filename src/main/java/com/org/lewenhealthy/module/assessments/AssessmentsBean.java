/*
 * Holds one page of assessment items: the total page count and a list of RecordsBean. Each item
 * gives ids for the survey, its answer and business record, a doctor user and a patient case, plus
 * display strings. Everything is read-only through getters. surveyType and bizStatus are plain
 * ints whose known values are noted on their fields.
 */
package com.org.lewenhealthy.module.assessments;

import java.util.List;

/**
 * 评估列表。
 */
public class AssessmentsBean {
    private int pages;
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One item: business, survey, answer, doctor user and patient case ids, the survey name, and
     * the name, avatar and hospital strings shown with it.
     */
    public static class RecordsBean {
        private long bizId;
        private long surveyId;
        private long answerId;
        private long doctorUserId;
        private long patientCaseId;
        private int surveyType;  // 1 问卷 2 评估
        private int bizStatus;  // 1 未填写
        private String surveyName;
        private String avatar;
        private String realName;
        private String customHospitalName;
        /**
         * Kept as a string; no date parsing happens here.
         */
        private String createTime;

        public long getBizId() {
            return bizId;
        }

        public long getSurveyId() {
            return surveyId;
        }

        public long getAnswerId() {
            return answerId;
        }

        public long getDoctorUserId() {
            return doctorUserId;
        }

        public long getPatientCaseId() {
            return patientCaseId;
        }

        public int getSurveyType() {
            return surveyType;
        }

        public int getBizStatus() {
            return bizStatus;
        }

        public String getSurveyName() {
            return surveyName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRealName() {
            return realName;
        }

        public String getCustomHospitalName() {
            return customHospitalName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
