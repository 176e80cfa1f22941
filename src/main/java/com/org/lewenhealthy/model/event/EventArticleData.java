/*
 * Wraps one ArticleDataBean so it can be handed on as a single object; the constructor sets it and
 * the setter can replace it later.
 */
package com.org.lewenhealthy.model.event;

import com.org.lewenhealthy.model.ArticleDataBean;

public class EventArticleData {
    private ArticleDataBean dataBean;

    public EventArticleData(ArticleDataBean dataBean) {
        this.dataBean = dataBean;
    }

    public ArticleDataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(ArticleDataBean dataBean) {
        this.dataBean = dataBean;
    }
}
