/*
 * Data holder for one patient profile; being Serializable lets it be put into an Intent or Bundle
 * extra.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import java.io.Serializable;

/**
 * 就诊人（聊天里选病历本时用）。
 */
public class V2FamilyInfo implements Serializable {
    /**
     * Kept as a long; narrowing it to int could overflow for large ids.
     */
    private long id;
    private String name;
    /**
     * A raw int whose coding comes from the data source; nothing here interprets it.
     */
    private int sex;
    private int age;
    private String phone;
    private int relation;  // 0 本人

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getPhone() {
        return phone;
    }

    public int getRelation() {
        return relation;
    }
}
