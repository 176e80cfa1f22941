/*
 * Static helpers for the login flow and for screen navigation. loginIM logs out any IM session
 * that is still active, then logs in with the stored user id and signature, retrying within
 * RETRY_MAX. If it finally fails, it clears the stored token and login flag. On success it binds
 * the user, reports the user as active, posts a V2EventLogin event and can hand over to gotoMain,
 * which opens the next screen and closes the login screens. The remaining methods open detail,
 * topic and web screens from App.currentActivity(), choosing the screen by category id.
 */
package com.org.lewenhealthy.common;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.module.home.course.CourseDetailActivity;
import com.org.lewenhealthy.module.home.detail.ArticleDetailActivity;
import com.org.lewenhealthy.module.home.detail.BBSContentDetailActivity;
import com.org.lewenhealthy.module.kp.tiktok.TikTokActivity;
import com.org.lewenhealthy.module.login.forget.ForgetPassActivity;
import com.org.lewenhealthy.module.login.forget.ForgetPhoneActivity;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.login.register.InputPhonesActivity;
import com.org.lewenhealthy.module.login.register.PasswordActivity;
import com.org.lewenhealthy.module.login.welcome.WelcomeActivity;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.module.message.util.TUIUtils;
import com.org.lewenhealthy.module.message.util.UserInfo;
import com.org.lewenhealthy.module.tag.TopicDetailActivity;
import com.org.lewenhealthy.module.webview.WebViewActivity;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.wxapi.WXEntryActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.greenrobot.eventbus.EventBus;

public class CommonFun {
    /**
     * Caps the retry argument of loginIM. A successful logout also advances retry, so it uses up
     * one attempt.
     */
    private static int RETRY_MAX = 5;

    public static void updateProfile(String picImgUrl, String nickName, String signature) {
    }

    /**
     * gotoMain decides both whether to navigate after success and whether to toast on failure;
     * hasLogin is only passed on to gotoMain. For example, with logout failing every time, calls
     * with retry 0 to 4 re-enter, and the call with retry 5 clears the token.
     */
    public static void loginIM(boolean gotoMain, final boolean hasLogin, final int retry) {
        // The user id is unbound before any attempt and bound again only in the login success
        // callback, so it stays unbound after a failed login.
        App.getInstance().unBindUserID(UserInfo.getInstance().getUserId());
        // The logout callback re-enters loginIM, so the login below starts only once no session
        // is logged in.
        if (TUILogin.isUserLogined()) {
            TUIUtils.logout(new TUICallback() {
                @Override
                public void onSuccess() {
                    loginIM(gotoMain, hasLogin, retry + 1);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Below the cap the logout is tried again. At the cap, clearing token and
                    // isLogin makes the stored state read as logged out.
                    if (retry < RETRY_MAX) {
                        loginIM(gotoMain, hasLogin,retry + 1);
                    } else {
                        SPUtils.getInstance().put("token", "");
                        SPUtils.getInstance().put("isLogin", false);
                        // The toast is posted through HttpUtils.runOnUiThread so that it shows on
                        // the main thread whatever thread the callback runs on.
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (gotoMain) {
                                    ToastUtils.show(R.string.failed_login_tip);
                                }
                            }
                        });

                    }
                }
            });
            // Without this return, login would run at once while the old session is still being
            // logged out.
            return;
        }

        String userSig = UserInfo.getInstance().getUserSig();
        // The user id is sent as a string, paired with the signature from UserInfo.
        TUIUtils.login(String.valueOf(UserInfo.getInstance().getUserId()),
                userSig, new V2TIMCallback() {
            @Override
            public void onError(final int code,final  String desc) {
                // Only error code 6013 is retried, after TUIKit is initialised again through App.
                // Any other code, or 6013 once retry has reached RETRY_MAX, ends in the same
                // token-clearing path as a failed logout.
                if (6013 == code && retry < RETRY_MAX) {
                    App.getInstance().initTUIKit();
                    loginIM(gotoMain, hasLogin,retry + 1);
                } else {
                    SPUtils.getInstance().put("token", "");
                    SPUtils.getInstance().put("isLogin", false);
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (gotoMain) {
                                ToastUtils.show(R.string.failed_login_tip);
                            }
                        }
                    });

                }
            }

            @Override
            public void onSuccess() {
                // On success the steps run in a fixed order: bind, update the profile from the
                // stored icon and username with an empty signature, notify the server, post the
                // event, then navigate.
                App.getInstance().bindUserID(UserInfo.getInstance().getUserId());
                updateProfile(SPUtils.getInstance().getString("user_icon"), SPUtils.getInstance().getString("username"), "");
                // The active-user request passes no view and no parameters, and both of its
                // callbacks ignore the result.
                OkGoUtils.post(null,
                        GlobalConstants.USER_ACTIVE,
                        null, new GsonCallback<Results<Object>>() {
                    @Override
                    public void onError(Response<Results<Object>> response) {

                    }

                    @Override
                    public void onSuccess(Response<Results<Object>> response) {

                    }
                });
                // Subscribers get the login event before any screen change that gotoMain makes.
                EventBus.getDefault().post(new V2EventLogin(true));
                if (gotoMain) gotoMain(hasLogin);
            }
        });
    }

    /**
     * MainActivity is started only if it is not already running (after a first login, hasLogin
     * false, WelcomeActivity comes first); the login, registration and password screens are then
     * closed so that Back cannot return to them.
     */
    public static void gotoMain(boolean hasLogin) {
        if (!hasLogin) {
            // A first login goes through the recommended accounts, which then open the main screen.
            ActivityUtils.startActivity(new Intent(App.currentActivity(), WelcomeActivity.class));
        } else if (App.isHere(MainActivity.class) == null) {
            ActivityUtils.startActivity(new Intent(App.currentActivity(), MainActivity.class));
        }
        // This is the login screen; it is looked up before anything is finished so that it can be
        // closed below.
        InputPhoneActivity previous = (InputPhoneActivity) App.isHere(InputPhoneActivity.class);
        InputPhonesActivity inputPhonesActivity =
                (InputPhonesActivity) App.isHere(InputPhonesActivity.class);
        // Screens that run a code countdown have it stopped before they are finished.
        if (inputPhonesActivity != null) {
            inputPhonesActivity.stopCountDown();
            App.finishActivity(InputPhonesActivity.class);
        }
        if (previous != null) {
            App.finishActivity(InputPhoneActivity.class);
        }
        ForgetPhoneActivity bindPhone = (ForgetPhoneActivity) App.isHere(ForgetPhoneActivity.class);
        if (bindPhone != null) {
            bindPhone.stopCountDown();
            App.finishActivity(ForgetPhoneActivity.class);
        }
        if (App.isHere(ForgetPassActivity.class) != null) {
            App.finishActivity(ForgetPassActivity.class);
        }
        if (App.isHere(WXEntryActivity.class) != null) {
            App.finishActivity(WXEntryActivity.class);
        }
        if (App.isHere(PasswordActivity.class) != null) {
            App.finishActivity(PasswordActivity.class);
        }
    }

    /** Opens the login screen, unless it is already open. */
    public static void gotoLoginActivity() {
        if (App.isHere(InputPhoneActivity.class) == null) {
            ActivityUtils.startActivity(new Intent(App.currentActivity(), InputPhoneActivity.class));
        }
    }

    /**
     * The screen is chosen by categoryId. 1 opens the article, 2 the video feed, and 3 the forum
     * post. 4 opens the video feed with whereCome forced to "live_home". 6 opens the course screen
     * with only postId. Any other value, such as 5, opens nothing.
     */
    public static void gotoDetails(int categoryId, String whereCome, long postId, long channelId,
                                   String channelCode, long publisher, long topicTagId) {
        if (categoryId == 1) {
            gotoNewsDetail(whereCome, postId);
        } else if(categoryId == 2) {
            gotoVideoDetail(whereCome, postId, channelId, channelCode, publisher, topicTagId);
        }else if (categoryId == 3) {
            gotoBBSContentDetail(postId);
        } else if (categoryId == 4) {
            gotoVideoDetail("live_home", postId, channelId, channelCode, publisher, topicTagId);
        } else if (categoryId == 6) {
            ActivityUtils.startActivity(new Intent(App.currentActivity(), CourseDetailActivity.class).putExtra("postId", postId));
        }
    }
    /**
     * Only categories 1, 2 and 4 are handled, each passing materialsContentId on. Unlike
     * gotoDetails, category 4 keeps the caller's whereCome.
     */
    public static void gotoDetailsMaterials(int categoryId, String whereCome, long postId, long channelId,
                                            String channelCode, long publisher, long topicTagId,String materialsContentId) {
        if (categoryId == 1) {
            gotoNewsDetailMaterials(whereCome, postId,materialsContentId);
        } else if(categoryId == 2) {
            gotoVideoDetail(whereCome, postId, channelId, channelCode, publisher, topicTagId,materialsContentId);
        }
        if (categoryId == 4) {
            gotoVideoDetail(whereCome, postId, channelId, channelCode, publisher, topicTagId,materialsContentId);
        }
    }

    public static void gotoVideoDetail(String whereCome, long postId, long channelId, String channelCode, long publisher, long topicTagId) {
        TikTokActivity.startTiktok(App.currentActivity(), whereCome, postId, channelId, channelCode, publisher, topicTagId);
    }

    public static void gotoVideoDetail(String whereCome, long postId, long channelId, String channelCode, long publisher, long topicTagId,String materialsContentld) {
        TikTokActivity.startTiktok(App.currentActivity(), whereCome, postId, channelId, channelCode, publisher, topicTagId,materialsContentld);
    }

    public static void gotoNewsDetail(String whereCome, long postId) {
        Intent intent = new Intent(App.currentActivity(), ArticleDetailActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("whereCome", whereCome);
        ActivityUtils.startActivity(intent);
    }
    public static void gotoNewsDetailMaterials(String whereCome, long postId, String materialsContentld) {
        Intent intent = new Intent(App.currentActivity(), ArticleDetailActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("whereCome", whereCome);
        // The materials id travels under the "planId" extra.
        intent.putExtra("planId", materialsContentld);
        ActivityUtils.startActivity(intent);
    }
    /**
     * The URL is built by plain concatenation, so VIDEO_DETAIL_URL must end where a post id can
     * follow. For example, postId 12 and categoryId 6 give VIDEO_DETAIL_URL +
     * "12&categoryId=6&token=" plus the stored token. The log line leaves the token out.
     */
    public static void gotoCourseDetail(long postId, int categoryId) {
        Log.i("html_", "课程url = " + GlobalConstants.VIDEO_DETAIL_URL + postId + "&categoryId=" + categoryId);
        Intent intent = new Intent(App.currentActivity(), WebViewActivity.class);
        intent.putExtra("url", GlobalConstants.VIDEO_DETAIL_URL + postId + "&categoryId=" + categoryId + "&token=" + SPUtils.getInstance().getString("token"));
        ActivityUtils.startActivity(intent);
    }

    public static void gotoBBSContentDetail(long postId) {
        Intent intent = new Intent(App.currentActivity(), BBSContentDetailActivity.class);
        intent.putExtra("postId", postId);
        ActivityUtils.startActivity(intent);
    }

    public static void gotoTopicDetail(long topic_id, String topic_name) {
        Intent intent = new Intent(App.currentActivity(), TopicDetailActivity.class);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("topic_name", topic_name);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Returns true only for types 2, 3, 4, 5, 7 and 8; any other value, including 0, 1 and 6,
     * gives false.
     */
    public static boolean checkUserType(int type) {
        return type == 2 || type == 3 || type == 4 || type == 5 || type == 7 || type == 8;
    }
}
