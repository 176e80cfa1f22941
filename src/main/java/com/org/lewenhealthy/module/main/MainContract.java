/*
 * Defines the contract between the main screen's presenter and its view. Presenter methods start
 * work, mostly requests, and view methods receive the outcomes. For example, getSystemNumber is
 * answered through getSystemNum, and getSelectOrder through setSelectOrder.
 */
package com.org.lewenhealthy.module.main;

import com.lzy.okgo.model.Progress;
import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2EventMessageSystemNum;
import com.org.lewenhealthy.model.V2UserSig;
import com.org.lewenhealthy.model.Version2Bean;
import com.org.lewenhealthy.module.main.bean.SelectOrderBean;

public interface MainContract {
    interface IMainPresenter extends BasePresenter {
        void getUserInfo(long userId);

        void version_update(String url);

        void getData();

        void download_apk(String url);

        void getSystemNumber();

        void login_out();

        void getTXUserSig();

        void bpAdd();

        void getSelectOrder(String patientUserId, String specId);

        void setCodeImage();

        void getSetting();

        void setPhone();
    }

    interface IMainView extends BaseView {
        void version_update(Version2Bean bean);

        void showDataFail(String msg);

        void downloadError();

        void downloadProgress(Progress progress);

        void getSystemNum(V2EventMessageSystemNum systemNum);

        /**
         * Receives true when the sign-out request succeeded and false when it failed.
         */
        void login_out(boolean isSucess);

        void setTxUserSig(V2UserSig v2UserSig);

        /**
         * May receive null when the lookup failed or returned no body.
         */
        void setSelectOrder(SelectOrderBean selectOrderBean);

        void setSetting(Boolean data);
    }
}
