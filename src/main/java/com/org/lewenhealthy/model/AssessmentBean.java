/*
 * Read-only pair parsed by Gson: the survey's name and the link to its result page.
 */
package com.org.lewenhealthy.model;

/**
 * 评估量表结果：问卷名与结果页链接。
 */
public class AssessmentBean {
    private String surveyName;
    private String linkResult;

    public String getSurveyName() {
        return surveyName;
    }

    public String getLinkResult() {
        return linkResult;
    }
}
