/*
 * Screen shown for a collected video that has been deleted: it opens a bottom sheet offering to
 * remove the video from the collection, both at start and from the more button. Choosing that
 * option sends a collect request through ArticleDetailPresenter. On collect_success it posts
 * V2EventCollectDeleted on EventBus and finishes. The other view callbacks are left empty.
 */
package com.org.lewenhealthy.module.home.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.model.event.V2EventCollectDeleted;
import com.org.lewenhealthy.views.bottomsheet.BottomSheet;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoDeletedActivity extends BaseActivity implements View.OnClickListener,ArticleDetailContract.IView{

    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Sheet options, reused and cleared each time the sheet is rebuilt.
     */
    private List<String> list=new ArrayList<>();
    private ArticleDetailPresenter articleDetailPresenter;
    private long postId;
    private BottomSheet.OnSheetChooseListener listener;
    private BottomSheet bottomSheet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_deleted;
    }

    @Override
    protected void init() {
        super.init();
        // The choice is matched by its text, not its position, so only "取消收藏" starts a request and
        // "取消" does nothing.
        listener = new BottomSheet.OnSheetChooseListener() {
            @Override
            public void onChooseOne(String chooseText, int position) {

                if ("取消收藏".equals(chooseText)){
                    articleDetailPresenter.collect(postId,true);
                }

            }
        };
        // Defaults to -1 when the intent has no postId, and that value is passed on unchanged.
        postId = getIntent().getLongExtra("postId", -1);
        articleDetailPresenter = new ArticleDetailPresenter(this);
    }

    @Override
    protected void initView() {
        showCanclePicker();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_back,R.id.iv_more})
    @Override
    public void onClick(View v) {
        // AntiShake drops repeated clicks on the same view id.
        if (AntiShake.check(v.getId())) return;   //判断是否多次点击
        switch (v.getId()){
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_more:
                showCanclePicker();
                break;
        }
        
    }
    //取消收藏的选择弹窗
    private void showCanclePicker() {
        list.clear();
        list.add("取消收藏");
        list.add("取消");
        // A new sheet is created on every call and replaces the bottomSheet field.
        bottomSheet = new BottomSheet(this);
        bottomSheet.show(list, listener);
        bottomSheet.addTitle("该视频已被删除是否取消收藏");
    }

    //取消收藏成功
    @Override
    public void collect_success(boolean collected) {
        // The event is posted before finishing so that listening screens can remove the deleted
        // item.
        EventBus.getDefault().post(new V2EventCollectDeleted());
        back();
    }
    private void back(){
        finish();
    }
    /**
     * This screen never follows, likes or loads details, so these callbacks do nothing.
     */
    @Override
    public void follow_success() {

    }

    @Override
    public void favor_success() {

    }

    @Override
    public void getArticleDetails(V2PostDetailInfo data) {

    }
}
