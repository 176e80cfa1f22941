/*
 * Loads the region tree from the server and turns it into province, city and area beans, which go
 * to the view as one JSON string. The server returns up to three nested levels of V2RegionBean. At
 * each level the numeric id becomes a string code and the title becomes the name. The view
 * receives an empty string when the list is null or empty and also when the request fails, so ""
 * must be read as no data.
 */
package com.org.lewenhealthy.common.city;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.base.BasePresenterClass;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonDialogCallback;
import com.org.lewenhealthy.http.related.Results;
import com.org.lewenhealthy.model.CityBeanNew;
import com.org.lewenhealthy.model.V2RegionBean;

import java.util.ArrayList;
import java.util.List;

public class CityPresenter extends BasePresenterClass implements CityContract.IPresenter {

    private CityContract.IView view;
    /**
     * Used only to build the dialog callback for the request.
     */
    private Context context;

    public CityPresenter(CityContract.IView view, Context context){
        super(view);
        this.view = view;
        this.context = context;
    }

    @Override
    public void getCityList() {
        // No query parameters are sent.
        OkGoUtils.get(view, GlobalConstants.CITY_LIST_URL, null, new GsonDialogCallback<Results<List<V2RegionBean>>>(context, false, "") {
            @Override
            public void onSuccess(Response<Results<List<V2RegionBean>>> response) {
                List<V2RegionBean> list = response.body().getData();
                if (list != null && list.size() > 0){
                    List<CityBeanNew> dataList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i ++){
                        V2RegionBean bean = list.get(i);
                        CityBeanNew data = new CityBeanNew();
                        // For example, a region with id 11 gets code "11".
                        data.setCode(String.valueOf(bean.getId()));
                        data.setName(bean.getTitle());
                        List<CityBeanNew.CityListBean> cityListBeanList = new ArrayList<>();
                        List<V2RegionBean> children = bean.getChildren();
                        // When a province has no children, setCityList is never called, so its
                        // city list keeps the bean's default.
                        if (children != null && children.size() > 0){
                            for (int a = 0; a < children.size(); a ++){
                                V2RegionBean child = children.get(a);
                                CityBeanNew.CityListBean cityListBean = new CityBeanNew.CityListBean();
                                cityListBean.setCode(String.valueOf(child.getId()));
                                cityListBean.setName(child.getTitle());
                                List<CityBeanNew.CityListBean.AreaListBean> areaListBeans = new ArrayList<>();
                                List<V2RegionBean> region_children = child.getChildren();
                                // Likewise, a city with no children gets no setAreaList call.
                                if (region_children != null && region_children.size() > 0){
                                    for (int b = 0; b < region_children.size(); b ++){
                                        V2RegionBean region_child = region_children.get(b);
                                        CityBeanNew.CityListBean.AreaListBean areaListBean = new CityBeanNew.CityListBean.AreaListBean();
                                        areaListBean.setCode(String.valueOf(region_child.getId()));
                                        areaListBean.setName(region_child.getTitle());
                                        areaListBeans.add(areaListBean);
                                    }
                                    cityListBean.setAreaList(areaListBeans);
                                }
                                cityListBeanList.add(cityListBean);
                            }
                            data.setCityList(cityListBeanList);
                        }
                        dataList.add(data);
                    }
                    // Serialized with fastjson. For example, one province with two cities gives a
                    // one-element JSON array whose element holds a two-element city list.
                    view.setCityList(JSON.toJSONString(dataList));
                }else{
                    view.setCityList("");
                }
            }

            @Override
            public void onError(Response<Results<List<V2RegionBean>>> response) {
                super.onError(response);
                // After the base error handling runs, the view still gets "", so it is called back
                // on failure the same way as on an empty reply.
                view.setCityList("");
            }
        });
    }
}
