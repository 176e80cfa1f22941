/*
 * Holds a list of content records, where each record adds its own fields to those it inherits from
 * MaterialBean.Record and nests two small holder types: one for the publisher's area and one for a
 * sensitive-word check. All state lives in private fields that are reached only through getters
 * and setters. No method does more than return or store one field, so the calls may come in any
 * order. Nothing is validated or defaulted: every field is a reference type that reads null until
 * its setter runs, and the getters hand back the stored objects themselves rather than copies.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * Wraps the record list in one field. A new instance starts with data set to null rather than to
 * an empty list, so callers that loop over getData() need a null check first.
 */
public class MaterialBeans {

    private List<DataDTO> data;

    /**
     * Returns the list object held by the bean itself, so adding or removing items through the
     * result changes what later callers see.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, including null; a list the caller keeps editing afterwards
     * stays shared with this bean.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One record. It extends MaterialBean.Record, so it can be passed wherever that type is
     * expected, and as a static nested class it holds no reference to an enclosing MaterialBeans
     * instance.
     */
    public  static class DataDTO extends MaterialBean.Record{

        /**
         * Numbers in this record are Integer rather than int, so each one can be absent. Code that
         * unboxes one, such as comparing getAllowComments() == 1, throws NullPointerException when
         * the field was never set.
         */
        private Integer allowComments;
        private String auditRemark;
        private Integer auditStatus;
        /**
         * Times are kept as plain strings with no parsing, so whatever text was set comes back
         * unchanged, and any ordering or arithmetic on them must parse the text first.
         */
        private String auditSubmitTime;
        private String auditTime;
        private Integer client;
        private Integer collectNum;
        /**
         * commentCount and commentNum are two independent fields; setting one never updates the
         * other.
         */
        private Integer commentCount;
        private Integer commentNum;
        /**
         * Typed Object, so it accepts a value of any class. Readers must check the runtime type
         * with instanceof before casting, since a wrong cast fails with ClassCastException.
         */
        private Object communityId;
        private String communityName;
        private String content;
        private String createUserName;
        private String disclaimer;
        /**
         * The four flag fields use boxed Boolean, which gives three states: true, false, and null
         * when unset. An if test directly on isIsCollect() unboxes the value and throws
         * NullPointerException on null, whereas Boolean.TRUE.equals(...) treats null as false.
         */
        private Boolean isCollect;
        private Boolean isFollow;
        private Boolean isPraise;
        /**
         * Unlike the flag fields around it, isPrivate is an Integer, so it is compared as a number
         * rather than tested as a boolean.
         */
        private Integer isPrivate;
        private Boolean isShare;
        private Integer liveType;
        private Integer maId;
        private Integer paid;
        private Integer praiseNum;
        private String publisherAvatar;
        private String publisherDept;
        /**
         * Nested holder that stays null until set, so reading a city name needs a null check on
         * this object as well as on its field.
         */
        private PublisherHospitalAreaDTO publisherHospitalArea;
        private String publisherHospitalName;
        private String publisherName;
        private String publisherPhone;
        private String publisherTitle;
        private Integer publisherUserType;
        private Integer recommend;
        private String releaseTimePeriod;
        private String removeTime;
        private Integer removeUser;
        private String removeUserName;
        private String source;
        private String summary;
        /**
         * Nested holder for the sensitive-word result. While it is null, neither its flag nor its
         * word list can be read.
         */
        private SensitiveDTO sensitive;
        private Integer shareNum;
        private Integer sort;
        /**
         * Like communityId, this is typed Object, while its companion topicTagName is a String; no
         * check ties the id and the name together.
         */
        private Object topicTagId;
        private String topicTagName;
        private String txFileId;
        private String updateUserName;
        private String userCover;
        private Integer userType;
        private String verticalCover;
        private String videoUrl;
        private Integer viewNum;
        private Integer virtualCommentCount;
        /**
         * The three lists use the wildcard List<?>, so their elements come out as Object and
         * nothing but null can be added through these references. Callers cast each element to the
         * type they expect.
         */
        private List<?> doctorChannelList;
        private List<?> patientChannelList;
        private List<?> rejectReasonList;

        public Integer getAllowComments() {
            return allowComments;
        }

        public void setAllowComments(Integer allowComments) {
            this.allowComments = allowComments;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public Integer getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Integer auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditSubmitTime() {
            return auditSubmitTime;
        }

        public void setAuditSubmitTime(String auditSubmitTime) {
            this.auditSubmitTime = auditSubmitTime;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public Integer getClient() {
            return client;
        }

        public void setClient(Integer client) {
            this.client = client;
        }

        public Integer getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(Integer collectNum) {
            this.collectNum = collectNum;
        }

        public Integer getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(Integer commentCount) {
            this.commentCount = commentCount;
        }

        public Integer getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
        }

        public Object getCommunityId() {
            return communityId;
        }

        public void setCommunityId(Object communityId) {
            this.communityId = communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getDisclaimer() {
            return disclaimer;
        }

        public void setDisclaimer(String disclaimer) {
            this.disclaimer = disclaimer;
        }

        public Boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(Boolean isCollect) {
            this.isCollect = isCollect;
        }

        public Boolean isIsFollow() {
            return isFollow;
        }

        public void setIsFollow(Boolean isFollow) {
            this.isFollow = isFollow;
        }

        public Boolean isIsPraise() {
            return isPraise;
        }

        public void setIsPraise(Boolean isPraise) {
            this.isPraise = isPraise;
        }

        public Integer getIsPrivate() {
            return isPrivate;
        }

        public void setIsPrivate(Integer isPrivate) {
            this.isPrivate = isPrivate;
        }

        public Boolean isIsShare() {
            return isShare;
        }

        public void setIsShare(Boolean isShare) {
            this.isShare = isShare;
        }

        public Integer getLiveType() {
            return liveType;
        }

        public void setLiveType(Integer liveType) {
            this.liveType = liveType;
        }

        public Integer getMaId() {
            return maId;
        }

        public void setMaId(Integer maId) {
            this.maId = maId;
        }

        public Integer getPaid() {
            return paid;
        }

        public void setPaid(Integer paid) {
            this.paid = paid;
        }

        public Integer getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(Integer praiseNum) {
            this.praiseNum = praiseNum;
        }

        public String getPublisherAvatar() {
            return publisherAvatar;
        }

        public void setPublisherAvatar(String publisherAvatar) {
            this.publisherAvatar = publisherAvatar;
        }

        public String getPublisherDept() {
            return publisherDept;
        }

        public void setPublisherDept(String publisherDept) {
            this.publisherDept = publisherDept;
        }

        /**
         * Returns the nested holder itself, so setting a field on the result also changes this
         * record's area.
         */
        public PublisherHospitalAreaDTO getPublisherHospitalArea() {
            return publisherHospitalArea;
        }

        public void setPublisherHospitalArea(PublisherHospitalAreaDTO publisherHospitalArea) {
            this.publisherHospitalArea = publisherHospitalArea;
        }

        public String getPublisherHospitalName() {
            return publisherHospitalName;
        }

        public void setPublisherHospitalName(String publisherHospitalName) {
            this.publisherHospitalName = publisherHospitalName;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public void setPublisherName(String publisherName) {
            this.publisherName = publisherName;
        }

        public String getPublisherPhone() {
            return publisherPhone;
        }

        public void setPublisherPhone(String publisherPhone) {
            this.publisherPhone = publisherPhone;
        }

        public String getPublisherTitle() {
            return publisherTitle;
        }

        public void setPublisherTitle(String publisherTitle) {
            this.publisherTitle = publisherTitle;
        }

        public Integer getPublisherUserType() {
            return publisherUserType;
        }

        public void setPublisherUserType(Integer publisherUserType) {
            this.publisherUserType = publisherUserType;
        }

        public Integer getRecommend() {
            return recommend;
        }

        public void setRecommend(Integer recommend) {
            this.recommend = recommend;
        }

        public String getReleaseTimePeriod() {
            return releaseTimePeriod;
        }

        public void setReleaseTimePeriod(String releaseTimePeriod) {
            this.releaseTimePeriod = releaseTimePeriod;
        }

        public String getRemoveTime() {
            return removeTime;
        }

        public void setRemoveTime(String removeTime) {
            this.removeTime = removeTime;
        }

        public Integer getRemoveUser() {
            return removeUser;
        }

        public void setRemoveUser(Integer removeUser) {
            this.removeUser = removeUser;
        }

        public String getRemoveUserName() {
            return removeUserName;
        }

        public void setRemoveUserName(String removeUserName) {
            this.removeUserName = removeUserName;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         * Returns the stored holder object, not a copy, so changing its flag or word list through
         * the result changes this record.
         */
        public SensitiveDTO getSensitive() {
            return sensitive;
        }

        public void setSensitive(SensitiveDTO sensitive) {
            this.sensitive = sensitive;
        }

        public Integer getShareNum() {
            return shareNum;
        }

        public void setShareNum(Integer shareNum) {
            this.shareNum = shareNum;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Object getTopicTagId() {
            return topicTagId;
        }

        public void setTopicTagId(Object topicTagId) {
            this.topicTagId = topicTagId;
        }

        public String getTopicTagName() {
            return topicTagName;
        }

        public void setTopicTagName(String topicTagName) {
            this.topicTagName = topicTagName;
        }

        public String getTxFileId() {
            return txFileId;
        }

        public void setTxFileId(String txFileId) {
            this.txFileId = txFileId;
        }

        public String getUpdateUserName() {
            return updateUserName;
        }

        public void setUpdateUserName(String updateUserName) {
            this.updateUserName = updateUserName;
        }

        public String getUserCover() {
            return userCover;
        }

        public void setUserCover(String userCover) {
            this.userCover = userCover;
        }

        public Integer getUserType() {
            return userType;
        }

        public void setUserType(Integer userType) {
            this.userType = userType;
        }

        public String getVerticalCover() {
            return verticalCover;
        }

        public void setVerticalCover(String verticalCover) {
            this.verticalCover = verticalCover;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public Integer getViewNum() {
            return viewNum;
        }

        public void setViewNum(Integer viewNum) {
            this.viewNum = viewNum;
        }

        public Integer getVirtualCommentCount() {
            return virtualCommentCount;
        }

        public void setVirtualCommentCount(Integer virtualCommentCount) {
            this.virtualCommentCount = virtualCommentCount;
        }

        /**
         * Returns the stored list as is. It may be null or hold elements of any type, so iterate
         * with Object and cast.
         */
        public List<?> getDoctorChannelList() {
            return doctorChannelList;
        }

        public void setDoctorChannelList(List<?> doctorChannelList) {
            this.doctorChannelList = doctorChannelList;
        }

        public List<?> getPatientChannelList() {
            return patientChannelList;
        }

        public void setPatientChannelList(List<?> patientChannelList) {
            this.patientChannelList = patientChannelList;
        }

        public List<?> getRejectReasonList() {
            return rejectReasonList;
        }

        /**
         * Accepts a list of any element type, since the parameter is List<?>; the reference is
         * kept, not copied.
         */
        public void setRejectReasonList(List<?> rejectReasonList) {
            this.rejectReasonList = rejectReasonList;
        }

        /**
         * Groups province, city and district, each as a code string plus a name string. The code
         * and name of each level are set separately and nothing keeps them consistent, so changing
         * one leaves the other as it was.
         */
        public static class PublisherHospitalAreaDTO {

            private String cityCode;
            private String cityName;
            private String districtCode;
            private String districtName;
            private String provinceCode;
            private String provinceName;

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }
        }

        /**
         * Holds the outcome of a sensitive-word check as a Boolean flag and a list of words, both
         * null until set. The two are independent, so hasSensitive may read true while
         * sensitiveWords is null or empty.
         */
        public static class SensitiveDTO {

            private Boolean hasSensitive;
            /**
             * Elements are typed only as Object through the wildcard, so callers cast them before
             * use.
             */
            private List<?>  sensitiveWords;

            /**
             * Returns a boxed Boolean, so an unset flag comes back as null rather than false.
             */
            public Boolean isHasSensitive() {
                return hasSensitive;
            }

            public void setHasSensitive(Boolean hasSensitive) {
                this.hasSensitive = hasSensitive;
            }

            public List<?> getSensitiveWords() {
                return sensitiveWords;
            }

            public void setSensitiveWords(List<?> sensitiveWords) {
                this.sensitiveWords = sensitiveWords;
            }
        }
    }
}
