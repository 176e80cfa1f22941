/*
 * Both sides of the scan flow: the presenter methods send requests and the view methods receive
 * each result, with failures coming back as null data or false.
 */
package com.org.lewenhealthy.module.scan;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2DoctorInfo;
import com.org.lewenhealthy.model.V2FamilyInfo;
import com.org.lewenhealthy.model.V2MeetingInfo;

/**
 * 扫码和申请加入患者管理：扫码页、申请页与 ScanPresenter 之间。
 */
public interface ScanContract {
    interface IPresenter extends BasePresenter {
        /** 当前用户的就诊人信息（本人） */
        void getUserInfo(long userId);

        /** 个人码（userId、userType）按码查用户；jumpMini 码打开小程序 */
        void getDoctorInfoByQrcode(String qrCode);

        /** 团队码（groupId、teamId）查团队 */
        void getDoctorInfo(String groupId, String teamId);

        /**
         * roomId picks the meeting; url is handed back unchanged with the details.
         */
        void getMeetingDetail(long roomId, String url);

        /** 申请加入医生的患者管理；id 为入组邀请的 id，扫码申请时为空 */
        void bindDocWithScanCode(String id, long doctorId, String name, int sex, String provinceId, String cityId,
                                 String districtId, String birthday, String identityNum, String phone);
    }

    interface IView extends BaseView {
        void getDoctorInfo(V2DoctorInfo doctorInfo);

        void getDoctorInfo();

        void getDoctorInfoError();

        /**
         * false when the request failed, true when the server accepted it.
         */
        void bindDoctor(boolean success);

        void addFriend();

        void getApplyFriends(String message);

        /**
         * null when the request failed.
         */
        void setUserInfo(V2FamilyInfo familyInfo);

        /**
         * On failure meetingInfo is null and url is empty.
         */
        void setMeetingDetail(V2MeetingInfo meetingInfo, String url);
    }
}
