/*
 * Holds one page of notices: pages is the page count, and each NotificationBean holds a title, a
 * styled and an unstyled message, a read flag and a CustomParamsDTO. title, message and readStatus
 * have setters, so a caller can rewrite a notice in place, for example change readStatus, without
 * fetching the page again.
 */
package com.org.lewenhealthy.model;

import java.util.List;

/**
 * 通知分页列表。
 */
public class V2NoticeBean {
    private int pages;
    private List<NotificationBean> records;

    public int getPages() {
        return pages;
    }

    public List<NotificationBean> getRecords() {
        return records;
    }

    public static class NotificationBean {
        private long id;
        private String title;
        private String message;
        /**
         * messageNoStyle has no setter, so changing message through setMessage leaves
         * messageNoStyle holding the old text.
         */
        private String messageNoStyle;
        private int readStatus;
        /**
         * customParams may be null; its type, postId and categoryId are all numeric and read 0
         * when absent.
         */
        private CustomParamsDTO customParams;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessageNoStyle() {
            return messageNoStyle;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public CustomParamsDTO getCustomParams() {
            return customParams;
        }

        public static class CustomParamsDTO {
            private int type;
            private long postId;
            private int categoryId;

            public int getType() {
                return type;
            }

            public long getPostId() {
                return postId;
            }

            public int getCategoryId() {
                return categoryId;
            }
        }
    }
}
