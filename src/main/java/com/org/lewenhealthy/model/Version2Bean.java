/*
 * Holds the four values of a version check as read-only fields. isIsUpgrade returns the upgrade
 * flag, and the version name, notes and package address come back as strings.
 */
package com.org.lewenhealthy.model;

/**
 * 版本检查结果：是否需要升级、新版本号、更新说明和安装包地址。
 */
public class Version2Bean {
    private boolean isUpgrade;
    private String versionName;
    private String content;
    private String downloadUrl;

    public boolean isIsUpgrade() {
        return isUpgrade;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
