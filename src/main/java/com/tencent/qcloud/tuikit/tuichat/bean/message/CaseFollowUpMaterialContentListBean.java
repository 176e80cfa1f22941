/*
 * Only declares the nested ContentList type, which has no members.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * 随访资料列表的一项（患教资料卡片的 jsonToList 解析成它）。
 */
public class CaseFollowUpMaterialContentListBean {
    public static class ContentList {
    }
}
