/*
 * Holds the team group list returned for the contacts screen. Only data is exposed, and each
 * DataBean is a read-only group id, team name and avatar.
 */
package com.tencent.qcloud.tuikit.tuicontact.bean;

import java.util.List;

/**
 * 通讯录里的群组列表（getTeamGroupList 的返回）：群 id、团队名称和头像。
 */
public class ContactItemBeans {
    private int code;
    private String msg;
    private List<DataBean> data;

    /**
     * Null unless filled in; check it before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String groupId;
        private String teamName;
        private String avatar;

        public String getGroupId() {
            return groupId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
