/*
 * Read-only holder for one visit patient (就诊人) record: identity and contact data, a relation to
 * the account user, a region given as province, city and county id and name pairs, a default flag
 * and three free-text health histories. It has only getters and no setters, so its fields can be
 * filled only by code that writes fields directly, such as Java deserialization or a
 * reflection-based JSON parser.
 */
package com.org.lewenhealthy.model;

import java.io.Serializable;

/**
 * 就诊人。
 */
public class V2FamilyInfo implements Serializable {
    private long id;
    private long userId;
    private String name;
    /**
     * Kept as a bare int code; nothing here maps it to a meaning.
     */
    private int sex;
    /**
     * Stored apart from birth, and nothing here keeps the two consistent.
     */
    private int age;
    private String birth;
    private String phone;
    private String identifyId;
    private String createUser;  // "-1" 已注销
    private int relation;  // 0 本人
    /**
     * Each region level comes as an id and a display name; this class keeps both and never relates
     * them.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String countyId;
    private String countyName;
    private boolean defaultVisitor;  // 默认就诊人
    private String pastIllnessHistory;
    private String allergyHistory;
    private String familyIllnessHistory;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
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

    public String getBirth() {
        return birth;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdentifyId() {
        return identifyId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getRelation() {
        return relation;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    /**
     * Named getX rather than isX, so a bean tool that expects isDefaultVisitor for a boolean will
     * not find this property.
     */
    public boolean getDefaultVisitor() {
        return defaultVisitor;
    }

    public String getPastIllnessHistory() {
        return pastIllnessHistory;
    }

    public String getAllergyHistory() {
        return allergyHistory;
    }

    public String getFamilyIllnessHistory() {
        return familyIllnessHistory;
    }
}
