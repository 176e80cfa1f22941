/*
 * Represents one course: server data read through getters, two UI flags (editMode and checked),
 * and a collect flag with its own setter. Because the class is Serializable, serializing a course
 * also writes chapterList and teacherVoList, so their element types must be Serializable too;
 * V2DoctorInfo is.
 */
package com.org.lewenhealthy.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 课程。
 */
public class V2CourseInfo implements Serializable {
    private String id;
    private String title;
    private String subTitle;
    private String content;
    private String cover;
    private String verticalCover;
    /**
     * Compare prices with compareTo: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is
     * false, while compareTo returns 0. price may also be null.
     */
    private BigDecimal price;
    private long commentNum;
    private boolean isCollect;
    private List<V2ChapterInfo> chapterList;
    private List<V2DoctorInfo> teacherVoList;
    private boolean editMode;  // 编辑状态
    private boolean checked;  // 编辑时勾选

    public String getid() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getVerticalCover() {
        return verticalCover;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public long getCommentNum() {
        return commentNum;
    }

    public boolean getIsCollect() {
        return isCollect;
    }

    /**
     * Changes only this object's flag; nothing in this class sends the change anywhere.
     */
    public void setIsCollect(boolean collect) {
        this.isCollect = collect;
    }

    public List<V2ChapterInfo> getChapterList() {
        return chapterList;
    }

    public List<V2DoctorInfo> getTeacherVoList() {
        return teacherVoList;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
