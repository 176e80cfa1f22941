/*
 * Keeps the recognized text one level down: read it as getPayload().getResult(), checking payload
 * for null first.
 */
package com.org.lewenhealthy.model;

/**
 * 语音识别的最终结果。
 */
public class RecordBean {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
