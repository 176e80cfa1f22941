package com.org.lewenhealthy.module.webview;

/**
 * The page behind an advert post of the feeds (its summary holds the address), opened like the
 * other H5 pages: extras "url" and "title", the page's own title when the title is empty.
 */
public class WebViewsActivity extends WebViewActivity {
}
