/* Stand-in for UGCKit's TXUGCPublishTypeDef (Tencent cloud VOD upload, not served): the publish
 * parameters, the result and the listener the app uses. */
package com.tencent.qcloud.ugckit.module.upload;

public class TXUGCPublishTypeDef {

    /** What to upload: the local video file and the upload signature from the app's server. */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
    }

    /** retCode 0 is success; videoId and videoURL name the stored video. */
    public static class TXPublishResult {
        public int retCode;
        public String videoId;
        public String videoURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
