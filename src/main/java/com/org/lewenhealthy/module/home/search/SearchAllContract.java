/*
 * Pairs the search-all view with its presenter: the presenter runs keyword, profile and paged
 * doctor queries, and the view receives results through setSearchData or setDoctors.
 */
package com.org.lewenhealthy.module.home.search;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2DoctorInfoBean;
import com.org.lewenhealthy.model.V2SearchAllBean;

public interface SearchAllContract {
    interface IView extends BaseView{
        void setSearchData(V2SearchAllBean searchBeans);
        void setDoctors(V2DoctorInfoBean searchBeans);
    }

    interface ISearchAllPresenter extends BasePresenter {
        void getAllData(String keywords,long userId);
        void getAllDataOther(String cateId, long circleId);
        void getDoctors(int currentPage,int pageSize,String keyword);
    }

}
