/*
 * Sends the conversation screen's network requests and hands each result to the view. Each method
 * builds query parameters and sends a request through OkGoUtils, using a GsonCallback that parses
 * a Results wrapper. On success the payload goes to the matching view setter; a non-200 code or an
 * error sends null, false or an empty string instead, so the view gets one callback per request.
 * getLocationCode chains into getCaseManageList, so a resolved location also loads the case
 * managers for that area. The only shared state is the view reference, which is also passed to the
 * base class.
 */
package com.org.lewenhealthy.module.message.chat.conversation;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.CaseManagerBean;
import com.org.lewenhealthy.model.LocationBean;
import com.org.lewenhealthy.model.TaskPageBean;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.ArrayList;

public class LWTUIConversationPresenter extends BasePresenterClass implements LWTUIConversationContract.IPresenter {
    /**
     * Held here as well as in the base class, because the callbacks need the contract's typed
     * setters.
     */
    private LWTUIConversationContract.IView view;

    public LWTUIConversationPresenter(LWTUIConversationContract.IView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getLocationCode(double lat, double lng) {
        HttpParams params = new HttpParams();
        // A coordinate of exactly 0.0 is treated as unknown and sent as an empty value rather than
        // left out; for example lat 0 and lng 116.4 send lat="" and lng=116.4.
        if (lat != 0.0D) {
            params.put("lat", lat);
        } else {
            params.put("lat", "");
        }
        if (lng != 0.0D) {
            params.put("lng", lng);
        } else {
            params.put("lng", "");
        }
        OkGoUtils.get(view, GlobalConstants.GET_AREA_BY_LOCATION, params, new GsonCallback<Results<LocationBean>>() {
            @Override
            public void onSuccess(Response<Results<LocationBean>> response) {
                // A location counts as found only on a 200 with both data and an adcode; in any
                // other case the view gets null and the case manager lookup is skipped.
                if (response.code() == 200 && response.body().getData() != null
                        && response.body().getData().getAdcode() != null) {
                    view.setLocationCode(response.body().getData());
                    int length = response.body().getData().getAdcode().length();
                    String code = response.body().getData().getAdcode();
                    // The area code is cut to its first four characters, so "110105" becomes
                    // "1101"; a code shorter than four characters is passed whole.
                    getCaseManageList(length >= 4 ?code.substring(0,4) : code);
                } else {
                    view.setLocationCode(null);
                }
            }

            @Override
            public void onError(Response<Results<LocationBean>> response) {
                view.setLocationCode(null);
            }
        });
    }

    @Override
    public void getCaseManageList(String areaCode) {
        HttpParams params = new HttpParams();
        // An empty code leaves out the areaCode parameter, so the request goes without an area
        // filter.
        if(!areaCode.isEmpty()){
            params.put("areaCode", areaCode);
        }
        OkGoUtils.get(view, GlobalConstants.CASE_MANAGE_LIST, params, new GsonCallback<Results<CaseManagerBean>>() {
            @Override
            public void onSuccess(Response<Results<CaseManagerBean>> response) {
                if (response.code() == 200) {
                    view.setCaseManagerBeanList(response.body().getData());
                } else {
                    view.setCaseManagerBeanList(null);
                }
            }

            @Override
            public void onError(Response<Results<CaseManagerBean>> response) {
                view.setCaseManagerBeanList(null);
            }
        });
    }

    @Override
    public void getTaskPageList(boolean isRemind) {
        HttpParams params = new HttpParams();
        // When false no status filter is sent; when true, patientRemindStatus=1 limits the list.
        if(isRemind){
            params.put("patientRemindStatus", 1);
        }

        OkGoUtils.get(view, GlobalConstants.TASK_PAGE_LIST, params, new GsonCallback<Results<ArrayList<TaskPageBean>>>() {
            @Override
            public void onSuccess(Response<Results<ArrayList<TaskPageBean>>> response) {
                if (response.code() == 200) {
                    view.setTaskPageList(response.body().getData());
                } else {
                    view.setTaskPageList(null);
                }
            }

            @Override
            public void onError(Response<Results<ArrayList<TaskPageBean>>> response) {
                view.setTaskPageList(null);
            }
        });
    }

    @Override
    public void getCancelTask(String taskId) {
        // The task id is appended directly to the endpoint path and no parameters are sent; the
        // view learns only success or failure.
        OkGoUtils.post(view, GlobalConstants.CANCEL_REMIND + taskId, null, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {
                if (response.code() == 200) {
                    view.setCancelTask(true);
                } else {
                    view.setCancelTask(false);
                }
            }

            @Override
            public void onError(Response<Results<Object>> response) {
                view.setCancelTask(false);
            }
        });
    }

    @Override
    public void getSurveyUrl(String id) {
        OkGoUtils.get(view, GlobalConstants.SURVEY_URL+id, null, new GsonCallback<Results<String>>() {
            @Override
            public void onSuccess(Response<Results<String>> response) {
                // A 200 passes the data through even if it is null; the failure paths send an
                // empty string instead.
                if (response.code() == 200) {
                    view.setSurveyUrl(response.body().getData());
                } else {
                    view.setSurveyUrl("");
                }
            }

            @Override
            public void onError(Response<Results<String>> response) {
                // Errors also show the exception message as a toast before reporting the empty
                // URL.
                ToastUtils.show(response.getException().getMessage());
                view.setSurveyUrl("");
            }
        });
    }
}
