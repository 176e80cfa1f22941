/*
 * Defines the contract between the family-member screen and its presenter. The presenter loads,
 * adds, edits and deletes members, and the view receives the loaded list, a load error, an add
 * confirmation or a deleted row's index. deleteFamily carries the list position, which lets the
 * view be told which row to drop.
 */
package com.org.lewenhealthy.module.mine.family;

import com.org.lewenhealthy.base.BasePresenter;
import com.org.lewenhealthy.base.BaseView;
import com.org.lewenhealthy.model.V2FamilyInfoBean;

public interface FamilyContract {
    interface IPresenter extends BasePresenter {
        void getFamilyList();

        /**
         * Targets an existing member by relatedId. Unlike addFamily, it takes the three pastText,
         * allergyText and familyText strings but no address, post code or province name.
         */
        void editFamily(long relatedId,
                        String name,
                        String identityNo,
                        int sex,
                        String birthday,
                        String mobilePhone,
                        String provinceId,
                        String cityId,
                        boolean significant,
                        int relation,
                        String countyId,
                        String pastText,
                        String allergyText,
                        String familyText);

        void addFamily(
                String name,
                String identityNo,
                int sex,
                String birthday,
                String mobilePhone,
                String provinceId,
                String cityId,
                boolean significant,
                int relation,
                String countyId,
                String detailAddress,
                String postCode,
                String province);

        /**
         * id names the record to delete; position is the adapter index handed back through
         * IView.deleteFamily.
         */
        void deleteFamily(long id, int position);
    }

    interface IView extends BaseView {
        /**
         * 设置家庭成员列表
         */
        void setFamilyList(V2FamilyInfoBean info);
        /**
         * Called when loading the list fails; it takes no error details.
         */
        void setFamilyListError();

        /**
         * 添加的家庭成员
         */
        void addFamily();

        /**
         * 删除的家庭成员的索引
         */
        void deleteFamily(int position);
    }
}
