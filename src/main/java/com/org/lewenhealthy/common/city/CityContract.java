/*
 * Pairs a request to load the region list with a view callback that receives the result as JSON
 * text.
 */
package com.org.lewenhealthy.common.city;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;

public interface CityContract {

    interface IPresenter extends BasePresenter {

        void getCityList();

    }

    interface IView extends BaseView {

        void setCityList(String data);

    }

}
