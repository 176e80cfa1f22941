/*
 * Holds two counts as ints, each with a matching text form. The int and its text are separate
 * fields, and nothing here keeps them in step.
 */
package com.org.lewenhealthy.model;

/**
 * 系统消息与互动消息的未读数。
 */
public class V2EventMessageSystemNum {
    private int system;
    private int interaction;
    private String systemText;
    private String interactionText;

    public int getSystem() {
        return system;
    }

    public int getInteraction() {
        return interaction;
    }

    public String getSystemText() {
        return systemText;
    }

    public String getInteractionText() {
        return interactionText;
    }
}
