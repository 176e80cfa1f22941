/*
 * Loads the contact list from the app's own backend instead of the base presenter's source, and
 * sends two kinds of share requests. The boolean given at construction picks which contact
 * endpoint is queried. Each returned entry becomes a ContactItemBean, and the list goes to
 * onDataLoaded with the caller's dataSourceType. An empty list is delivered when data is missing
 * or the request fails. The two share methods send their ids as GET query parameters. On HTTP 200
 * they show a toast and finish the activity passed in.
 */
package com.org.lewenhealthy.module.message.chat.contact;

import android.app.Activity;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2ContectBean;
import com.org.lewenhealthy.utils.ToastUtils;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.util.ArrayList;
import java.util.List;

public class CustomContactPresenter extends ContactPresenter {
    /**
     * Fixed for the object's lifetime. True queries GET_DOCTOR_CONTACT and false queries
     * GET_CONTACT.
     */
    private boolean share = false;

    public CustomContactPresenter(boolean share) {
        this.share = share;
    }

    @Override
    public void loadDataSource(final int dataSourceType) {
        // The contact request carries no query parameters.
        HttpParams params = null;
        OkGoUtils.get(null, share ? GlobalConstants.GET_DOCTOR_CONTACT : GlobalConstants.GET_CONTACT, params, new GsonCallback<Results<V2ContectBean>>() {


            @Override
            public void onSuccess(Response<Results<V2ContectBean>> response) {
                V2ContectBean body = response.body().getData();
                List<ContactItemBean> beans = new ArrayList<>();
                // A null body, a null list or an empty list all skip the loop and fall through to
                // the else branch.
                if (body != null && body.getAll() != null && body.getAll().size() > 0) {
                    for (V2ContectBean.LetterDTO item : body.getAll()) {
                        ContactItemBean contactItemBean = new ContactItemBean();
                        // realName fills both the name card and the nick name, so the view shows
                        // the same text whichever field it reads.
                        contactItemBean.setNameCard(item.getRealName());
                        contactItemBean.setNickName(item.getRealName());
                        contactItemBean.setId(item.getUserId());
                        contactItemBean.setAvatarUrl(item.getAvatar());
                        contactItemBean.setUserType(item.getUserType());
                        beans.add(contactItemBean);
                    }
                    // Both branches call onDataLoaded, so the list view always gets a result even
                    // when it is empty.
                    onDataLoaded(beans, dataSourceType);
                } else {
                    onDataLoaded(beans, dataSourceType);

                }
            }

            @Override
            public void onError(Response<Results<V2ContectBean>> response) {
                List<ContactItemBean> beans = new ArrayList<>();
                // The empty list is delivered before the toast, so a failed load clears the view
                // instead of leaving it waiting.
                onDataLoaded(beans, dataSourceType);
                ToastUtils.show(response.getException().getMessage());
            }
        });
    }

    //分享名片
    public void sendCard(String specId, String from, String to, Activity activity) {
        // Debug output to stdout only.
        System.out.println(specId + "----" + specId + "获取id" + to);
        HttpParams params = new HttpParams();
        // The empty boolean array passes no replace flag, so HttpParams applies its default for a
        // repeated key.
        params.put("specId", specId, new boolean[0]);
        params.put("from", from, new boolean[0]);
        params.put("to", to, new boolean[0]);
        // The second argument becomes "from" and the third becomes "to", the recipient user or
        // group id, on the shareMDTExpert endpoint.
        OkGoUtils.get(null, GlobalConstants.shareMDTExpert, params
                , new GsonCallback<Results<Object>>() {
                    @Override
                    public void onSuccess(Response<Results<Object>> response) {
                        // Success is judged by the HTTP status only. Fields inside the Results
                        // body are not checked.
                        if (response.code() == 200) {
                            ToastUtils.show("分享成功");
                            // Closing the activity passed in by the caller ends its picker screen
                            // once the share is accepted.
                            activity.finish();
                        } else {
                            ToastUtils.show(response.message());
                        }
                    }

                    @Override
                    public void onError(Response<Results<Object>> response) {
                        ToastUtils.show(response.getException().getMessage());
                    }
                });
    }

    /**
     * Same flow as sendCard, but with a userIds string and the disease id and name, sent to
     * SHARE_SPECIAL_LIST.
     */
    public void shareDoctor(String specId, String userIds, String diseaseId, String diseaseName, Activity activity) {
        HttpParams params = new HttpParams();
        params.put("specId", specId, new boolean[0]);
        params.put("userIds", userIds, new boolean[0]);
        params.put("diseaseId", diseaseId, new boolean[0]);
        params.put("diseaseName", diseaseName, new boolean[0]);
        OkGoUtils.get(null, GlobalConstants.SHARE_SPECIAL_LIST, params
                , new GsonCallback<Results<Object>>() {
                    @Override
                    public void onSuccess(Response<Results<Object>> response) {
                        if (response.code() == 200) {
                            ToastUtils.show("分享成功");
                            activity.finish();
                        } else {
                            ToastUtils.show(response.message());
                        }
                    }

                    @Override
                    public void onError(Response<Results<Object>> response) {
                        ToastUtils.show(response.getException().getMessage());
                    }
                });
    }

}
