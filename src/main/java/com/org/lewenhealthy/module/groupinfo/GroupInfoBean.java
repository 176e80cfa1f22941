/*
 * Holds a team reply: a code and a message, then the team's name, introduction and member list.
 * Each member carries a name, avatar, type, title, department, hospital and an int agree flag.
 * Values are read through getters, and only a member's name, avatar and agree flag can be changed
 * after loading.
 */
package com.org.lewenhealthy.module.groupinfo;

import java.util.List;

/**
 * 团队信息。
 */
public class GroupInfoBean {
    /**
     * code and msg describe the reply itself, while data carries the team.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String teamName;
        private String teamIntroduce;
        /**
         * Stays null when the list was never set, so callers check before iterating.
         */
        private List<TeamMemberListBean> teamMemberList;

        public String getTeamName() {
            return teamName;
        }

        public String getTeamIntroduce() {
            return teamIntroduce;
        }

        public List<TeamMemberListBean> getTeamMemberList() {
            return teamMemberList;
        }

        public static class TeamMemberListBean {
            private String userName;
            private String userAvatar;
            private int userType;
            private String title;
            private String departmentName;
            private String hospitalName;
            /**
             * Held as an int, and setIsAgree changes it in place on the listed member object.
             */
            private int isAgree;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public int getUserType() {
                return userType;
            }

            public String getTitle() {
                return title;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public int getIsAgree() {
                return isAgree;
            }

            public void setIsAgree(int isAgree) {
                this.isAgree = isAgree;
            }
        }
    }
}
