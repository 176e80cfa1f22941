/*
 * Turns an array of media paths into BBSImgBean items for a grid, and opens a preview of such
 * items. setImgBean tags each path as image or video by its extension and rewrites video paths
 * from .m3u8 to .mp4. openImg relies on that rewrite, because it marks an item as video only when
 * its path contains .mp4.
 */
package com.org.lewenhealthy.utils.image;

import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.org.lewenhealthy.model.BBSImgBean;
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils;

import java.util.ArrayList;

public class GridImageUtil {
    /**
     * Rewritten paths are written back into the caller's array. A lone path gets type 1, or 3 for
     * video; several paths get 2, or 4 for video. So ["a.m3u8"] yields one bean "a.mp4" of type 3.
     * An empty array takes the loop branch and returns an empty list.
     */
    public static ArrayList<BBSImgBean> setImgBean(String[] strings) {
        ArrayList<BBSImgBean> bbsImgBeans = new ArrayList<>();
        if (strings.length == 1) {
            BBSImgBean bbsImgBean = new BBSImgBean();
            if (strings[0].contains(video_mime_type_m3u8)){
                String path = strings[0].replace(video_mime_type_m3u8, video_mime_type_mp4);
                strings[0] = path;
                bbsImgBean.setItemType(3);
            } else {
                bbsImgBean.setItemType(1);
            }
            bbsImgBean.setImg(strings[0]);
            bbsImgBeans.add(bbsImgBean);
        } else {
            for (int i = 0; i < strings.length; i++) {
                BBSImgBean bbsImgBean = new BBSImgBean();
                if (strings[i].contains(video_mime_type_m3u8)){
                    String path = strings[i].replace(video_mime_type_m3u8, video_mime_type_mp4);
                    strings[i] = path;
                    bbsImgBean.setItemType(4);
                } else {
                    bbsImgBean.setItemType(2);
                }
                bbsImgBean.setImg(strings[i]);
                bbsImgBeans.add(bbsImgBean);
            }
        }
        return bbsImgBeans;
    }

    public static void openImg(ArrayList<BBSImgBean> mImgList, int position) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < mImgList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(mImgList.get(i).getImg());
            // The mime type is set only for .mp4 paths; every other item keeps LocalMedia's
            // default.
            if (mImgList.get(i).getImg().contains(video_mime_type_mp4)) {
                localMedia.setMimeType("video/mp4");
            }
            Log.i("select_pic", localMedia.getPath());
            selectList.add(localMedia);
        }
        PictureSelectorUtils.picturePreview(position, selectList, false);
    }

    public static final String video_mime_type_mp4 = ".mp4";
    public static final String video_mime_type_m3u8 = ".m3u8";
}
