/*
 * Loads a patient's case records, patient details and survey link over HTTP and hands each result
 * to the case record view. Each method builds its request and calls OkGoUtils.get, which is
 * asynchronous. The response callback then calls the matching view setter. An HTTP 200 passes the
 * response's data through. Any other status or an error passes null, or an empty string for the
 * survey link, so the view must handle both.
 */
package com.org.lewenhealthy.module.mine.caserecord;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2CaseRecordBean;
import com.org.lewenhealthy.model.V2DoctorInfo;

public class CaseRecordPresenter extends BasePresenterClass implements CaseRecordContract.IPresenter {
    /**
     * Kept as the contract type so callbacks can call the screen's setters directly.
     */
    private CaseRecordContract.IView view;
    private Context context;

    public CaseRecordPresenter(CaseRecordContract.IView iView, Context context) {
        super(iView);
        this.view = iView;
        this.context = context;
    }

    @Override
    public void getRecords(long id, int current, int size, String createdYear) {
        HttpParams p = new HttpParams();
        p.put("current", current);
        p.put("size", size);
        // An id of 0 means no visitor filter; getRecords(0, 1, 10, "") sends only current=1,
        // size=10 and patientUserId.
        if (id != 0) {
            p.put("visitorId", id);
        }
        // The patient is always the logged-in user, whose id is read from the stored "user_id"
        // preference.
        p.put("patientUserId", SPUtils.getInstance().getLong("user_id"));
        // TextUtils.isEmpty is true for both null and "", so either one leaves out the year
        // filter.
        if (!TextUtils.isEmpty(createdYear)) {
            p.put("createdYear", createdYear);
        }
        OkGoUtils.get(view, GlobalConstants.GET_PATIENT_CASE_LIST, p, new GsonCallback<Results<V2CaseRecordBean>>() {
            @Override
            public void onSuccess(Response<Results<V2CaseRecordBean>> response) {
                // Only the HTTP status is checked, so a 200 whose body carries null data still
                // reaches the view as null.
                if (response.code() == 200) {
                    view.setRecords(response.body().getData());
                } else {
                    view.setRecords(null);
                }
            }

            @Override
            public void onError(Response<Results<V2CaseRecordBean>> response) {
                view.setRecords(null);
            }
        });
    }

    @Override
    public void getPatient(long patientId) {
        System.out.println(patientId+"获取id");
        // The patient id is appended directly to the endpoint path; no query parameters are sent.
        OkGoUtils.get(view, GlobalConstants.GET_PATIENT_INFO_NEW + patientId, null, new GsonCallback<Results<V2DoctorInfo>>() {
            @Override
            public void onSuccess(Response<Results<V2DoctorInfo>> response) {
                if (response.code() == 200) {
                    view.setPatient(response.body().getData());
                } else {
                    view.setPatient(null);
                }
            }

            @Override
            public void onError(Response<Results<V2DoctorInfo>> response) {
                view.setPatient(null);
            }
        });
    }

    @Override
    public void getSurveyUrl(String patientId) {
        OkGoUtils.get(view, GlobalConstants.SURVEY_URL + patientId, null, new GsonCallback<Results<String>>() {
            @Override
            public void onSuccess(Response<Results<String>> response) {
                if (response.code() == 200) {
                    view.setSurveyUrl(response.body().getData());
                } else {
                    // The survey link falls back to an empty string rather than null, unlike the
                    // other two setters.
                    view.setSurveyUrl("");
                }
            }

            @Override
            public void onError(Response<Results<String>> response) {
                view.setSurveyUrl("");
            }
        });
    }
}
