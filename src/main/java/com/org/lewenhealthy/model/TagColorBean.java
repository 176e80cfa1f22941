/*
 * Holds three int values set together through the only constructor, so there is no no-argument way
 * to create it; each value can later be replaced by its own setter.
 */
package com.org.lewenhealthy.model;

public class TagColorBean {

    private int circle;
    private int circle_select;
    private int square;

    public TagColorBean(int circle, int circle_select, int square) {
        this.circle = circle;
        this.circle_select = circle_select;
        this.square = square;
    }

    public int getSquare() {
        return square;
    }

    public void setSquare(int square) {
        this.square = square;
    }

    public int getCircle() {
        return circle;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }

    public int getCircle_select() {
        return circle_select;
    }

    public void setCircle_select(int circle_select) {
        this.circle_select = circle_select;
    }
}
