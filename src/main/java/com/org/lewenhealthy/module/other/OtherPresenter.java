/*
 * Loads another user's profile for the screen defined by OtherContract. getUserInfo chooses one of
 * two endpoints by user type and appends the id. It passes the parsed data and the caller's
 * refresh flag to view.setUserInfo. On failure only a toast appears, and the view receives no
 * callback.
 */
package com.org.lewenhealthy.module.other;

import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.utils.ToastUtils;

/**
 * 他人主页：用户信息
 */
public class OtherPresenter extends BasePresenterClass implements OtherContract.IPresenter {
    /**
     * Typed as OtherContract.IView so that the callbacks can call setUserInfo.
     */
    private OtherContract.IView view;

    public OtherPresenter(OtherContract.IView view) {
        super(view);
        this.view = view;
    }

    /**
     * A patient (type 3), or a user whose type the caller does not know (0), is read from the
     * user service, which also tells whether he is a doctor; every other type from the doctor
     * service.
     */
    @Override
    public void getUserInfo(long userId, int userType, boolean refresh) {
        String url = userType == 3 || userType == 0 ? GlobalConstants.IS_DOC : GlobalConstants.GET_USER_INFO_DOCTOR;
        // The id is appended directly to the path: type 3 with id 42 requests IS_DOC followed by
        // 42.
        OkGoUtils.get(view, url + userId, null, new GsonCallback<Results<V2DoctorInfo>>() {
            @Override
            public void onSuccess(Response<Results<V2DoctorInfo>> response) {
                view.setUserInfo(response.body().getData(), refresh);
            }

            @Override
            public void onError(Response<Results<V2DoctorInfo>> response) {
                // Shows the exception's message text as the toast.
                ToastUtils.show(response.getException().getMessage());
            }
        });
    }
}
