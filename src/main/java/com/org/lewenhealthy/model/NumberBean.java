/*
 * Pairs a number with its unit, both as text so a value like "1.2" keeps its exact digits; both
 * fields have setters.
 */
package com.org.lewenhealthy.model;

/**
 * 数值与单位，如 1.2 与 万。
 */
public class NumberBean {
    private String num;
    private String unit;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
