/*
 * Sends the case-record requests for a view and hands each result back to it. Every method makes
 * one HTTP call through OkGoUtils. On success it passes the data field of the Results wrapper to
 * the matching view callback, and on error it only toasts the exception message. Photo upload and
 * OCR use a dialog callback built from the stored context, while loading and submitting use the
 * plain callback. Submit turns its arguments into a JSON body and chooses the update or add
 * endpoint from caseId.
 */
package com.org.lewenhealthy.module.mine.caserecord;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.OcrBean;
import com.org.lewenhealthy.model.V2CaseRecordInfo;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;

public class CaseDetailPresenter extends BasePresenterClass implements CaseDetailContract.IPresenter {
    /**
     * Kept as the contract type so that callbacks can call its case-specific methods. It is also
     * passed to OkGoUtils with every request.
     */
    private CaseDetailContract.IView view;
    /**
     * Used only to build the dialog callbacks for upload and OCR.
     */
    private Context context;

    public CaseDetailPresenter(CaseDetailContract.IView iView, Context context) {
        super(iView);
        this.view = iView;
        this.context = context;
    }

    @Override
    public void getDetail(long caseId) {
        // The id is appended as text to the detail endpoint, so caseId 42 requests
        // GET_PATIENT_CASE_DETAIL followed by "42". No extra parameters are sent.
        OkGoUtils.get(view, GlobalConstants.GET_PATIENT_CASE_DETAIL + caseId,
                null, new GsonCallback<Results<V2CaseRecordInfo.BizContentDTO>>() {
                    @Override
                    public void onSuccess(Response<Results<V2CaseRecordInfo.BizContentDTO>> response) {
                        V2CaseRecordInfo.BizContentDTO dto = response.body().getData();
                        // The data is handed on without a null check. The show screen's setDetail
                        // ignores null.
                        view.setDetail(dto);
                    }

                    @Override
                    public void onError(Response<Results<V2CaseRecordInfo.BizContentDTO>> response) {
                        // On failure the view gets no callback, only the toast.
                        ToastUtils.show(response.getException().getMessage());
                    }
                });
    }

    @Override
    public void upPhotoFile(File file, int index) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        params.put("ifAddWaterMark", false);
        // The dialog callback takes the context. Its other arguments are false and an empty label
        // here, while the OCR call passes a label.
        OkGoUtils.post(view, GlobalConstants.POST_FILE, params, new GsonDialogCallback<Results<V2FileUpBean>>(context, false, "") {
            @Override
            public void onSuccess(Response<Results<V2FileUpBean>> response) {
                V2FileUpBean bean = response.body().getData();
                // The index comes back unchanged so that the view can match the uploaded file to
                // the slot that asked for it.
                view.upPhotoSuccess(bean, index);
            }

            @Override
            public void onError(Response<Results<V2FileUpBean>> response) {
                ToastUtils.show(response.getException().getMessage());
            }
        });
    }

    @Override
    public void upPhotoOCR(File file, int type) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        // Only the file part is posted for recognition, with no watermark flag.
        OkGoUtils.post(view, GlobalConstants.OCR, params, new GsonDialogCallback<Results<OcrBean>>(context, false, "识别中") {
            @Override
            public void onSuccess(Response<Results<OcrBean>> response) {
                OcrBean bean = response.body().getData();
                // Only the recognised text is passed on, together with the caller's type, so the
                // view knows which field to fill.
                view.getPhotoOCR(bean.getContent(), type);
            }

            @Override
            public void onError(Response<Results<OcrBean>> response) {
                ToastUtils.show(response.getException().getMessage());
            }
        });
    }

    @Override
    public void submitCaseInfo(long caseId, long visitorId, String visitTime, String diagName, String chiefComplaint,
                               String presentIllnessHistory, String pastIllnessHistory, String picUrls,
                               String patientId, String medication, String height, String weight, String remark) {
        // Builds the body as a map that is serialised to one JSON string below. Optional keys are
        // left out when their value is empty, so the server never sees them as empty strings.
        HashMap<String, Object> map = new HashMap<>();
        // Both "from" and "patientUserId" take the user_id stored in SPUtils.
        map.put("from",  SPUtils.getInstance().getLong("user_id"));
        // TextUtils.isEmpty treats null and "" the same, so "to" is sent only for a real patient
        // id.
        if (!TextUtils.isEmpty(patientId)){
            map.put("to", patientId);
        }
        map.put("patientUserId", SPUtils.getInstance().getLong("user_id"));
        // Zero means no visitor. The show screen passes 0 when its intent has no visitorId.
        if (visitorId != 0){
            map.put("visitorId", visitorId);
        }
        // visitTime and diagName are always put, even when empty.
        map.put("visitTime", visitTime);
        map.put("diagName", diagName);
        if (!TextUtils.isEmpty(chiefComplaint)){
            map.put("chiefComplaint", chiefComplaint);
        }
        if (!TextUtils.isEmpty(presentIllnessHistory)){
            map.put("presentIllnessHistory", presentIllnessHistory);
        }
        if (!TextUtils.isEmpty(pastIllnessHistory)){
            map.put("pastIllnessHistory", pastIllnessHistory);
        }
        if (!TextUtils.isEmpty(pastIllnessHistory)){
            map.put("pastIllnessHistory", pastIllnessHistory);
        }
        // Photo URLs go under the key "files". The show screen reads that field back by splitting
        // it on commas.
        if (!TextUtils.isEmpty(picUrls)){
            map.put("files", picUrls);
        }
        // Medication is always put, like visitTime and diagName.
        map.put("medication", medication);
        if (!TextUtils.isEmpty(height)){
            map.put("height", height);
        }
        if (!TextUtils.isEmpty(weight)){
            map.put("weight", weight);
        }
        if (!TextUtils.isEmpty(remark)){
            map.put("remark", remark);
        }
        // A positive caseId means an existing record: its id is added and the update endpoint is
        // used. For example, caseId 0 or -1 skips this branch and posts to the add endpoint
        // without an id.
        if (caseId > 0){
            map.put("id", caseId);
            // post_3 sends the map as a JSON string body.
            OkGoUtils.post_3(view, GlobalConstants.UPDATE_PATIENT_CASE, JSONObject.toJSONString(map), new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    // Success is reported only as true. Errors only toast, as elsewhere.
                    view.submitCaseInfo(true);
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    ToastUtils.show(response.getException().getMessage());
                }
            });
        }else {
            OkGoUtils.post_3(view, GlobalConstants.ADD_PATIENT_CASE, JSONObject.toJSONString(map), new GsonCallback<Results<Object>>() {
                @Override
                public void onSuccess(Response<Results<Object>> response) {
                    view.submitCaseInfo(true);
                }

                @Override
                public void onError(Response<Results<Object>> response) {
                    ToastUtils.show(response.getException().getMessage());
                }
            });
        }
    }
}
