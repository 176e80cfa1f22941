package com.org.lewenhealthy.model;

/**
 * 版本检查结果。
 */
public class Version2Bean {
    private boolean isUpgrade;

    public boolean isIsUpgrade() {
        return isUpgrade;
    }
}
