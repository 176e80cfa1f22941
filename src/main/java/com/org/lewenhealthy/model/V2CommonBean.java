/*
 * Wraps one page of feed data two levels deep, and both levels report an item type to a multi-type
 * adapter. The outer itemType tags the whole page. Each DataDTO carries its own itemType beside a
 * post slot and a doctor slot, so the same class serves plain feed pages and search results
 * grouped one category per item.
 */
package com.org.lewenhealthy.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 信息流分页数据；搜索页把每一类结果作为一项。
 * 首页把它经 fastjson 存入缓存再读回，所以字段都有 getter 和 setter。
 */
public class V2CommonBean implements MultiItemEntity {
    private int itemType;
    private int pages;
    private List<DataDTO> records;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<DataDTO> getRecords() {
        return records;
    }

    public void setRecords(List<DataDTO> records) {
        this.records = records;
    }

    /**
     * Has room for both a postInfo and a doctorInfo, and nothing in this class ties itemType to
     * the slot that is filled, so check a slot for null before reading it.
     */
    public static class DataDTO implements MultiItemEntity {
        private int itemType;
        private V2PostInfo postInfo;
        private V2DoctorInfo doctorInfo;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public V2PostInfo getPostInfo() {
            return postInfo;
        }

        public void setPostInfo(V2PostInfo postInfo) {
            this.postInfo = postInfo;
        }

        public V2DoctorInfo getDoctorInfo() {
            return doctorInfo;
        }

        public void setDoctorInfo(V2DoctorInfo doctorInfo) {
            this.doctorInfo = doctorInfo;
        }
    }
}
