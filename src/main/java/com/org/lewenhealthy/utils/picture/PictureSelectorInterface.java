/*
 * Single-method callback that receives a list of LocalMedia items as a picture result.
 */
package com.org.lewenhealthy.utils.picture;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface PictureSelectorInterface {
    void pictureResult(List<LocalMedia> localMediaList);
}
