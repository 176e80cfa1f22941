/*
 * Getter-only data. Every field, contentList included, is null unless filled in, so check before
 * iterating.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.util.List;

/**
 * 患教资料卡片的数据：标题、说明和资料列表（每条的标题、类别、文章 id）。
 */
public class CustomMaManageMessagess {
    private String title;
    private String desc;
    private List<ContentListDTO> contentList;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<ContentListDTO> getContentList() {
        return contentList;
    }

    public static class ContentListDTO {
        private String title;
        /**
         * categoryId is a String, so the 图文 case must be compared as the text "1", not as a
         * number.
         */
        private String categoryId;//1 图文，其余视频
        private String postId;

        public String getTitle() {
            return title;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
