package com.org.lewenhealthy.model;

/**
 * 文章数据，由 EventArticleData 携带。
 */
public class ArticleDataBean {
}
