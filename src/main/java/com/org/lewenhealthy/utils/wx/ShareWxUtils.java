/*
 * Shows bottom share sheets for a post and sends the chosen content to WeChat, either as plain
 * text or as a webpage card with a 150-pixel thumbnail. A caller builds a ShareBean and fills its
 * link and picture with the static setUrl and setImgUrl helpers. The caller also sets the static
 * postId (and userId for reports), then constructs an instance and opens one of the dialog
 * methods. Each dialog routes its button clicks to onClick, which dismisses the dialog and then
 * shares through shareRequest and share, opens the report screen, or posts a hide-article request.
 * Most dialog variants also post the share to the server when they open and broadcast a
 * V2EventShare on success.
 */
package com.org.lewenhealthy.utils.wx;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Convert;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.ShareBean;
import com.org.lewenhealthy.model.VideoPicBean;
import com.org.lewenhealthy.model.event.EventReport;
import com.org.lewenhealthy.model.event.V2EventShare;
import com.org.lewenhealthy.module.report.ReportActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.apk.ApkVersionUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

//微信分享工具类

@SuppressLint("StaticFieldLeak")
public class ShareWxUtils implements View.OnClickListener {
    /**
     * Passed straight through as the SendMessageToWX scene, so these must stay equal to the SDK's
     * chat-session value 0 and Moments-timeline value 1.
     */
    public final static int TO_WX = 0;
    public final static int TO_FRIENDS = 1;

    /**
     * Selects the message body in share: TYPE_TEXT sends a WXTextObject, and any other value, not
     * only TYPE_WEB, sends a webpage object.
     */
    public final static int TYPE_TEXT = 0;
    public final static int TYPE_WEB = 1;

    private final static int THUMB_SIZE = 150;

    /**
     * Static, so it is shared by every instance and must be set before a dialog opens. The share
     * callbacks and the report button parse it with Long.parseLong, which throws
     * NumberFormatException on null or non-numeric text.
     */
    public static String postId;
    /**
     * Read only by the report button, which parses it as a long for the ReportActivity extra.
     */
    public static String userId;
    public static int catId;
    /**
     * Holds the most recently shown dialog and is replaced by each dialog method, so onClick
     * dismisses only the latest one.
     */
    private Dialog dialog_share;
    private Context context;
    private int shape_type = TYPE_TEXT;
    private ShareBean shareBean;
    /**
     * Created once per instance with signature checking on; used both for the installed-client
     * check and for sending the request.
     */
    private final IWXAPI api;

    public ShareWxUtils(Context context, int shape_type, ShareBean shareBean) {
        this.context = context;
        this.shape_type = shape_type;
        this.shareBean = shareBean;
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
    }


    /**
     * When ishow is true the dialog is built with initDialog, and when false with initDialog_dis;
     * the report variants below pair the flag the other way round. The server is told of the share
     * as soon as the sheet opens, not when a target is picked.
     */
    public void shareDialog(boolean ishow) {
        if (context != null) {

            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View mViewPop = mInflater.inflate(R.layout.popwindow_share, null);
            if (ishow) {
                dialog_share = DialogUtils.initDialog(context, true, mViewPop);
            } else {
                dialog_share = DialogUtils.initDialog_dis(context, true, mViewPop);
            }
            dialog_share.show();

            View tv_share_wechat = mViewPop.findViewById(R.id.tv_share_wechat);
            View tv_share_wechatmoments = mViewPop.findViewById(R.id.tv_share_wechatmoments);
            View btCancel = mViewPop.findViewById(R.id.bt_share_cancel);

            tv_share_wechat.setOnClickListener(this);
            tv_share_wechatmoments.setOnClickListener(this);

            btCancel.setOnClickListener(this);
            // Body is a JSON object with one key, e.g. {"sharePostId":"12"} when postId is "12".
            HashMap<String, String> share = new HashMap<>();
            share.put("sharePostId", postId);
            OkGoUtils.post_3(this, GlobalConstants.SHARE_URL, JSONObject.toJSONString(share), new GsonCallback<Object>() {
                @Override
                public void onSuccess(Response<Object> response) {
                    // Fires only on success, carrying the post id as a long so listeners can
                    // update that post; errors are ignored.
                    EventBus.getDefault().post(new V2EventShare(true, Long.parseLong(postId)));
                }

                @Override
                public void onError(Response<Object> response) {
                }
            });
        }
    }

    /**
     * Same flow as shareDialog but with the report layout, which adds screen, black and report
     * buttons; all six views route to onClick.
     */
    public void shareReportDialog(boolean ishow) {
        if (context != null) {

            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View mViewPop = mInflater.inflate(R.layout.popwindow_share_report, null);
            if (ishow) {
                dialog_share = DialogUtils.initDialog_dis(context, true, mViewPop);
            } else {
                dialog_share = DialogUtils.initDialog(context, true, mViewPop);
            }
            dialog_share.show();

            View tv_share_wechat = mViewPop.findViewById(R.id.tv_share_wechat);
            View tv_share_wechatmoments = mViewPop.findViewById(R.id.tv_share_wechatmoments);
            View tv_share_report = mViewPop.findViewById(R.id.tv_share_report);
            View bt_share_cancel = mViewPop.findViewById(R.id.bt_share_cancel);
            View tv_share_black = mViewPop.findViewById(R.id.tv_share_black);
            View tv_share_screen = mViewPop.findViewById(R.id.tv_share_screen);

            tv_share_wechat.setOnClickListener(this);
            tv_share_wechatmoments.setOnClickListener(this);
            tv_share_screen.setOnClickListener(this);
            tv_share_black.setOnClickListener(this);
            tv_share_report.setOnClickListener(this);
            bt_share_cancel.setOnClickListener(this);
            HashMap<String, String> share = new HashMap<>();
            share.put("sharePostId", postId);
            OkGoUtils.post_3(this, GlobalConstants.SHARE_URL, JSONObject.toJSONString(share), new GsonCallback<Object>() {
                @Override
                public void onSuccess(Response<Object> response) {
                    EventBus.getDefault().post(new V2EventShare(true, Long.parseLong(postId)));
                }

                @Override
                public void onError(Response<Object> response) {
                }
            });
        }
    }

    /**
     * Same sheet as shareReportDialog but with bottonlayout hidden, and no share request is posted
     * when it opens, so no V2EventShare follows.
     */
    public void shareReportDialogs(boolean ishow) {
        if (context != null) {

            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View mViewPop = mInflater.inflate(R.layout.popwindow_share_report, null);
            if (ishow) {
                dialog_share = DialogUtils.initDialog_dis(context, true, mViewPop);
            } else {
                dialog_share = DialogUtils.initDialog(context, true, mViewPop);
            }
            dialog_share.show();

            LinearLayout bottonlayout = mViewPop.findViewById(R.id.bottonlayout);
            // The listeners below are attached to every button regardless of this hidden layout.
            bottonlayout.setVisibility(View.GONE);
            View tv_share_wechat = mViewPop.findViewById(R.id.tv_share_wechat);
            View tv_share_wechatmoments = mViewPop.findViewById(R.id.tv_share_wechatmoments);
            View tv_share_report = mViewPop.findViewById(R.id.tv_share_report);
            View bt_share_cancel = mViewPop.findViewById(R.id.bt_share_cancel);
            View tv_share_black = mViewPop.findViewById(R.id.tv_share_black);
            View tv_share_screen = mViewPop.findViewById(R.id.tv_share_screen);

            tv_share_wechat.setOnClickListener(this);
            tv_share_wechatmoments.setOnClickListener(this);
            tv_share_screen.setOnClickListener(this);
            tv_share_black.setOnClickListener(this);
            tv_share_report.setOnClickListener(this);
            bt_share_cancel.setOnClickListener(this);
        }
    }

    /**
     * 直播举报分享
     */
    public void shareLiveReportDialog(boolean ishow) {
        // Live-stream sheet with share and report buttons only; its callback is typed as
        // Results<Object> rather than a bare Object, but success is handled the same way.
        if (context != null) {

            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View mViewPop = mInflater.inflate(R.layout.popwindow_share_live_report, null);
            if (ishow) {
                dialog_share = DialogUtils.initDialog_dis(context, true, mViewPop);
            } else {
                dialog_share = DialogUtils.initDialog(context, true, mViewPop);
            }
            dialog_share.show();

            View tv_share_wechat = mViewPop.findViewById(R.id.tv_share_wechat);
            View tv_share_wechatmoments = mViewPop.findViewById(R.id.tv_share_wechatmoments);
            View tv_share_report = mViewPop.findViewById(R.id.tv_share_report);
            View bt_share_cancel = mViewPop.findViewById(R.id.bt_share_cancel);

            tv_share_wechat.setOnClickListener(this);
            tv_share_wechatmoments.setOnClickListener(this);
            tv_share_report.setOnClickListener(this);
            bt_share_cancel.setOnClickListener(this);

            HashMap<String, String> share = new HashMap<>();
            share.put("sharePostId", postId);
            OkGoUtils.post_3(this, GlobalConstants.SHARE_URL, JSONObject.toJSONString(share), new GsonCallback<Results<Object>>() {

                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    EventBus.getDefault().post(new V2EventShare(true, Long.parseLong(postId)));
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // A true result from AntiShake.check for this id drops the click before anything else, so
        // the dialog also stays open.
        if (AntiShake.check(view.getId())) return;
        // Closing the sheet first means every action, including share and report, runs with the
        // dialog already gone.
        if (dialog_share != null)
            dialog_share.dismiss();

        switch (view.getId()) {
            case R.id.tv_share_wechat:
                // TO_WX (0) becomes the chat scene and TO_FRIENDS (1) the Moments scene once share
                // builds the request.
                shareRequest(TO_WX);
                break;
            case R.id.tv_share_wechatmoments:
                shareRequest(TO_FRIENDS);
                break;
            // Screen and black do nothing inside the switch; their work is the hide-article
            // request after it.
            case R.id.tv_share_screen:
                break;
            case R.id.tv_share_black: {

                break;
            }
            case R.id.tv_share_report: {
                // Uses the app's current activity rather than the stored context, so the report
                // screen opens from whatever activity is in front; both ids are passed as longs.
                Intent reoprtintent = new Intent(App.currentActivity(), ReportActivity.class);
                reoprtintent.putExtra("userId", Long.parseLong(userId));
                reoprtintent.putExtra("postId", Long.parseLong(postId));
                App.currentActivity().startActivity(reoprtintent);
                break;
            }
            case R.id.bt_share_cancel: {
                dialog_share.dismiss();
                break;
            }

            default:
                break;
        }

        // both "screen" and "black" hide the article
        HashMap<String, String> josnmap = new HashMap<>();
        josnmap.put("postId", postId);
        // Runs after the switch and only for the two hide buttons; GsonDialogCallback receives the
        // stored context and an empty message.
        if (view.getId() == R.id.tv_share_black || view.getId() == R.id.tv_share_screen) {
            OkGoUtils.post_3(view, GlobalConstants.HIDE_ARTICLE, JSONObject.toJSONString(josnmap), new GsonDialogCallback<Results<Object>>(context, false, "") {

                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    EventReport eventReport = new EventReport();
                    // Listeners receive the hidden post's id as the string held in postId.
                    eventReport.postId = postId;
                    EventBus.getDefault().post(eventReport);
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    // Failure only shows a toast, and no event is posted.
                    ToastUtils.show(R.string.hide_fail);
                }
            });
        }

    }

    /**
     * Checks that the WeChat app is installed before any work, so no thread or image download
     * starts when it is missing.
     */
    public void shareRequest(final int share_to) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(R.string.share_error_no_client);
            return;
        }

        share(share_to);
    }

    /**
     * 微信分享
     *
     * @param share_to TO_WX / TO_FRIENDS
     */
    public void share(final int share_to) {
        // The work runs off the main thread because the thumbnail may be downloaded through
        // URL.openStream, and Android rejects network access on the main thread.
        new Thread(() -> {
            String share_text;
            // Empty or null text falls back to the app name, so the description is never empty.
            if (!TextUtils.isEmpty(shareBean.getText())) {
                share_text = shareBean.getText();
            } else {
                share_text = App.mContext.getString(R.string.app_name);
            }
            // Traced: a title of "WebViewsActivity" gives an empty title for TO_WX and the share
            // text for TO_FRIENDS. Any other non-empty title is used as is, and an empty title
            // falls back to the app name.
            String share_title = "WebViewsActivity".equals(shareBean.getTitle()) ? (share_to == TO_WX ? "" : share_text) : !TextUtils.isEmpty(shareBean.getTitle()) ? shareBean.getTitle() : App.mContext.getString(R.string.app_name);
            WXMediaMessage msg;
            String share_type;
            if (shape_type == TYPE_TEXT) {
                WXTextObject textObj = new WXTextObject();
                textObj.text = share_text;

                //发送的消息
                msg = new WXMediaMessage();
                msg.mediaObject = textObj;
                share_type = "text";
            } else {
                WXWebpageObject localWXWebpageObject = new WXWebpageObject();
                // The webpage URL is whatever setUrl stored in the bean.
                localWXWebpageObject.webpageUrl = shareBean.getUrl();
                msg = new WXMediaMessage(localWXWebpageObject);
                share_type = "webpage";
            }

            msg.title = share_title;
            msg.description = share_text;

            Bitmap bmp;

            // The picture source is chosen by priority: first the logo flag set by setImgUrl, then
            // a drawable id when it is non-zero, then a download from the image URL. Each failure
            // path falls back to the logo.
            if (shareBean.isMipmap_url()) {
                bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo);
            } else if (shareBean.getImg() != 0) {
                try {
                    bmp = BitmapFactory.decodeResource(context.getResources(), shareBean.getImg());
                } catch (Exception e) {
                    bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo);
                }
            } else {
                try {
                    // Only IOException is caught here, which also covers a malformed URL since
                    // MalformedURLException extends it.
                    bmp = BitmapFactory.decodeStream(new URL(shareBean.getImg_url()).openStream());
                } catch (IOException e) {
                    bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo);
                }
            }
            // Content that is not an image decodes to null, which also falls back to the logo.
            if (bmp == null) bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo);

            // The thumbnail is always forced to 150x150, so images that are not square get
            // stretched. The source bitmap is recycled straight away because only the scaled copy
            // is sent; a source already 150x150 is the copy itself and is kept.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            if (thumbBmp != bmp) bmp.recycle();
            msg.thumbData = BmpUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is the type followed by the current millis, e.g. "webpage" with
            // 1234 gives "webpage1234".
            req.transaction = buildTransaction(share_type);
            req.message = msg;
            req.scene = share_to;
            api.sendReq(req);

        }).start();
    }

    private static String buildTransaction(final String type) {
        // The ternary binds looser than +, so a null type yields only the millis string and any
        // other type is prefixed to it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    /**
     * Sets the bean's picture source from a string that is either JSON or a comma-separated list.
     * Traced: "a.jpg,b.jpg" stores "a.jpg", and text containing "{" is parsed as VideoPicBean and
     * its pic is stored. A failed parse or an empty string sets the logo flag instead.
     */
    public static void setImgUrl(String pic_url, ShareBean shareBean) {
        Log.i("share_", "----分享---pic == " + pic_url);
        if (!TextUtils.isEmpty(pic_url)) {
            // Cleared up front; only the failed-parse branch turns it back on.
            shareBean.setMipmap_url(false);
            if (pic_url.contains("{")) {
                VideoPicBean videoPicBean = Convert.fromJson(pic_url, VideoPicBean.class);
                if (videoPicBean != null) {
                    Log.i("share_", "----分享下载图片---pic == " + videoPicBean.getPic());
                    shareBean.setImg_url(videoPicBean.getPic());
                    shareBean.setMipmap_url(false);
                } else {
                    shareBean.setMipmap_url(true);
                }
            } else {
                shareBean.setImg_url(pic_url.split(",")[0]);
                shareBean.setMipmap_url(false);
            }
        } else {
            shareBean.setMipmap_url(true);
        }
    }

    /**
     * A non-zero drawable id is stored for share to decode, and zero selects the logo. Because
     * share tests the logo flag before the id, a later call that sets the flag wins over an
     * earlier id.
     */
    public static void setImgUrl(int pic_url, ShareBean shareBean) {
        Log.i("share_", "----分享---pic == " + pic_url);
        if (pic_url != 0) {
            shareBean.setImg(pic_url);
            shareBean.setMipmap_url(false);
        } else {
            shareBean.setMipmap_url(true);
        }
    }

    public static void setUrl(int category, String postId, ShareBean shareBean) {
        // Passes isLiving false and userType -1, so category 4 here takes the generic post link,
        // and a doctor link carries userType=-1.
        setUrl(category, postId, shareBean, false, -1);
    }

    /**
     * Builds the share link by category: -3 course (circleTagId), 4 while live (liveId, with
     * postId repeated), -1 topic (topicTagId), 98 doctor profile (postId sent as userId, plus
     * userType), and anything else a post page. Traced: category 7 with postId "12" gives
     * SHARE_HTML_URL?categoryId=7&token=&postId=12&userId=<stored user_id>&appVersion=<version>.
     * Where a token parameter appears it is empty.
     */
    public static void setUrl(int category, String postId, ShareBean shareBean, boolean isLiving, int userType) {
        String versionName = new ApkVersionUtils().getVersionName(App.mContext);
        String url;
        if (category == -3) {
            url = GlobalConstants.SHARE_COURSE_URL + "?token=&circleTagId=" + postId + "&appVersion=" + versionName + "&userId=" + SPUtils.getInstance().getLong("user_id");
        } else if (category == 4 && isLiving) {
            //直播分享
            url = GlobalConstants.SHARE_LIVE_URL + "?token=&liveId=" + postId + "&appVersion=" + versionName + "&postId=" + postId;
        } else if (category == -1) {
            url = GlobalConstants.SHARE_TOPIC_URL + "?token=&topicTagId=" + postId + "&userId=" + SPUtils.getInstance().getLong("user_id") + "&appVersion=" + versionName;
        } else if (category == 98) {
            url = GlobalConstants.SHARE_DOCTOR_URL + "?userId=" + postId + "&userType=" + userType + "&appVersion=" + versionName + "&appType=2";
        } else {
            url = GlobalConstants.SHARE_HTML_URL + "?categoryId=" + category + "&token=&postId=" + postId + "&userId=" + SPUtils.getInstance().getLong("user_id") + "&appVersion=" + versionName;
        }
        Log.i("share_", "----分享---url == " + url);
        shareBean.setUrl(url);
    }

    /**
     * Same branches as the five-argument overload except the live link, whose postId parameter
     * takes praisePostId while postId supplies liveId.
     */
    public static void setUrl(int category, String postId, ShareBean shareBean, boolean isLiving, int userType, String praisePostId) {
        String versionName = new ApkVersionUtils().getVersionName(App.mContext);
        String url;
        if (category == -3) {
            url = GlobalConstants.SHARE_COURSE_URL + "?token=&circleTagId=" + postId + "&appVersion=" + versionName + "&userId=" + SPUtils.getInstance().getLong("user_id");
        } else if (category == 4 && isLiving) {
            //直播分享
            //postId = liveId  praisePostId = postId;
            url = GlobalConstants.SHARE_LIVE_URL + "?token=&liveId=" + postId + "&appVersion=" + versionName + "&postId=" + praisePostId;
        } else if (category == -1) {
            url = GlobalConstants.SHARE_TOPIC_URL + "?token=&topicTagId=" + postId + "&userId=" + SPUtils.getInstance().getLong("user_id") + "&appVersion=" + versionName;
        } else if (category == 98) {
            url = GlobalConstants.SHARE_DOCTOR_URL + "?userId=" + postId + "&userType=" + userType + "&appVersion=" + versionName + "&appType=2";
        } else {
            url = GlobalConstants.SHARE_HTML_URL + "?categoryId=" + category + "&token=&postId=" + postId + "&userId=" + SPUtils.getInstance().getLong("user_id") + "&appVersion=" + versionName;
        }
        Log.i("share_", "----分享---url == " + url);
        shareBean.setUrl(url);
    }
}
