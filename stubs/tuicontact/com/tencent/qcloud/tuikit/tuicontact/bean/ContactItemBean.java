/* Stand-in for the chat UI kit's ContactItemBean (com.tencent.qcloud.tuikit.tuicontact.bean): one row of the contact list, with the user type the app adds. */
package com.tencent.qcloud.tuikit.tuicontact.bean;

public class ContactItemBean {
    private String id;
    private String remark;
    private String nickName;
    private String nameCard;
    private String avatarUrl;
    private int userType;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Nothing here sets remark, so this always returns null; the kit's bean has setRemark and
     * fills it.
     */
    public String getRemark() {
        return remark;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
