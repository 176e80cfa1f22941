/*
 * Carries one request to open an applet page through EventBus. type is fixed at construction and
 * selects the target, and the setters fill only the parameters that target reads. Unset fields
 * keep Java defaults (null, false, 0), so a receiver cannot tell an unset flag from false. Set
 * everything before posting, since the receiver reads the fields when it handles the event.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

/**
 * 打开小程序页面的事件：type 为页面（"case"、"service-pkg"、"him"...），其余为页面参数。
 * 由聊天卡片、会话页和订单页发出，MainActivity 收到后打开小程序（FinAppStartApplet）。
 */
public class EventStartApplet {
    /**
     * Final and required; every other field is optional.
     */
    private final String type;
    /**
     * Free-form page argument: in the tests it is a service package id, a chat id or a guide id,
     * passed through as the query value param.
     */
    private String param;
    /**
     * Sent in the query as the string "true" or "false".
     */
    private boolean team;
    private String userType;
    private int avatar;
    private String contId;
    /**
     * Marks launches from chat cards; the tests send it with HIM, HIMES, HIMDoctor and
     * diagnosis_guide events.
     */
    private boolean fromCard;
    private String receiverUserID;
    /**
     * Meaning depends on type: a page path for HIM cards, but a contract id for HIMES and
     * HIMDoctor cards, where it comes out as contId.
     */
    private String path;
    private String diseaseId;
    private String diseaseName;
    private String id;
    private String planId;
    /**
     * A comma-separated list such as "3,7,9", kept as one string.
     */
    private String postId;

    public EventStartApplet(String type) {
        this.type = type;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setTeam(boolean team) {
        this.team = team;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setFromCard(boolean fromCard) {
        this.fromCard = fromCard;
    }

    public void setReceiverUserID(String receiverUserID) {
        this.receiverUserID = receiverUserID;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getType() {
        return type;
    }

    public String getParam() {
        return param;
    }

    public boolean isTeam() {
        return team;
    }

    public String getUserType() {
        return userType;
    }

    public int getAvatar() {
        return avatar;
    }

    public String getContId() {
        return contId;
    }

    public boolean isFromCard() {
        return fromCard;
    }

    public String getReceiverUserID() {
        return receiverUserID;
    }

    public String getPath() {
        return path;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public String getId() {
        return id;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPostId() {
        return postId;
    }
}
