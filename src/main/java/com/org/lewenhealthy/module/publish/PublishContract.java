/*
 * Pairs the publish screen with its presenter. The presenter creates or edits a post, or loads an
 * existing one. It reports back through the IView callbacks.
 */
package com.org.lewenhealthy.module.publish;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2PostDetailInfo;

public interface PublishContract {

    //View
    interface IView extends BaseView {
        void publishSuccess();
        void publishLiveSuccess(String id);
        void publishError();
        void getArticleDetails(V2PostDetailInfo details);
    }

    //Presenter
    interface IPresenter extends BasePresenter {
        /**
         * A positive id edits that post. Zero or below creates a new one.
         */
        void publishArticle(long id, int categoryId, String title, String cover,String content,int   displayStyle ,String videoUrl,String txFileId);
        void getArticleContent(String articleId);
    }

}
