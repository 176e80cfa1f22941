/*
 * Drives the live-room screen by sending HTTP requests for live details, praise counts, praise
 * submission, joining, heartbeat and leaving, and by joining or quitting the IM group that carries
 * the room chat. Results from the network and IM callbacks reach the view through setLiveStatus,
 * setPraisenum and createOrJoinRoom. Joining the chat is the only chained flow. A successful group
 * join reports success to the view and then posts the server-side join for the same id. Certain
 * failures log in again and retry.
 */
package com.org.lewenhealthy.module.home.live;

import android.util.Log;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.V2LivePraiseNumBean;
import com.org.lewenhealthy.model.V2LiveStatusBean;
import com.org.lewenhealthy.module.message.util.TUIUtils;
import com.org.lewenhealthy.module.message.util.UserInfo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class LivePreparePresenter extends BasePresenterClass implements LivePrepareContract.INewsPresenter {
    /**
     * Held as the contract type so the callbacks can call setLiveStatus, setPraisenum and
     * createOrJoinRoom directly.
     */
    private LivePrepareContract.INewsView view;

    public LivePreparePresenter(LivePrepareContract.INewsView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getLiveDetail(String live_id) {
        // The id is appended to the detail endpoint path with no separator, and no query
        // parameters are sent.
        OkGoUtils.get(view, GlobalConstants.LIVE_DETAIL+live_id, null, new GsonCallback<Results<V2LiveStatusBean>>() {
            @Override
            public void onSuccess(Response<Results<V2LiveStatusBean>> response) {
                view.setLiveStatus(response.body().getData());
            }

            @Override
            public void onError(Response<Results<V2LiveStatusBean>> response) {
                // On failure the view receives null, so setLiveStatus has to accept null as well
                // as a bean.
                view.setLiveStatus(null);
            }
        });
    }

    @Override
    public void getPraisenum(String live_id) {
        // Only the success path is handled, so the view's setPraisenum is called only when the
        // request succeeds.
        OkGoUtils.get(this, GlobalConstants.LIVE_PRAISE_NUM + live_id, null, new GsonCallback<Results<V2LivePraiseNumBean>>() {
            @Override
            public void onSuccess(Response<Results<V2LivePraiseNumBean>> response) {
                V2LivePraiseNumBean bean = response.body().getData();
                view.setPraisenum(bean);
            }
        });
    }

    @Override
    public void submitPraise(String live_id,int num) {
        HttpParams params = new HttpParams();
        // The count is sent as the form field praiseNum. Both callbacks ignore the result, so the
        // view is never told whether the praise was stored.
        params.put("praiseNum", num);
        OkGoUtils.post(this, GlobalConstants.LIVE_SUBMIT_PRAISE + live_id, params, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {

            }

            @Override
            public void onError(Response<Results<Object>> response) {

            }
        });
    }

    /**
     * 加入聊天
     *
     * @param roomId 房间id
     */
    @Override
    public void joinGroup(final String roomId, final int retry) {
        // Joins with an empty request message. The outcome always ends in createOrJoinRoom(true)
        // or createOrJoinRoom(false) on the view, unless a retry is still running.
        V2TIMManager.getInstance().joinGroup(roomId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("live_room_", "加入群聊成功. roomId: " + roomId);
                view.createOrJoinRoom(true);
                // The server-side join is posted only after the IM group join succeeds, and it
                // uses the same id string for both.
                joinRoom(roomId);
            }

            @Override
            public void onError(int code, String desc) {
                // Code 10013 takes the same path as success, so the view is told true and the
                // server-side join is still posted.
                if (code == 10013) {
                    onSuccess();
                } else {
                    Log.e("live_room_", "加入群聊失败, code:" + code + " msg:" + desc);

                    // retry counts re-login attempts. Starting from 0, calls with 1, 2 and 3 can
                    // follow, and at 3 this check fails, so at most three extra joins are made
                    // before false is reported.
                    if (code == 6014 && retry < 3) {
                        //未登录
                        TUIUtils.login(UserInfo.getInstance().getUserId(), UserInfo.getInstance().getUserSig(), new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                joinGroup(roomId, retry + 1);
                            }

                            @Override
                            public void onError(final int code, final String desc) {
                                // Any login error other than 6013, or a 6013 after three attempts,
                                // ends the chain and reports failure to the view.
                                if (6013 == code && retry < 3) {
                                    // Re-initialises the TUI kit and retries the join directly,
                                    // without calling login again here.
                                    App.getInstance().initTUIKit();
                                    joinGroup(roomId, retry + 1);
                                } else {
                                    view.createOrJoinRoom(false);
                                }
                            }
                        });
                    } else {
                        view.createOrJoinRoom(false);
                    }
                }
            }
        });
    }

    /**
     * Posts the join for this id with no parameters. The reply is ignored and the view is not
     * updated.
     */
    public void joinRoom(String live_id){
        OkGoUtils.post(this, GlobalConstants.LIVE_JOIN + live_id, null, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {

            }
        });
    }

    @Override
    public void quitGroup(String room_id){
        // The quit outcome is only logged, and the view is not notified either way.
        V2TIMManager.getInstance().quitGroup(room_id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("live_room_", "退出群组成功");
            }

            @Override
            public void onError(int i, String s) {
                Log.i("live_room_", "退出群组失败, code:"+i+" msg:"+s);
            }
        });
    }

    /**
     * Posts to the heartbeat endpoint with no parameters. How often it is called is left to the
     * caller, and the reply is ignored.
     */
    public void heart(String live_id){
        OkGoUtils.post(this, GlobalConstants.LIVE_HEART + live_id, null, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {

            }
        });
    }

    /**
     * Posts the leave request with no parameters. The reply is ignored, and the IM group is left
     * separately through quitGroup.
     */
    public void quitRoom(String live_id){
        OkGoUtils.post(this, GlobalConstants.LIVE_LEAVEROOM + live_id, null, new GsonCallback<Results<Object>>() {
            @Override
            public void onSuccess(Response<Results<Object>> response) {

            }
        });
    }
}
