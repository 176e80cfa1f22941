package com.org.lewenhealthy.app;

/**
 * Sizes shared by list items.
 */
public class Config {
    /** Width, in pixels, that a feed item's expandable text wraps at (342dp). */
    public static int dimen_342 = (int) (342 * App.mContext.getResources().getDisplayMetrics().density);
}
