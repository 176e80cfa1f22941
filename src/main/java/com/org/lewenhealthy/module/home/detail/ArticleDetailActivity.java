/*
 * Shows one article with its comment thread. The article header (title, counts, WebView body) sits
 * as a header view inside the comment RecyclerView, so the article and its comments scroll
 * together. ArticleDetailPresenter fetches the article and handles follow, collect and like.
 * CommentPresenter pages comments and replies, and both call back into this activity through their
 * IView methods. getCommentList and setCommentList share pageNum and isLoadMore, so each response
 * is read according to the last request made. EventBus events keep the like state and comment
 * total in step with other screens.
 */
package com.org.lewenhealthy.module.home.detail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.CommonFun;
import com.org.lewenhealthy.model.ShareBean;
import com.org.lewenhealthy.model.V2CommentInfo;
import com.org.lewenhealthy.model.V2CommentInfoBean;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.model.V2ReplyInfo;
import com.org.lewenhealthy.model.V2ReplyInfoBean;
import com.org.lewenhealthy.model.event.EventCollect;
import com.org.lewenhealthy.model.event.V2EventCollectDeleted;
import com.org.lewenhealthy.model.event.V2EventComment;
import com.org.lewenhealthy.model.event.V2EventFavor;
import com.org.lewenhealthy.model.event.V2EventFollow;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.module.adapter.CommentAdapter;
import com.org.lewenhealthy.module.login.forget.comment.CommentContract;
import com.org.lewenhealthy.module.login.forget.comment.CommentPresenter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.module.other.OtherInfoNewActivity;
import com.org.lewenhealthy.module.webview.MyJavascriptInterface;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.OtherUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.image.AppImageLoader;
import com.org.lewenhealthy.utils.wx.ShareWxUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe : 文章详情页
 */
public class ArticleDetailActivity extends BaseActivity implements View.OnClickListener, ArticleDetailContract.IView, CommentContract.IView {

    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    private TextView tv_article_title, tv_view_num, tv_collect_num, tv_publish_time, tv_comment_num, tv_topic, tv_source;
    private WebView wb_content;
    private ArticleDetailPresenter articleDetailPresenter;
    private WebSettings settings;
    @BindView(R.id.iv_favor)
    ImageView iv_favor;
    @BindView(R.id.iv_follow)
    ImageView iv_follow;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    /**
     * Null until getArticleDetails delivers a post, and reset to null when the post is missing or
     * empty; every toolbar action checks it first.
     */
    private V2PostDetailInfo mArticleDetails;
    /**
     * Overwritten in init by the "whereCome" intent extra; collect_success compares it with
     * "new_collect" and init compares it with "materials".
     */
    private String whereCome = "news_home";
    /**
     * Is -1 when the intent carries no "postId" extra; it is sent as-is with every article and
     * comment request.
     */
    private long postId;
    /**
     * Mode of the most recent getCommentList call; setCommentList reads it to decide between
     * appending a page and replacing the list.
     */
    private boolean isLoadMore;

    /**
     * Fullscreen video state. Both fields are set in onShowCustomView and cleared in closeVideo,
     * and a non-null mCustomView means a video is currently shown over the screen.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Page most recently requested, starting at 1; load-more asks for pageNum + 1 and
     * setCommentList compares it with the total page count.
     */
    private int pageNum = 1;
    List<V2CommentInfo> commentList;
    CommentAdapter commentAdapter;
    CommentPresenter presenter;
    private static final int PAGE_SIZE = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    /**
     * The placeholder stays visible and the list hidden until the WebView's onPageFinished swaps
     * them.
     */
    @Override
    protected void initView() {
        rl_toolbar.setBackgroundColor(getColor(R.color.white));
        iv_empty.setVisibility(View.VISIBLE);
        rv_comment.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // Order matters here: both presenters and the adapter must exist before initListener and
        // initData run, because both use them straight away.
        super.init();
        whereCome = getIntent().getStringExtra("whereCome");
        postId = getIntent().getLongExtra("postId", -1);
        articleDetailPresenter = new ArticleDetailPresenter(this);
        presenter = new CommentPresenter(this, this);
        rv_comment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter also receives postId.
        commentAdapter = new CommentAdapter(commentList, postId);
        rv_comment.setAdapter(commentAdapter);
        // Inflated with a null parent because the adapter attaches it as a header view, not this
        // activity.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_article_detail, null);
        tv_article_title = headerView.findViewById(R.id.tv_article_title);
        tv_view_num = headerView.findViewById(R.id.tv_view_num);
        tv_collect_num = headerView.findViewById(R.id.tv_collect_num);
        tv_publish_time = headerView.findViewById(R.id.tv_publish_time);
        wb_content = headerView.findViewById(R.id.wb_content);
        tv_topic = headerView.findViewById(R.id.tv_topic);
        tv_comment_num = headerView.findViewById(R.id.tv_comment_num);
        tv_source = headerView.findViewById(R.id.tv_source);
        tv_topic.setOnClickListener(this);
        // With header-with-empty enabled, the article still shows when the comment list is empty
        // and the adapter's empty view is in place.
        commentAdapter.addHeaderView(headerView);
        commentAdapter.setHeaderWithEmptyEnable(true);
        // Must follow the findViewById for wb_content, since it configures that view and attaches
        // its clients.
        initSetting();
        // Only when opened from "materials" is a read report sent, 3000 ms after opening, carrying
        // the "planId" extra and the post id as a string.
        if (whereCome.equals("materials")) {
            String planId = getIntent().getStringExtra("planId");
            Handler handler = new Handler();
            handler.postDelayed(() -> runOnUiThread(() -> {
                articleDetailPresenter.read(planId, postId + "");
            }), 3000);
        }
    }

    /**
     * Sets up the article WebView. JavaScript is enabled with a bridge object, and network images
     * start blocked so text renders first. The clients inject click handlers, send pop-up windows
     * to the browser and handle fullscreen video.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initSetting() {
        settings = wb_content.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持js
        settings.setJavaScriptEnabled(true);
        // Multiple-window support is what makes WebView call onCreateWindow below for window.open
        // and target links.
        settings.setSupportMultipleWindows(true);
        //设置双击变大变小
        settings.setSupportZoom(false);
        //设置显示缩放按钮
        settings.setDisplayZoomControls(false);
        //是否支持缩放
        settings.setBuiltInZoomControls(false);
        //默认字体大小
        settings.setDefaultFontSize(18);
        //从网络上接收图片,设置图片不加载，提升网页加载速度
        settings.setBlockNetworkImage(true);
        settings.setLoadWithOverviewMode(true);
        //加快网页加载速度
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setNeedInitialFocus(false);
        //缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置可以访问文件
        settings.setAllowFileAccess(true);
        //JavaScript中window.open开启新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //开启DOM存储
        settings.setDomStorageEnabled(true);
        //开启数据库存储
        settings.setDatabaseEnabled(true);
        //默认编码
        settings.setDefaultTextEncodingName("utf-8");
        // Exposes MyJavascriptInterface to page scripts as window.injectedObject; the scripts
        // injected in onPageFinished call openImageUrl and openCACAFileUrl on it.
        wb_content.addJavascriptInterface(new MyJavascriptInterface(this, wb_content), "injectedObject");
        wb_content.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Runs for each finished load, so images are unblocked and the comment list is
            // revealed only after the article body has loaded.
            public void onPageFinished(WebView view, String url) {
                settings.setBlockNetworkImage(false);
                iv_empty.setVisibility(View.GONE);
                rv_comment.setVisibility(View.VISIBLE);
                // Content loaded through loadDataWithBaseURL with a null base URL reports
                // "about:blank", so this matches the article HTML. It then adds onclick handlers
                // to every img and a element, passing the image src or link href to the bridge.
                if ("about:blank".equalsIgnoreCase(url)) {
                    wb_content.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); " +
                            "for(var i=0;i<objs.length;i++)  {" +
                            "    objs[i].onclick=function()  " +
                            "    {  " +
                            "        window.injectedObject.openImageUrl(this.src);  " +
                            "    }  " +
                            "}" +
                            "})()");
                    wb_content.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('a'); " +
                            "for(var i=0;i<objs.length;i++)  {" +
                            "    objs[i].onclick=function()  " +
                            "    {  " +
                            "        window.injectedObject.openCACAFileUrl(this.href);  " +
                            "    }  " +
                            "}" +
                            "})()");
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            // Shows a toast only when the device is offline; other load errors pass to the default
            // handling with no message.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (!NetworkUtils.isConnected()) {
                    showToast(getString(R.string.net_error_tip));
                }
            }
        });
        wb_content.setWebChromeClient(new WebChromeClient() {

            // The child WebView is never added to the layout. It only catches the new window's
            // first URL, and its CustomWebViewClient sends http and https addresses to an external
            // browser. Handing it back through the transport message and returning true lets the
            // pop-up proceed without replacing the article.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                System.out.println("获取拦截");
                WebView childView = new WebView(view.getContext());
                childView.setWebViewClient(new CustomWebViewClient());
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(childView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            // Confirming at once stops a page alert from blocking its script while showing nothing
            // to the user.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // 直接确认alert，不弹窗
                result.confirm();
                return true;
            }

            // If a callback is still held from an earlier request, that session is ended and this
            // request is not shown. Otherwise the window goes fullscreen, the screen content is
            // hidden and the video view takes its place in landscape.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                    return;
                }

                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // Climbs seven parents from the WebView, through the header, RecyclerView and
                // outer layouts, to the container holding the screen content. The count is tied to
                // the exact layout nesting, and closeVideo uses the same count to show that
                // container again.
                ViewGroup parent = (ViewGroup) wb_content.getParent().getParent().getParent().getParent().getParent().getParent().getParent();
                parent.setVisibility(View.GONE);
                ViewGroup parent1 = (ViewGroup) parent.getParent();
                // Adding at index 0 with MATCH_PARENT makes the video fill the parent that the
                // now-hidden container occupied.
                parent1.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                mCustomView = view;
                mCustomViewCallback = callback;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                // Restores the normal screen and returns to portrait after the page or the user
                // leaves fullscreen video.
                super.onHideCustomView();
                closeVideo();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        wb_content.setFocusable(false);
    }

    /**
     * Undoes onShowCustomView: it tells the callback the view is hidden, clears fullscreen,
     * detaches the video view and shows the content container again. It does nothing when no video
     * is shown.
     */
    private void closeVideo() {
        if (null != mCustomView) {
            if (mCustomViewCallback != null) {
                mCustomViewCallback.onCustomViewHidden();
                mCustomViewCallback = null;
            }

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            if (mCustomView != null && mCustomView.getParent() != null) {
                ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
                // The seven-level walk is attempted only while the WebView still has a
                // grandparent, that is, while it is still attached to the layout.
                if (wb_content.getParent().getParent() != null)
                    ((ViewGroup) wb_content.getParent().getParent().getParent().getParent().getParent().getParent().getParent()).setVisibility(View.VISIBLE);
            }
            mCustomView = null;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // First load: page 1 in full-reload mode, which also fetches the article itself (see
        // getCommentList).
        getCommentList(1, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pull-to-refresh is turned off while a page is being appended, so a refresh
                // cannot replace the list mid-append; setCommentList turns it back on.
                if (sl_pull != null) sl_pull.setEnabled(false);
                getCommentList(pageNum + 1, true);
            }

        });
        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A full refresh clears the comments, shows the placeholder again and refetches
                // the article as well as page 1.
                iv_empty.setVisibility(View.VISIBLE);
                rv_comment.setVisibility(View.GONE);
                commentAdapter.setList(null);
                getCommentList(1, false);
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
        commentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's data list, so the header is not counted.
                V2CommentInfo item = commentAdapter.getData().get(position);
                long createUser = item.getCreateUser();
                long userId = SPUtils.getInstance().getLong("user_id");
                // Only the author of a comment, matched against the stored "user_id", gets the
                // delete dialog; returning false for anyone else leaves the long press unconsumed.
                if (createUser == userId) {
                    showDeleteCommentDialog(item.getId(), item.getReplyCount());
                    return true;
                } else {
                    return false;
                }
            }
        });
        commentAdapter.addChildClickViewIds(R.id.ll_favor, R.id.tv_open, R.id.rl_root, R.id.iv_avatar);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Repeated taps on the same view id within AntiShake's window are dropped before
                // any login check or request.
                if (AntiShake.check(view.getId())) return;
                V2CommentInfo item = commentAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_avatar:
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(ArticleDetailActivity.this, InputPhoneActivity.class));
                            return;
                        }
                        // Opens the author's profile only for user types that
                        // CommonFun.checkUserType accepts; other avatars do nothing.
                        if (item != null && CommonFun.checkUserType(item.getUserType())) {
                            Intent intent = new Intent(ArticleDetailActivity.this, OtherInfoNewActivity.class);
                            intent.putExtra("select_index", 0);
                            intent.putExtra("user_id", item.getCreateUser());
                            intent.putExtra("user_type", item.getUserType());
                            startActivity(intent);
                        }
                        break;
                    case R.id.ll_favor:
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(ArticleDetailActivity.this, InputPhoneActivity.class));
                            return;
                        }
                        // Passes the comment's current like flag so the presenter can decide
                        // between liking and unliking; praiseResult then updates the row.
                        presenter.praiseComment(item.isPraise(), item.getId());
                        break;
                    case R.id.rl_root:
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(ArticleDetailActivity.this, InputPhoneActivity.class));
                            return;
                        }
                        showReplyCommentDialog(item);
                        break;
                    case R.id.tv_open:
                        // Expands the next page of replies under this comment, three at a time
                        // (see getReplyList).
                        getReplyList(item.getReplyBean(), item.getId(), position);
                        break;
                }
            }
        });
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_more, R.id.iv_follow, R.id.iv_collect, R.id.iv_favor, R.id.tv_comment})
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;

            case R.id.tv_topic:
                if (mArticleDetails != null) {
                    if (OtherUtils.isFastClick()) return;
                    CommonFun.gotoTopicDetail(mArticleDetails.getTopicTagId(), mArticleDetails.getTopicTagName());
                }
                break;
            case R.id.tv_comment:
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(ArticleDetailActivity.this, InputPhoneActivity.class));
                    return;
                }
                showCommentDialog(postId);
                break;
            case R.id.iv_follow:
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(ArticleDetailActivity.this, InputPhoneActivity.class));
                    return;
                }
                if (mArticleDetails != null) {
                    // A second debounce through OtherUtils.isFastClick guards follow, collect,
                    // like and topic on top of AntiShake.
                    if (OtherUtils.isFastClick()) return;
                    // The current follow state and publisher id go to the presenter;
                    // follow_success flips the local state once the request succeeds.
                    articleDetailPresenter.follow(v, mArticleDetails.isFollow(), mArticleDetails.getPublisher());
                }
                break;
            case R.id.iv_collect:
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(ArticleDetailActivity.this, InputPhoneActivity.class));
                    return;
                }
                if (mArticleDetails != null) {
                    if (OtherUtils.isFastClick()) return;
                    articleDetailPresenter.collect(mArticleDetails.getId(), mArticleDetails.isCollect());
                }
                break;
            case R.id.iv_favor:
                if (!SPUtils.getInstance().getBoolean("isLogin")) {
                    startActivity(new Intent(ArticleDetailActivity.this, InputPhoneActivity.class));
                    return;
                }
                if (mArticleDetails != null) {
                    if (OtherUtils.isFastClick()) return;
                    articleDetailPresenter.favor(mArticleDetails.getId(), mArticleDetails.isPraise());
                }
                break;
            case R.id.iv_more:
                if (mArticleDetails != null) {
                    if (!SPUtils.getInstance().getBoolean("isLogin")) {
                        startActivity(new Intent(ArticleDetailActivity.this, InputPhoneActivity.class));
                        return;
                    }
                    if (mArticleDetails != null) {
                        ShareBean shareBean = new ShareBean();
                        shareBean.setTitle(mArticleDetails.getTitle());
                        shareBean.setText(mArticleDetails.getSummary());
                        ShareWxUtils.setImgUrl(mArticleDetails.getCover(), shareBean);
                        // ShareWxUtils.postId and userId are static fields, so they are set here,
                        // just before the share dialog opens, to refer to this article.
                        ShareWxUtils.setUrl(mArticleDetails.getCategoryId(), String.valueOf(mArticleDetails.getId()), shareBean);
                        ShareWxUtils.postId = String.valueOf(mArticleDetails.getId());
                        ShareWxUtils.userId = String.valueOf(mArticleDetails.getPublisher());
                        new ShareWxUtils(this, 1, shareBean).shareReportDialog(false);
                    }
                }
                break;
        }
    }

    /**
     * Presenter callback with the article. A null post closes the screen, and a post with no
     * content shows a "removed" toast and closes it too. Otherwise it fills the toolbar and header
     * and loads the body into the WebView.
     */
    @Override
    public void getArticleDetails(V2PostDetailInfo info) {
        if (info != null) {
            this.mArticleDetails = info;
            iv_avatar.setVisibility(View.VISIBLE);
            iv_follow.setVisibility(View.VISIBLE);
            AppImageLoader.CircleImage(info.getPublisherAvatar(), iv_avatar);
            tv_title.setText(info.getPublisherName());
            iv_follow.setImageResource(info.isFollow() ? R.mipmap.icon_follow_select : R.mipmap.btn_follow_home);
            tv_article_title.setText(info.getTitle());
            tv_view_num.setText(getString(R.string.view_num, String.valueOf(info.getViewNum())));
            tv_collect_num.setText(getString(R.string.collect_num, String.valueOf(info.getCollectNum())));
            tv_publish_time.setText(info.getReleaseTimePeriod());
            System.out.println(info.getDisclaimer() + "数据");
            if (info.getContent() != null && !info.getContent().isEmpty()) {
                String viewpointStatement = "";
                if (!TextUtils.isEmpty(info.getDisclaimer())) {
                    viewpointStatement = info.getDisclaimer();
                }
                // Rewrites the HTML so media fits the screen width. For example, "<img src=a>"
                // becomes "<img style="max-width:100%;height:auto" src=a>", and videos also get
                // controlsList="nodownload". The disclaimer text, if any, is appended after the
                // body.
                String content = info.getContent().replace("<img", "<img style=\"max-width:100%;height:auto\"").replace("<video", "<video controlsList=\"nodownload\" style=\"max-width:100%;height:auto\"") + viewpointStatement;
                // A null base URL makes the page report "about:blank", which onPageFinished relies
                // on to inject its click handlers.
                wb_content.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            } else {
                ToastUtils.show("该内容已下架");
                this.mArticleDetails = null;
                back();
            }
            // The topic label shows only when both the tag name and tag id are present.
            if (!TextUtils.isEmpty(info.getTopicTagName()) && info.getTopicTagId() != null) {
                tv_topic.setVisibility(View.VISIBLE);
                tv_topic.setText(info.getTopicTagName());
            } else {
                tv_topic.setVisibility(View.GONE);
            }
            tv_source.setText(getString(R.string.text_from, info.getSource()));
            tv_comment_num.setText("评论区(" + info.getCommentNum() + ")");
            iv_favor.setImageResource(info.isPraise() ? R.mipmap.icon_favor_select : R.mipmap.icon_favor);
            iv_collect.setImageResource(info.isCollect() ? R.mipmap.icon_collect_yellow_full : R.mipmap.btn_mine_collect);
        } else {
            this.mArticleDetails = null;
            back();
        }
    }

    /**
     * mArticleDetails still holds the state from before the request. The toast picks its text from
     * that old state, the event carries the new state, and only then is the model flipped and the
     * icon redrawn. Reordering these lines would invert both the message and the event.
     */
    @Override
    public void follow_success() {
        ToastUtils.show(mArticleDetails.isFollow() ? R.string.follow_cancel : R.string.follow_success);
        V2EventFollow follow = new V2EventFollow(false);
        follow.setFollow_status(!mArticleDetails.isFollow());
        follow.setUserId(mArticleDetails.getPublisher());
        EventBus.getDefault().post(follow);
        mArticleDetails.setFollow(!mArticleDetails.isFollow());
        iv_follow.setImageResource(mArticleDetails.isFollow() ? R.mipmap.icon_follow_select : R.mipmap.btn_follow_home);
    }

    @Override
    public void collect_success(boolean collect) {
        if (mArticleDetails != null) {
            //当用户在最新收藏界面已经删除内容，再次进入后直接返回
            if (!whereCome.equals("new_collect") || !(mArticleDetails.getIsDeleted() == 1) || collect) {
                ToastUtils.show(mArticleDetails.isCollect() ? R.string.collect_cancel : R.string.collect_success);
                mArticleDetails.setCollect(!mArticleDetails.isCollect());
                iv_collect.setImageResource(mArticleDetails.isCollect() ? R.mipmap.icon_collect_yellow_full : R.mipmap.btn_mine_collect);
                //通知收藏状态变化
                EventBus.getDefault().post(new EventCollect(!mArticleDetails.isCollect(), 1, String.valueOf(mArticleDetails.getId())));
            } else {
                EventBus.getDefault().post(new V2EventCollectDeleted());
                back();
            }
        }
    }

    /**
     * The local like state is not changed here. The posted V2EventFavor carries the new value, and
     * onEventFavor in this same activity applies it to the model and the icon when the post id
     * matches.
     */
    @Override
    public void favor_success() {
        if (mArticleDetails != null) {
            ToastUtils.show(mArticleDetails.isPraise() ? R.string.praise_cancel : R.string.praise_success);
            V2EventFavor favor = new V2EventFavor(!mArticleDetails.isPraise());
            favor.setPraise_id(mArticleDetails.getId());
            EventBus.getDefault().post(favor);
        }
    }

    private void back() {
        finish();
    }

    /**
     * Used only by the off-screen child WebViews made in onCreateWindow; it opens http and https
     * URLs in an external browser.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return handleUrlInterception(view, url);
        }

        /**
         * Older overload that some WebView versions still call; both overloads share the same
         * routing.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrlInterception(view, url);
        }

        /**
         * Returns true, meaning handled, for http and https URLs after passing them to the
         * browser. Any other scheme returns false and stays in the child view.
         */
        private boolean handleUrlInterception(WebView view, String url) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // Open http(s) links in the external browser
                openInBrowser(url);
                // Return true to indicate that the URL has been handled.
                return true;
            }
            // Return false to continue loading the URL in the WebView.
            return false;
        }

        private void openInBrowser(String url) {
            // Open the URL in the default browser
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Starts the intent only when some installed app can handle it, so a device without a
            // browser does not raise ActivityNotFoundException.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before the base class finishes destruction; the null check
        // covers a destroy that comes before init has found the view.
        destroyWebView();
        super.onDestroy();
    }

    private void destroyWebView() {
        if (wb_content == null) {
            return;
        }
        wb_content.removeAllViews();
        wb_content.destroy();
    }

    /**
     * 评论区评论总数更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComment(V2EventComment v2EventComment) {
        // Applies only to this post. A deletion subtracts the comment plus its replies: a total of
        // 12 with a deleted comment holding 3 replies becomes 12 - 1 - 3 = 8. A new comment adds
        // one.
        if (v2EventComment.getPostId() == postId && mArticleDetails != null) {
            if (v2EventComment.isDelete()) {
                mArticleDetails.setCommentNum(mArticleDetails.getCommentNum() - 1 - v2EventComment.getReplyCount());
            } else {
                mArticleDetails.setCommentNum(mArticleDetails.getCommentNum() + 1);
            }
            tv_comment_num.setText("评论区(" + mArticleDetails.getCommentNum() + ")");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFavor(V2EventFavor v2EventFavor) {
        // Applies the like state from any screen that posts a V2EventFavor for this post id,
        // including favor_success here.
        if (mArticleDetails != null && mArticleDetails.getId() == v2EventFavor.getPraise_id()) {
            mArticleDetails.setPraise(v2EventFavor.isPraise());
            iv_favor.setImageResource(mArticleDetails.isPraise() ? R.mipmap.icon_favor_select : R.mipmap.icon_favor);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(V2EventLogin eventLogin) {
        // After login, the article and first comment page are refetched, because like state and
        // comment ownership depend on the user.
        getCommentList(1, false);
    }

    /**
     * At most one delete dialog is kept; opening another dismisses the previous one first.
     */
    private Dialog deleteCommentDialog;

    private void showDeleteCommentDialog(Long id, int replyCount) {
        if (deleteCommentDialog != null) {
            deleteCommentDialog.dismiss();
            deleteCommentDialog = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_standard, null);
        TextView tv_title = view.findViewById(R.id.dialog_title);
        TextView tv_content = view.findViewById(R.id.dialog_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        View v_line = view.findViewById(R.id.v_line);
        tv_title.setText("删除评论");
        tv_content.setText("确定要删除该条评论吗？");
        tv_cancel.setText("取消");
        tv_sure.setText("确定");
        tv_sure.setTextColor(Color.parseColor("#296AFC"));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCommentDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null)
                    presenter.deleteComment(id, postId, replyCount);
                deleteCommentDialog.dismiss();
            }
        });
        deleteCommentDialog = DialogUtils.initDialog_custom_2(this, view);
        deleteCommentDialog.show();
    }

    /**
     * Shared by the reply and the new-comment dialogs, so opening either one dismisses whichever
     * is already showing.
     */
    private Dialog replyCommentDialog;

    private void showReplyCommentDialog(V2CommentInfo info) {
        if (replyCommentDialog != null) {
            replyCommentDialog.dismiss();
            replyCommentDialog = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_send, null);
        TextView tv_send = view.findViewById(R.id.tv_send);
        EditText et_message = view.findViewById(R.id.et_message);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored and the dialog stays open; text made only of spaces is
                // not empty to TextUtils.isEmpty and is still sent.
                if (TextUtils.isEmpty(et_message.getText().toString()))
                    return;
                if (presenter != null)
                    presenter.addReply(postId, et_message.getText().toString(), info.getId(), info.getCreateUser());
                replyCommentDialog.dismiss();
            }
        });
        replyCommentDialog = DialogUtils.initDialog_2(this, true, view);
        replyCommentDialog.show();
        final int[] location = new int[2];
        et_message.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_message.getLocationOnScreen(location);
                simulateClick(location[0] + 5, location[1] + 5);
            }
        }, 50);
    }

    private void simulateClick(float x, float y) {
    }

    /**
     * The postId parameter shadows the field; onClick passes the field's value, so both name the
     * same post.
     */
    public void showCommentDialog(long postId) {
        if (replyCommentDialog != null) {
            replyCommentDialog.dismiss();
            replyCommentDialog = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_send, null);
        TextView tv_send = view.findViewById(R.id.tv_send);
        EditText et_message = view.findViewById(R.id.et_message);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_message.getText().toString()))
                    return;
                if (presenter != null)
                    presenter.addComment(postId, et_message.getText().toString());
                replyCommentDialog.dismiss();
            }
        });
        replyCommentDialog = DialogUtils.initDialog_2(this, true, view);
        replyCommentDialog.show();
        final int[] location = new int[2];
        et_message.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_message.getLocationOnScreen(location);
                simulateClick(location[0] + 5, location[1] + 5);
            }
        }, 50);
    }

    /**
     * Pages replies three at a time. When the comment already holds a page, the next one is
     * requested; for example, after the first expansion current is 1, so page 2 follows. Otherwise
     * page 1 is requested. The planId argument carries the comment's id.
     */
    private void getReplyList(V2ReplyInfoBean replyBean, Long planId, int position) {
        if (replyBean != null && replyBean.getCurrent() > 0) {
            presenter.getReplyList(replyBean.getCurrent() + 1, 3, planId, position);
        } else {
            presenter.getReplyList(1, 3, planId, position);
        }
    }

    @Override
    public void setReplyList(V2ReplyInfoBean replyInfoBean, int position) {
        // An empty or null page changes nothing, so the row keeps its current replies.
        if (replyInfoBean != null && !replyInfoBean.getRecords().isEmpty()) {
            // Page 1 replaces the comment's reply holder. Later pages append their records to the
            // existing list and advance current.
            if (replyInfoBean.getCurrent() == 1) {
                commentAdapter.getData().get(position).setReplyBean(replyInfoBean);
                // The adapter position is the data index plus one, to step over the article
                // header.
                commentAdapter.notifyItemChanged(position + 1);
            } else {
                V2ReplyInfoBean replyBean = commentAdapter.getData().get(position).getReplyBean();
                replyBean.setCurrent(replyInfoBean.getCurrent());
                List<V2ReplyInfo> records = replyBean.getRecords();
                records.addAll(replyInfoBean.getRecords());
                replyBean.setRecords(records);
                commentAdapter.notifyItemChanged(position + 1);
            }
        }
    }

    /**
     * planId holds the id to match against each comment's getId(). Removing through the iterator
     * avoids a ConcurrentModificationException while scanning the adapter's own list, and a full
     * notify redraws the rows that moved up.
     */
    @Override
    public void deleteComment(long planId) {
        if (planId > 0 && commentAdapter != null) {
            for (Iterator iterator = commentAdapter.getData().iterator(); iterator.hasNext(); ) {
                V2CommentInfo next = (V2CommentInfo) iterator.next();
                if (next.getId() == planId)
                    iterator.remove();
            }
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addReplySuccess(long commentId, V2ReplyInfo replyInfo) {
        // Creates the reply holder and its list if the comment has none, puts the new reply first
        // and raises the reply count by one.
        if (commentId > 0 && replyInfo != null && commentAdapter != null) {
            for (V2CommentInfo info : commentAdapter.getData()) {
                if (commentId == info.getId()) {
                    if (info.getReplyBean() == null) {
                        info.setReplyBean(new V2ReplyInfoBean());
                    }
                    if (info.getReplyBean().getRecords() == null) {
                        info.getReplyBean().setRecords(new ArrayList<>());
                    }
                    List<V2ReplyInfo> records = info.getReplyBean().getRecords();
                    records.add(0, replyInfo);
                    info.setReplyCount(info.getReplyCount() + 1);
                    info.getReplyBean().setRecords(records);
                    // setData replaces the element in place rather than changing the list size, so
                    // calling it inside the for-each loop does not break the iteration.
                    commentAdapter.setData(commentAdapter.getItemPosition(info), info);
                }
            }
        }
    }

    /**
     * Sets the comment's like flag to isAdd and moves its like count by one in the same direction,
     * for example from 4 to 5 on a like.
     */
    @Override
    public void praiseResult(long commentId, boolean isAdd) {
        if (commentId > 0 && commentAdapter != null) {
            for (V2CommentInfo info : commentAdapter.getData()) {
                if (commentId == info.getId()) {
                    info.setPraise(isAdd);
                    if (isAdd) {
                        info.setPraiseNum(info.getPraiseNum() + 1);
                    } else {
                        info.setPraiseNum(info.getPraiseNum() - 1);
                    }
                }
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void addCommentSuccess() {
        // The refresh flag skips the article refetch and goes to the presenter; setCommentList
        // scrolls to the first comment when its isAdd flag is true.
        getCommentList(1, false, true);
    }

    public void getCommentList(int page, boolean load_more) {
        getCommentList(page, load_more, false);
    }

    /**
     * Records the page and mode for setCommentList to read. Only a full reload, which is neither
     * load-more nor refresh, re-blocks network images and refetches the article; these are the
     * initial load, pull-to-refresh and login.
     */
    public void getCommentList(int page, boolean load_more, boolean refresh) {
        this.pageNum = page;
        this.isLoadMore = load_more;
        if (!load_more && !refresh) {
            settings.setBlockNetworkImage(true);
            articleDetailPresenter.getArticleContent(String.valueOf(postId));
        }
        presenter.getCommentList(page, PAGE_SIZE, postId, refresh);
    }

    @Override
    public void setCommentList(V2CommentInfoBean data, boolean isAdd) {
        // Turns pull-to-refresh back on after any response, including the load-more case that
        // turned it off.
        if (sl_pull != null)
            sl_pull.setEnabled(true);
        // No records ends load-more when appending. On a first page or refresh it stops the
        // spinner, clears the list and shows the empty-comment message instead.
        if (data == null || data.getRecords() == null || data.getRecords().size() <= 0) {
            if (isLoadMore) commentAdapter.getLoadMoreModule().loadMoreEnd();
            else {
                if (sl_pull != null)
                    sl_pull.setRefreshing(false);
                commentAdapter.setList(null);
                EmptyListUtils.setAdapterEmpty(commentAdapter, "一条评论都没有，快来发条友善的评论吧~", 3);
            }
            return;
        }
        if (isLoadMore) {
            commentAdapter.addData(data.getRecords());
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        else {
            if (sl_pull != null)
                sl_pull.setRefreshing(false);
            // A fresh first page turns load-more back on in case an earlier response ended it.
            commentAdapter.getLoadMoreModule().setEnableLoadMore(true);
            commentAdapter.setList(data.getRecords());
            if (isAdd) {
                if (rv_comment != null)
                    rv_comment.scrollToPosition(1);//跳过头部，滚动到第一条评论
            }
        }
        // Ends paging once the last page is reached. For example, 23 comments at PAGE_SIZE 10 give
        // 3 pages, and after page 3 arrives pageNum is 3, so 3 <= 3 stops further loads.
        if (data.getPages() <= pageNum) {
            commentAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
