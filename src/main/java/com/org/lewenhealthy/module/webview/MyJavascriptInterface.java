/*
 * Bridges JavaScript in a WebView to the native app. Page script calls the @JavascriptInterface
 * methods, which return stored values (device id, token), post EventBus events for other screens,
 * start activities with extras, or run picture preview, upload and sharing. The context and
 * WebView given to the constructor stay for the object's lifetime. The optional OnCallBacks
 * listener receives requests the hosting screen handles itself. Ids arrive from script as strings
 * and are parsed with Long.parseLong or Integer.parseInt, so non-numeric text throws; the
 * asynchronous photo upload reports back to the page through webView.loadUrl with a javascript:
 * URL.
 */
package com.org.lewenhealthy.module.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.GridImageBean;
import com.org.lewenhealthy.model.ShareBean;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.model.event.EventBBS;
import com.org.lewenhealthy.model.event.EventChooseBBS;
import com.org.lewenhealthy.model.event.EventCollect;
import com.org.lewenhealthy.model.event.EventCommentBean;
import com.org.lewenhealthy.model.event.V2EventFavor;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.module.report.ReportActivity;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.picture.PictureSelectorInterface;
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils;
import com.org.lewenhealthy.utils.wx.ShareWxUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class MyJavascriptInterface {
    private Context context;
    private WebView webView;
    /**
     * Null when the two-argument constructor is used, which is why shareWxFriend checks it before
     * calling.
     */
    private OnCallBacks onCallBack;

    public MyJavascriptInterface(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public MyJavascriptInterface(Context context, WebView webView,OnCallBacks onCallBacks) {
        this.context = context;
        this.webView = webView;
        onCallBack=onCallBacks;
    }

    /**
     * index tells the host which request arrived; shareWxFriend sends index 1 with its URL.
     */
    public interface OnCallBacks{
        void onCallBack(int index,String information);
    }
    @JavascriptInterface
    public void finishWebView() {
        Log.i("web_view","----------------web-------------------------");
        // Bridge methods run off the UI thread, and WebView methods must be called on the UI
        // thread, so all view work is posted there.
        webView.post(new Runnable() {
            @Override
            public void run() {
                Log.i("web_view","----------------web == "+ webView.canGoBack());
                // If the page has history, the back navigation stays inside the WebView and the
                // screen is not closed.
                if(webView.canGoBack()){
                    webView.goBack();
                }else {
                        webView.setVisibility(View.GONE);
                        webView.removeAllViews();
                        webView.destroy();
                    // When this is the only activity on App.mStack, MainActivity is started first
                    // so closing the web screen does not leave the app empty; NEW_TASK lets it
                    // start from App.mContext rather than an activity.
                    if (App.mStack.size() == 1) {
                        Intent intent = new Intent(App.mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.mContext.startActivity(intent);
                    }

                    // Finishes WebViewNewsActivity by class, whatever activity hosts this WebView.
                    App.finishActivity(WebViewNewsActivity.class);
                }
            }
        });
    }

    @JavascriptInterface
    public String getDevId(){
        return SPUtils.getInstance().getString("devices_id");
    }

    @JavascriptInterface
    public void collect(boolean collect,int categoryId,String postId) {
        Log.i("javascript","收藏 == "+collect);
        EventBus.getDefault().post(new EventCollect(collect,categoryId,postId));
    }

    @JavascriptInterface
    public void follow(boolean followStatus,String userId) {
        // Built with false, then the real status comes from the argument; a non-numeric userId
        // throws before anything is posted.
        V2EventFollow V2EventFollow = new V2EventFollow(false);
        V2EventFollow.setFollow_status(followStatus);
        V2EventFollow.setUserId(Long.parseLong(userId));
        EventBus.getDefault().post(V2EventFollow);
    }

    @JavascriptInterface
    public void favor(boolean favor,String articleId) {
        V2EventFavor V2EventFavor = new V2EventFavor(favor);
        V2EventFavor.setPraise_id(Long.parseLong(articleId));
        Log.i("javascript","favor_id == "+articleId);
        Log.i("javascript","favor == "+favor);
        EventBus.getDefault().post(V2EventFavor);
    }

    /*预览图片，json 为 {"index":0,"content":"以分号分隔的图片地址"}*/
   @JavascriptInterface
    public void startFunction(String json) {
        // index is where the preview opens and content holds image addresses separated by
        // semicolons; for example {"index":1,"content":"a.jpg;b.jpg"} gives two items and the
        // preview starts at b.jpg.
        WebJsBean webJsBean = new Gson().fromJson(json, WebJsBean.class);
        Log.e("startFunction","----有参"+webJsBean.getIndex());
       Log.e("startFunction","----有参"+webJsBean.getContent());
       List<LocalMedia> photoUrllist = new ArrayList<>();
       String[] strarray = webJsBean.getContent().split(";");
        for(int i=0;i<strarray.length;i++){
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(strarray[i]);
            photoUrllist.add(localMedia);

        }
        PictureSelectorUtils.picturePreview(webJsBean.getIndex(), photoUrllist, false);
    }

    /**
     * 跳转到他人信息 有昵称
     */
    @JavascriptInterface
    public void startOtherInfoActivity(String userId,String userName,boolean follow_status) {
        Log.i("event_bus_","--------other_info--------userId == "+userId);
        Intent intent = new Intent(context, OtherInfoNewActivity.class);
        intent.putExtra("select_index",0);
        // userId is parsed to a long here, so the receiving screen reads a long extra, not a
        // string.
        intent.putExtra("user_id",Long.parseLong(userId));
        intent.putExtra("user_name",userName);
        intent.putExtra("follow_status",follow_status);
        context.startActivity(intent);
    }
    /**
     * 跳转到他人信息 无昵称
     */
    @JavascriptInterface
    public void startOtherInfoActivity(String userId,int userType) {
        Log.i("event_bus_","--------other_info--------userId == "+userId);
        Intent intent = new Intent(context, OtherInfoNewActivity.class);
        intent.putExtra("select_index",0);
        intent.putExtra("user_id",Long.parseLong(userId));
        intent.putExtra("user_type",userType);
        context.startActivity(intent);

    }

    @JavascriptInterface
    public void refreshMineBBS() {
        EventBus.getDefault().post(new EventBBS(true));
    }

    /**
     * 话题详情页
     */
    @JavascriptInterface
    public void bbsDetail(String bbs_id,String bbs_name,String bbs_pic,int userJoined) {
        // Only the id and name are passed on to the topic screen; the picture and join flag are
        // not used.
        CommonFun.gotoTopicDetail(Long.parseLong(bbs_id),bbs_name);
    }


    @JavascriptInterface
    public void selectBBSTag(String bbsId,String bbsName) {
        EventBus.getDefault().post(new EventChooseBBS(bbsId, bbsName));
        // The chosen topic is published first, and then the selection page closes.
        App.finishActivity(WebViewActivity.class);
    }
    // 打开相机，打开相册选择
    @JavascriptInterface
    public void getPhotoPath(final String num){
        // Exactly one image is requested; num is echoed back to the page so script can tell which
        // slot the uploaded picture belongs to.
        PictureSelectorUtils.selectPicture(1, null, false, new PictureSelectorInterface() {
            @Override
            public void pictureResult(List<LocalMedia> result) {
                LocalMedia path = result.get(0);
                String photoUrl;
                //判断是否是裁剪的
                if(path.isCut()&&!path.isCompressed()){
                    photoUrl = path.getCutPath();
                }else if(!path.isCut()&&!path.isCompressed()){
                    photoUrl = path.getRealPath();
                }else{
                    photoUrl = path.getCompressPath();
                }
                HttpParams params = new HttpParams();
                params.put("file", new File(photoUrl));
                // Uploads the chosen file as the multipart field "file" while a loading dialog
                // shows.
                OkGoUtils.post(context, GlobalConstants.POST_FILE, params, new GsonDialogCallback<Results<V2FileUpBean>>(context, false, App.mContext.getString(R.string.load_ing_img)) {
                    @Override
                    public void onSuccess(Response<Results<V2FileUpBean>> response) {

                        String link = response.body().getData().getLink();
                        // Both values go inside single-quoted JavaScript string literals, so they
                        // are escaped; a link containing it's becomes it\'s and cannot end the
                        // string early.
                        webView.loadUrl("javascript:callbackpic('" + escapeJs(num) + "','" + escapeJs(link)  + "')");
                        // Clears the picture selector's image cache after a successful upload;
                        // requireNonNull throws if no activity is current.
                        PictureCacheManager.deleteCacheDirFile(Objects.requireNonNull(App.currentActivity()), SelectMimeType.ofImage());
                    }

                    @Override
                    public void onError(Response<Results<V2FileUpBean>> response) {
                        ToastUtils.show(R.string.select_pic_error);
                    }
                });
            }
        });
    }

    // 转义后放入 JS 单引号字符串
    private static String escapeJs(String value) {
        // Null passes through unchanged and then concatenates as the text null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, otherwise the backslashes added for quotes and newlines
        // would be doubled too; a'b\c becomes a\'b\\c.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    //接收评论数量
    @JavascriptInterface
    public void getCommentNum(int comment_num, String postId) {
        // postId must be numeric; the count is published for screens that show comment totals.
        EventBus.getDefault().post(new EventCommentBean(comment_num, Long.parseLong(postId)));
    }

    //跳转到登陆
    @JavascriptInterface
    public void login() {
        context.startActivity(new Intent(context, InputPhoneActivity.class));
        // After login starts, whichever web screens are open are finished so the user does not
        // return to them.
        if(App.isHere(WebViewNewsActivity.class)!=null){
            App.finishActivity(WebViewNewsActivity.class);
        }
        if(App.isHere(WebViewActivity.class)!=null){
            App.finishActivity(WebViewActivity.class);
        }
    }

    @JavascriptInterface
    public String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    @JavascriptInterface
    public void share(String title,String description,String shareImgUrl,String postType,String postId,String videoUrl) {//分享出去的链接
        Log.i("share_","categoryId == "+postType);
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle(title);
        shareBean.setText(description);
        ShareWxUtils.setImgUrl(shareImgUrl, shareBean);
        // postType must parse as an int or the call throws before the dialog opens; it selects how
        // the share URL is built.
        ShareWxUtils.setUrl(Integer.parseInt(postType),postId,shareBean);
        // postId and catId are static fields on ShareWxUtils, so they hold for later share
        // handling until the next share overwrites them.
        ShareWxUtils.postId = postId;
        ShareWxUtils.catId = Integer.parseInt(postType);
        new ShareWxUtils(context, 1, shareBean).shareDialog(false);
    }

    @JavascriptInterface
    public void shareWxFriend(String url) {
        // Does nothing when no listener was supplied.
        if(onCallBack!=null){onCallBack.onCallBack(1,url);}
    }

    /*新闻举报*/
    @JavascriptInterface
    public void jubaoFn(long userId, long postId) {
        // The isLogin flag decides the route: users who are not logged in go to login instead of
        // the report screen.
        if (!SPUtils.getInstance().getBoolean("isLogin")) {
            context.startActivity(new Intent(context, InputPhoneActivity.class));
        } else {
            Intent intent=new Intent(context, ReportActivity.class);
            intent.putExtra("userId",userId);
            intent.putExtra("postId",postId);
            context.startActivity(intent);
        }

    }

    @JavascriptInterface
    public void openImageUrl(String url){
        // A null or empty URL is ignored, so no preview opens.
        if (!TextUtils.isEmpty(url)){
            GridImageBean imageBean=new GridImageBean(url);
            PictureSelectorUtils.picturePreview_single(imageBean);
        }
    }

    /**
     * 打开外部文件
     */
    @JavascriptInterface
    public void openCACAFileUrl(String url){
        // Only URLs starting with the fixed prefix are opened; any other URL is dropped silently.
        // ACTION_VIEW lets the system pick a viewer, started from the current activity rather than
        // the stored context.
        if (!TextUtils.isEmpty(url) && url.startsWith("https://files.example/caca")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            App.currentActivity().startActivity(intent);
        }
    }
}
