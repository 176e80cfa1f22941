/*
 * Sends the account, profile and doctor-related HTTP requests for MineContract views and passes
 * each result back to the IView given at construction. Each method builds its URL by appending an
 * id to a GlobalConstants path, or by attaching query or JSON parameters, and then calls OkGoUtils
 * once. Its callback unwraps the Results envelope and calls one matching view method. Many error
 * branches also call the view with null or empty values, so a screen waiting on a reply can leave
 * its loading state. The only state kept between calls is a shared Gson and the last parsed
 * SelectOrderBean.
 */
package com.org.lewenhealthy.module.mine;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallBackChild;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.FileConfig;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.CustomParamsBean;
import com.org.lewenhealthy.model.V2AppletBean;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2LoginBean;
import com.org.lewenhealthy.model.V2MeetingInfo;
import com.org.lewenhealthy.model.V2MyDoctorInfoBean;
import com.org.lewenhealthy.model.Version2Bean;
import com.org.lewenhealthy.module.main.bean.SelectOrderBean;
import com.org.lewenhealthy.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;

public class MinePresenter extends BasePresenterClass implements MineContract.IPresenter {
    private MineContract.IView view;
    private Context context;

    public MinePresenter(MineContract.IView view, Context context) {
        super(view);
        this.view = view;
        this.context = context;
    }

    /**
     * Used only by getSelectOrder to turn the raw response text into a SelectOrderBean.
     */
    Gson gson = new Gson();
    /**
     * Overwritten by every getSelectOrder response that has a body, and handed to the view in the
     * same step.
     */
    private SelectOrderBean selectOrderBean;

    @Override
    public void login_out(boolean dialog_show) {
        // The flag selects the callback type. The dialog variant shows a progress dialog and only
        // toasts on failure. The silent variant also calls loginOutCallBack("") on failure, so the
        // view hears back on both outcomes.
        if (dialog_show) {
            OkGoUtils.get(view, GlobalConstants.LOGIN_REMOVE, null, new GsonDialogCallback<Results<V2LoginBean>>(context, false, context.getString(R.string.loading_out)) {
                @Override
                public void onSuccess(Response<Results<V2LoginBean>> response) {
                    // Only the server's message text is forwarded; the V2LoginBean payload is not
                    // used.
                    view.loginOutCallBack(response.body().getMsg());
                }

                @Override
                public void onError(Response<Results<V2LoginBean>> response) {
                    super.onError(response);
                    ToastUtils.show(response.getException().getMessage());
                }

            });
        } else {
            OkGoUtils.get(view, GlobalConstants.LOGIN_REMOVE, null, new GsonCallback<Results<V2LoginBean>>() {
                @Override
                public void onSuccess(Response<Results<V2LoginBean>> response) {
                    view.loginOutCallBack(response.body().getMsg());
                }

                @Override
                public void onError(Response<Results<V2LoginBean>> response) {
                    ToastUtils.show(response.getException().getMessage());
                    // The view gets an empty message on failure, which it receives after the
                    // toast.
                    view.loginOutCallBack("");
                }

            });
        }
    }

    @Override
    public void getUserInfo(long doctor_id) {
        // The id is concatenated straight onto the path, so doctor_id 42 requests GET_PATIENT_INFO
        // followed by "42".
        OkGoUtils.get(view, GlobalConstants.GET_PATIENT_INFO + doctor_id, null, new GsonCallback<Results<V2DoctorInfo>>() {
            @Override
            public void onSuccess(Response<Results<V2DoctorInfo>> response) {
                V2DoctorInfo data = response.body().getData();
                // The view is checked for null before use, but the profile update below runs
                // either way.
                if (view != null)
                    view.setUserInfo(data);
                // Display-name fallback: with realName "" and nickName "Lee", the profile is
                // updated with "Lee". A non-empty realName always wins.
                CommonFun.updateProfile(data.getAvatar(), !TextUtils.isEmpty(data.getRealName()) ? data.getRealName() : data.getNickName(), "");
            }

            @Override
            public void onError(Response<Results<V2DoctorInfo>> response) {
                super.onError(response);
                // The toast and the error callback are both skipped when there is no view.
                if (view != null) {
                    ToastUtils.show(response.getException().getMessage());
                    view.getUserInfoError();
                }
            }

        });
    }


    @Override
    public void getMyDoctor() {
        OkGoUtils.get(view, GlobalConstants.GET_MY_DOCTOR_LIST, null, new GsonCallback<Results<V2MyDoctorInfoBean>>() {
            @Override
            public void onSuccess(Response<Results<V2MyDoctorInfoBean>> response) {
                view.getMyDoctor(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2MyDoctorInfoBean>> response) {
                // Failure reuses getUserInfoError, which MyDoctorActivity turns into an error page
                // with a retry action.
                view.getUserInfoError();
            }
        });
    }

    @Override
    public void login_off() {
        // A POST with no parameters; the dialog shows the logoff text while it runs.
        OkGoUtils.post(view, GlobalConstants.LOGIN_OFF, null, new GsonDialogCallback<Results<V2LoginBean>>(context, false, context.getString(R.string.logoff)) {
            @Override
            public void onSuccess(Response<Results<V2LoginBean>> response) {
                view.loginOffCallBack(response.body().getMsg());
            }

            @Override
            public void onError(Response<Results<V2LoginBean>> response) {
                super.onError(response);
                ToastUtils.show(response.getException().getMessage());
            }

        });
    }

    @Override
    public void version_update(String versionName, boolean popup) {
        // The body is a JSON object of three string fields serialized by fastjson. For versionName
        // "1.2.0" it carries appVersion "1.2.0", client "2" and osType "1".
        HashMap<String, String> params = new HashMap<>();
        params.put("appVersion", versionName);
        params.put("client", "2");
        params.put("osType", "1");
        OkGoUtils.post_3(view, GlobalConstants.VERSION_UPDATE, JSONObject.toJSONString(params), new GsonCallback<Results<Version2Bean>>() {
            @Override
            public void onSuccess(Response<Results<Version2Bean>> response) {
                // Every link of the chain is checked, so the view is called only when data is
                // present. popup is passed through unchanged, and isUpgrade comes from the data.
                if (response != null && response.body() != null && response.body().getData() != null) {
                    view.version_update(response.body().getData(), popup, response.body().getData().isIsUpgrade());
                }
            }

            @Override
            public void onError(Response<Results<Version2Bean>> response) {
            }
        });
    }

    @Override
    public void download_apk(String url) {
        // The APK is written under FileConfig.APK_DOWNLOAD_URL with a fixed file name. Completion
        // is not forwarded to the view; only progress and errors are.
        OkGoUtils.getFile(this, url, null, null, FileConfig.APK_DOWNLOAD_URL, "kppt_doctor.apk", new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {

            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                view.downloadError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // Each progress tick is forwarded after the superclass has handled it.
                view.downloadProgress(progress);
            }
        });
    }

    @Override
    public void isShowMDT() {
        OkGoUtils.get(view, GlobalConstants.GET_APPLET_INFO, null, new GsonCallback<Results<V2AppletBean>>() {
            @Override
            public void onSuccess(Response<Results<V2AppletBean>> response) {
                V2AppletBean data = response.body().getData();
                // The data may be null here, and the error branch also passes null, so the view
                // must treat null as "no applet".
                view.showApplet(data);
            }

            @Override
            public void onError(Response<Results<V2AppletBean>> response) {
                view.showApplet(null);
            }
        });
    }

    @Override
    public void getMeetingDetail(Long roomId, String url) {
        // The caller's url is carried through unchanged to setMeetingDetail so the view can pair
        // it with the result. On error it becomes "" and the info becomes null.
        OkGoUtils.get(view, GlobalConstants.MEETING_DETAIL + roomId, null, new GsonCallback<Results<V2MeetingInfo>>() {
            @Override
            public void onSuccess(Response<Results<V2MeetingInfo>> response) {
                V2MeetingInfo data = response.body().getData();
                view.setMeetingDetail(data, url);
            }

            @Override
            public void onError(Response<Results<V2MeetingInfo>> response) {
                ToastUtils.show(response.getException().getMessage());
                view.setMeetingDetail(null, "");
            }
        });
    }

    @Override
    public void getSurveyUrl(String id) {
        System.out.println("hdsidiadsads");
        // StringCallBackChild takes two listeners. The first handles success and error; the second
        // is given onSuccessChildError, which parses the body as a plain Results and toasts its
        // msg.
        OkGoUtils.get(view, GlobalConstants.SURVEY_URL + id, null, new StringCallBackChild(new StringCallBackChild.OnCallBack() {
            @Override
            public void onSuccessChild(Response<String> response) {
                // The body is parsed before the status check. A 200 response passes its data
                // string as the survey URL, and any other code passes "".
                SurveyBean lzyResponse = GsonUtils.fromJson(response.body(), SurveyBean.class);

                if (response.code() == 200) {
                    System.out.println(lzyResponse.getData() + "和手段还是");
                    view.setSurveyUrl(lzyResponse.getData());
                } else {
                    view.setSurveyUrl("");
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        }, new StringCallBackChild.OnCallBacks() {
            @Override
            public void onSuccessChildError(Response<String> response) {
                Results results = GsonUtils.fromJson(response.body(), Results.class);
                ToastUtils.show(results.getMsg());
            }
        }));
    }

    @Override
    public void getServiceCode(String code) {
        // The code is appended to the path and the JSON body is an empty string. Success always
        // reports the same fixed text; failure reports the exception message.
        OkGoUtils.post_3(view, GlobalConstants.RECEIVE_PKG + code, "", new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                view.setServiceCode(true, "领取成功，一年内有效");
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                view.setServiceCode(false, response.getException().getMessage());
            }
        });
    }

    @Override
    public void getAssessmentData(String id, String patientUserId, String doctorUserId, String patientCaseId) {
        // All four values are sent as query parameters on a GET.
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("patientUserId", patientUserId);
        params.put("doctorUserId", doctorUserId);
        params.put("patientCaseId", patientCaseId);
        OkGoUtils.get(view, GlobalConstants.APP_DETAIL, params, new GsonCallback<Results<CustomParamsBean>>() {
            @Override
            public void onSuccess(Response<Results<CustomParamsBean>> response) {
                // Title and link come from the data. The third argument is "" on success and the
                // error message on failure, whatever the view names that parameter.
                view.setAssessmentData(response.body().getData().getTitle(), response.body().getData().getLink(), "");
            }

            @Override
            public void onError(Response<Results<CustomParamsBean>> response) {
                super.onError(response);
                view.setAssessmentData("", "", response.getException().getMessage());
            }
        });
    }

    @Override
    public void getSelectOrder(String patientUserId, String specId) {
        System.out.println("获取返回值" + patientUserId + "-----" + specId);
        HttpParams params = new HttpParams();

        params.put("patientUserId", patientUserId);
        params.put("specId", specId);
        // A plain StringCallback is used, so the body is parsed here by Gson rather than by a
        // typed callback. Both a null body and an error give the view null.
        OkGoUtils.get(view, GlobalConstants.hasSpecRelation, params, new StringCallback() {
            @Override
            public void onSuccess(Response response) {
                System.out.println("获取返回值" + response.body());
                if (response.body() != null) {
                    selectOrderBean = gson.fromJson(response.body().toString(), SelectOrderBean.class);
                    view.setSelectOrder(selectOrderBean);
                } else {
                    view.setSelectOrder(null);
                }
            }

            @Override
            public void onError(Response response) {
                view.setSelectOrder(null);
            }
        });
    }
}
