/*
 * Describes one case-folder entry and the detail attached to it. getItemType returns bizType, so a
 * multi-type adapter from the same library picks the layout registered for that bizType; the
 * separate type field plays no part in that choice. The detail lives in bizContent, a
 * BizContentDTO whose fields cover every kind of entry, so a given record fills only some of them
 * and the rest read as null or 0. BizContentDTO.contentList holds further V2CaseRecordInfo
 * objects, so one entry can nest others of the same shape.
 */
package com.org.lewenhealthy.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 病历夹中的一条记录，按业务类型选择布局；随访计划的内容项也用此类。
 */
public class V2CaseRecordInfo implements MultiItemEntity {
    /**
     * id, patientUserId and bizId are three separate longs; each reads 0 when absent, which cannot
     * be told apart from a stored 0.
     */
    private long id;
    private long patientUserId;
    private long bizId;
    /**
     * getItemType reads bizType directly, so changing bizType on an existing object also changes
     * which layout it binds to.
     */
    private int bizType;
    private int bizStatus;
    private int type;
    private String title;
    private String time;
    /**
     * categoryId is a String here, so compare it with equals, e.g. "3".equals(categoryId), not
     * with ==.
     */
    private String categoryId;
    private String planId;
    private String realName;
    private String doctorUserName;
    private int userType;
    private BizContentDTO bizContent;

    public long getId() {
        return id;
    }

    public long getPatientUserId() {
        return patientUserId;
    }

    public long getBizId() {
        return bizId;
    }

    public int getBizType() {
        return bizType;
    }

    public int getBizStatus() {
        return bizStatus;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getRealName() {
        return realName;
    }

    public String getDoctorUserName() {
        return doctorUserName;
    }

    public int getUserType() {
        return userType;
    }

    public BizContentDTO getBizContent() {
        return bizContent;
    }

    /**
     * For example, a record whose bizType is 5 reports item type 5, and the adapter inflates
     * whatever layout was registered under 5.
     */
    @Override
    public int getItemType() {
        return bizType;
    }

    /**
     * Acts as one flat holder for every entry kind. Fields that a kind does not use stay null for
     * objects or 0 for the int fields finish and patientFamilyHistory, so an int 0 cannot be told
     * apart from an absent value.
     */
    public static class BizContentDTO {
        private String id;
        private String visitTime;
        private String visitorName;
        private String doctorUserId;
        private String diagName;
        private String chiefComplaint;
        private String presentIllnessHistory;
        private String pastIllnessHistory;
        private String medication;
        /**
         * height and weight are text; arithmetic needs Double.parseDouble, which throws
         * NumberFormatException on input such as "170cm".
         */
        private String height;
        private String weight;
        private String remark;
        /**
         * For example, "x.pdf,y.pdf".split(",") returns two names, while calling split on a null
         * value throws NullPointerException, so check first; pictures uses the same form.
         */
        private String files;  // 逗号分隔
        private String pictures;  // 逗号分隔
        private String remindDate;
        private int finish;
        private String name;
        /**
         * diseaseName, diseaseDescription and patientFamilyHistory exist both here and inside
         * patientEntity. They are independent fields, so reading one copy says nothing about the
         * other, which may be null or 0.
         */
        private String diseaseName;
        private String diseaseDescription;
        private int patientFamilyHistory;
        private String result;
        private String record;
        /**
         * status is text, unlike the int bizStatus on the outer record, and the two are separate
         * values.
         */
        private String status;
        private String surveyName;
        private String answerId;
        private String answerAnalysisUrl;
        private String sendId;
        private String caseFollowupName;
        /**
         * Each element is a full V2CaseRecordInfo with its own bizType and bizContent, so code
         * that walks them must null-check bizContent at every level; the type itself sets no limit
         * on depth.
         */
        private List<V2CaseRecordInfo> contentList;
        /**
         * Each TrateListDTO pairs an int treatType with a remark; the list is null when absent.
         */
        private List<TrateListDTO> trateList;
        /**
         * patientEntity may be null, so check it before reading its fields.
         */
        private PatientEntityDTO patientEntity;

        public String getId() {
            return id;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public String getDoctorUserId() {
            return doctorUserId;
        }

        public String getDiagName() {
            return diagName;
        }

        public String getChiefComplaint() {
            return chiefComplaint;
        }

        public String getPresentIllnessHistory() {
            return presentIllnessHistory;
        }

        public String getPastIllnessHistory() {
            return pastIllnessHistory;
        }

        public String getMedication() {
            return medication;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getRemark() {
            return remark;
        }

        public String getFiles() {
            return files;
        }

        public String getPictures() {
            return pictures;
        }

        public String getRemindDate() {
            return remindDate;
        }

        public int getFinish() {
            return finish;
        }

        public String getName() {
            return name;
        }

        public String getDiseaseName() {
            return diseaseName;
        }

        public String getDiseaseDescription() {
            return diseaseDescription;
        }

        public int getPatientFamilyHistory() {
            return patientFamilyHistory;
        }

        public String getResult() {
            return result;
        }

        public String getRecord() {
            return record;
        }

        public String getStatus() {
            return status;
        }

        public String getSurveyName() {
            return surveyName;
        }

        public String getAnswerId() {
            return answerId;
        }

        public String getAnswerAnalysisUrl() {
            return answerAnalysisUrl;
        }

        public String getSendId() {
            return sendId;
        }

        public String getCaseFollowupName() {
            return caseFollowupName;
        }

        public List<V2CaseRecordInfo> getContentList() {
            return contentList;
        }

        public List<TrateListDTO> getTrateList() {
            return trateList;
        }

        public PatientEntityDTO getPatientEntity() {
            return patientEntity;
        }

        public static class TrateListDTO {
            private int treatType;
            private String remark;

            public int getTreatType() {
                return treatType;
            }

            public String getRemark() {
                return remark;
            }
        }

        public static class PatientEntityDTO {
            private String diseaseName;
            private String diseaseDescription;
            private int patientFamilyHistory;

            public String getDiseaseName() {
                return diseaseName;
            }

            public String getDiseaseDescription() {
                return diseaseDescription;
            }

            public int getPatientFamilyHistory() {
                return patientFamilyHistory;
            }
        }
    }
}
