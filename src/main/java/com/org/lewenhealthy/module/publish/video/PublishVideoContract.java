/*
 * Defines how the video-publish screen and its presenter talk to each other: the presenter fetches
 * a sign string or uploads a cover image, and the view receives each result through a matching
 * callback.
 */
package com.org.lewenhealthy.module.publish.video;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2FileUpBean;

import java.io.File;

public interface PublishVideoContract {

    interface IPresenter extends BasePresenter {

        void getSign(String path);

        void getPrepare();

        void upCoverFile(File file);

    }

    interface IView extends BaseView {

        /**
         * videoPath is the path given to getSign, returned here so the view can pair the sign with
         * its video.
         */
        void setSign(String jsonResult, String videoPath);

        void setSignError();

        void setPrepare(String jsonResult);

        void upCoverSuccess(V2FileUpBean fileUpBeanV2);

    }

}
