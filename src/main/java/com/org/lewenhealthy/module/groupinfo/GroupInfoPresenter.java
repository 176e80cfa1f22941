/*
 * Loads one group's information with a GET to GlobalConstants.PATIENT_GROUP_MESSAGE with the group
 * id appended, and reports the outcome to the view through selectCaseTeam.
 */
package com.org.lewenhealthy.module.groupinfo;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.callback.StringCallBackChild;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;

public class GroupInfoPresenter extends BasePresenterClass implements GroupInfoContract.IPresenter{

    private Context context;
    private GroupInfoContract.IView view;

    public GroupInfoPresenter(GroupInfoContract.IView iView, Context context) {
        super(iView);
        view = iView;
        this.context = context;
    }


    @Override
    public void selectCaseTeam(String groupId) {
        OkGoUtils.get(view,
                GlobalConstants.PATIENT_GROUP_MESSAGE + groupId,
                null,
                new StringCallBackChild(new StringCallBackChild.OnCallBack() {
                    @Override
                    public void onSuccessChild(Response<String> response) {
                        GroupInfoBean caseTeamBean = GsonUtils.fromJson(response.body(), GroupInfoBean.class);
                        // Only a code of 200 counts as success, and the view then gets "1" and the
                        // bean. Any other code passes the server's msg with a null bean, which the
                        // view treats as a failure and shows as a toast.
                        if(caseTeamBean.getCode() == 200){
                            view.selectCaseTeam("1",caseTeamBean);
                        }else {
                            view.selectCaseTeam(caseTeamBean.getMsg(),null);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network failures also send a null bean, with the exception message as
                        // the text to show.
                        view.selectCaseTeam(response.getException().getMessage(),null);
                    }
                }));
    }
}
