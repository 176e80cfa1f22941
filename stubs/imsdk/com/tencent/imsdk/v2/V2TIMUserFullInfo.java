/* Stand-in for Tencent IM SDK's V2TIMUserFullInfo (com.tencent.imsdk.v2): a user's IM profile; the role is the app's user type. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Has no getUserID, unlike the SDK's profile.
 */
public class V2TIMUserFullInfo implements Serializable {
    String nickName;
    String faceUrl;
    int role;

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getRole() {
        return role;
    }
}
