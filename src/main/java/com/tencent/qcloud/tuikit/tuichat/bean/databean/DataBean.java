/*
 * Keeps one shared int, roule, which starts at 0, in a single lazily created instance that is
 * reached through getDataBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.databean;

public class DataBean {
    private static DataBean dataBean;

    public int getRoule() {
        return roule;
    }

    public void setRoule(int roule) {
        this.roule = roule;
    }

    private int  roule =0;

    public static DataBean getDataBean() {
        // A second null check under the class lock stops two threads that race on first use from
        // each creating an instance.
        if (dataBean == null){
            //同步锁
            synchronized (DataBean.class){
                if (dataBean==null){
                    dataBean = new DataBean();
                }
                return dataBean;
            }
        }

        return dataBean;
    }

}
