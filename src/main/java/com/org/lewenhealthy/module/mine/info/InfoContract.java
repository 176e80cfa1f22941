/*
 * Pairs the profile screen's save-result callbacks with the presenter call that sends the edited
 * profile fields.
 */
package com.org.lewenhealthy.module.mine.info;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;

public interface InfoContract {
    interface IView extends BaseView {
        void editSuccess();
        void editError();
    }

    interface IPresenter extends BasePresenter {

        /**
         * In InfoPresenter, an empty string or a sex of -1 means that field is left out of the
         * request.
         */
        void editInfo(String nickName,
                      String realName,
                      String avatar,
                      int sex,
                      String birthday,
                      String provinceId,
                      String cityId,
                      String districtId);
    }
}
