/*
 * Read-only holder for one case manager's service package as mapped from a response. It has no
 * setters, so every field keeps its Java default unless filled from outside. A missing
 * receiveStatus therefore reads as 0, the pending-claim state, not as unknown.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import java.util.List;

/**
 * 个案管理师的服务包：名称、季/年价格、服务说明（富文本）、所属管理师，以及服务项目；
 * receiveStatus 是当前患者对这张领取码的状态：-1 未付款、0 待领取、1 已领取、2 过期。
 */
public class CaseManagerServicePackageInfoBean {
    private String servicePackageName;
    private String pricePerSeason;
    /**
     * Prices stay strings, so no rounding or currency formatting happens here.
     */
    private String pricePerYear;
    private String serviceDetail;
    private String realName;
    private int receiveStatus;
    private List<ServicePackageDetail> servicePackageDetails;

    public String getServicePackageName() {
        return servicePackageName;
    }

    public String getPricePerSeason() {
        return pricePerSeason;
    }

    public String getPricePerYear() {
        return pricePerYear;
    }

    public String getServiceDetail() {
        return serviceDetail;
    }

    public String getRealName() {
        return realName;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public List<ServicePackageDetail> getServicePackageDetails() {
        // Null unless filled in; check before iterating.
        return servicePackageDetails;
    }

    /** 服务项目；usageLimit 为 0 表示不限次数。 */
    public static class ServicePackageDetail {
        private String serviceItem;
        /**
         * A missing value also reads as 0, which the comment above treats as unlimited.
         */
        private int usageLimit;

        public String getServiceItem() {
            return serviceItem;
        }

        public int getUsageLimit() {
            return usageLimit;
        }
    }
}
