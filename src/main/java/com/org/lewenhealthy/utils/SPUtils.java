/*
 * Caches four kinds of page data in the app's shared preferences as JSON strings, one fixed key
 * per kind, and reads them back. Each getter returns null when nothing non-empty is stored under
 * its key. The video pair reuses SpNewsBean but keeps its own key, so news and video never
 * overwrite each other.
 */
package com.org.lewenhealthy.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.org.lewenhealthy.model.SpBBSBean;
import com.org.lewenhealthy.model.SpLiveBean;
import com.org.lewenhealthy.model.SpNewsBean;

public class SPUtils {

    /**
     * 保存BBS
     */
    public static void putSpBBSBean(SpBBSBean spBBS) {
        // Overwrites any earlier value under the key; fastjson stores the whole bean as one JSON
        // string.
        com.blankj.utilcode.util.SPUtils.getInstance().put("sp_bbs_save", JSON.toJSONString(spBBS));
    }



    /**
     * 取出BBS
     */
    public static SpBBSBean getSpBBSBean() {
        String string = com.blankj.utilcode.util.SPUtils.getInstance().getString("sp_bbs_save");
        // Covers both a key never written and an empty stored string, so callers must handle null.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        // fastjson maps the stored fields back onto SpBBSBean by name.
        return JSON.parseObject(string, SpBBSBean.class);
    }

    /**
     * 保存首页新闻
     */
    public static void putSpNewsBean(SpNewsBean spNews) {
        com.blankj.utilcode.util.SPUtils.getInstance().put("sp_news_save", JSON.toJSONString(spNews));
    }

    /**
     * 取出首页新闻
     */
    public static SpNewsBean getSpNewsBean() {
        String string = com.blankj.utilcode.util.SPUtils.getInstance().getString("sp_news_save");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return JSON.parseObject(string, SpNewsBean.class);
    }



    /**
     * 保存视频
     */
    public static void putSpVideoBean(SpNewsBean spNews) {
        com.blankj.utilcode.util.SPUtils.getInstance().put("sp_video_save", JSON.toJSONString(spNews));
    }

    /**
     * 取出视频
     */
    public static SpNewsBean getSpVideoBean() {
        String string = com.blankj.utilcode.util.SPUtils.getInstance().getString("sp_video_save");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        // Parses into SpNewsBean, the same type putSpVideoBean stores.
        return JSON.parseObject(string, SpNewsBean.class);
    }


    /**
     * 保存直播
     */
    public static void putSpLiveBean(SpLiveBean spLive) {
        com.blankj.utilcode.util.SPUtils.getInstance().put("sp_live_save", JSON.toJSONString(spLive));
    }

    /**
     * 取出直播
     */
    public static SpLiveBean getSpLiveBean() {
        String string = com.blankj.utilcode.util.SPUtils.getInstance().getString("sp_live_save");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return JSON.parseObject(string, SpLiveBean.class);
    }

}
