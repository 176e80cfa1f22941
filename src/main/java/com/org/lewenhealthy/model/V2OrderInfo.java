/*
 * Describes one order: ids, two status codes, money as BigDecimal, the service user, several time
 * strings, two long time values and a nested BizEntityDTO. Only serverTime can change after
 * creation, through its setter; everything else stays as received. The class and BizEntityDTO are
 * Serializable because Java serialization writes every non-transient field, and a nested object
 * that did not implement Serializable would make writeObject throw NotSerializableException.
 */
package com.org.lewenhealthy.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 订单。
 */
public class V2OrderInfo implements Serializable {
    private long id;
    private long bizId;
    /**
     * orderStatus and status are two independent int codes; reading one tells nothing about the
     * other.
     */
    private int orderStatus;
    private int status;  // 0 待咨询 1 咨询中 2 已结束
    /**
     * Compare amounts with compareTo, not equals: new BigDecimal("9.9").equals(new
     * BigDecimal("9.90")) is false because the scales differ, while compareTo returns 0. Either
     * amount may be null.
     */
    private BigDecimal orderAmount;
    private BigDecimal refundAmount;
    private int refundAuditStatus;
    private long refundId;
    private int orderSubjectId;
    private String orderDescription;
    private String remark;
    private String groupId;
    private long payUserId;
    private long serviceUserId;
    private String serviceUserName;
    private String serviceUserAvatar;
    private long prepareId;
    private String createTime;
    private String placeTime;
    private String payTime;
    private String updateTime;
    /**
     * serverTime and timeExpired are raw longs; this class neither converts nor compares them.
     */
    private long serverTime;
    private long timeExpired;
    private BizEntityDTO bizEntity;

    public long getId() {
        return id;
    }

    public long getBizId() {
        return bizId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getStatus() {
        return status;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public int getRefundAuditStatus() {
        return refundAuditStatus;
    }

    public long getRefundId() {
        return refundId;
    }

    public int getOrderSubjectId() {
        return orderSubjectId;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public String getRemark() {
        return remark;
    }

    public String getGroupId() {
        return groupId;
    }

    public long getPayUserId() {
        return payUserId;
    }

    public long getServiceUserId() {
        return serviceUserId;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public String getServiceUserAvatar() {
        return serviceUserAvatar;
    }

    public long getPrepareId() {
        return prepareId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPlaceTime() {
        return placeTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getTimeExpired() {
        return timeExpired;
    }

    public BizEntityDTO getBizEntity() {
        return bizEntity;
    }

    public static class BizEntityDTO implements Serializable {
        private String avatar;
        private String cover;
        private String level;
        private String maHospitalName;
        private int userType;  // 8 个案管理师
        private String serviceAvatar;
        /**
         * Elements are typed only as Object, so readers must check and cast each one, and
         * serializing the order needs each element to be Serializable at that moment.
         */
        private List<Object> teamMember;

        public String getAvatar() {
            return avatar;
        }

        public String getCover() {
            return cover;
        }

        public String getLevel() {
            return level;
        }

        public String getMaHospitalName() {
            return maHospitalName;
        }

        public int getUserType() {
            return userType;
        }

        public String getServiceAvatar() {
            return serviceAvatar;
        }

        public List<Object> getTeamMember() {
            return teamMember;
        }
    }
}
