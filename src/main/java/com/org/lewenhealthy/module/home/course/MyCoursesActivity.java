/*
 * Shows a paged list of courses loaded through MyCoursesPresenter, with pull-to-refresh, load-more
 * and a multi-select edit mode for deleting courses. Each request goes through getList, which
 * records the requested page and whether the result should be appended. The presenter answers
 * through setMyCourseList and deleteCourse, which read that recorded state to decide whether to
 * replace the list, append to it, end it or retry it. The editMode flag is shared by the toolbar
 * buttons, the bottom bar and every V2CourseInfo item, and is copied onto the items whenever the
 * mode changes or a page arrives. Deleting joins the checked ids, asks for confirmation in a
 * dialog, and after the presenter reports back leaves edit mode and reloads from page one.
 */
package com.org.lewenhealthy.module.home.course;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.V2CourseInfo;
import com.org.lewenhealthy.model.V2CourseInfoBean;
import com.org.lewenhealthy.model.event.V2EventLogin;
import com.org.lewenhealthy.module.adapter.MyCoursesAdapter;
import com.org.lewenhealthy.module.login.register.InputPhoneActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCoursesActivity extends BaseActivity implements MyCoursesContract.IView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;
    @BindView(R.id.rv_live)
    RecyclerView rv_live;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_select_all)
    TextView tv_select_all;
    @BindView(R.id.tv_unselect_all)
    TextView tv_unselect_all;


    private static final int PAGE_SIZE = 10;
    /**
     * Page of the latest request, starting at 1; setMyCourseList compares it with the server's
     * page count and steps it back when a load-more fails.
     */
    private int pageNum = 1;
    /**
     * Whether the latest request appends (load-more) or replaces the list; written by getList and
     * read by setMyCourseList, because the response itself carries neither.
     */
    private boolean isLoadMore;
    private MyCoursesAdapter myCoursesAdapter;
    private boolean editMode;//true：编辑模式

    private MyCoursesPresenter myCoursesPresenter;
    /**
     * Confirmation dialog for the current delete; replaced on every delete and dismissed in
     * onDestroy.
     */
    private Dialog dialog_delete;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_courses;
    }

    @Override
    protected boolean isHasEvent() {
       return true;
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        tv_title.setText("我的课程");
        // The adapter starts empty; rows arrive only through setMyCourseList.
        myCoursesAdapter=new MyCoursesAdapter(null);
        rv_live.setLayoutManager(new LinearLayoutManager(this));
        rv_live.setAdapter(myCoursesAdapter);
        // editMode is still false here, so the select button shows while the confirm button and
        // bottom bar stay hidden.
        resetEditMode();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter must exist before getList runs, and the loading state stays visible until
        // the first response replaces it.
        myCoursesPresenter = new MyCoursesPresenter(this);
        EmptyListUtils.setAdapterLoading(myCoursesAdapter,"");
        getList(1,false);
    }

    /**
     * The page and append flag are stored before the request so the callback can tell a refresh
     * from a load-more.
     */
    private void getList(int page,boolean isMore){
        this.pageNum = page;
        isLoadMore = isMore;
        myCoursesPresenter.getMyCourseList(page,PAGE_SIZE);
    }

    private void resetEditMode() {
        // The null checks matter because unbinding the views sets these fields back to null.
        if (editMode) {
            if (tv_select != null)
                tv_select.setVisibility(View.GONE);
            if (tv_sure != null)
                tv_sure.setVisibility(View.VISIBLE);
            if (rl_bottom != null)
                rl_bottom.setVisibility(View.VISIBLE);
        } else {
            if (tv_select != null)
                tv_select.setVisibility(View.VISIBLE);
            if (tv_sure != null)
                tv_sure.setVisibility(View.GONE);
            if (rl_bottom != null)
                rl_bottom.setVisibility(View.GONE);
        }
    }

    private void resetAdapter(int type){// -1：重置状态 1，全选 2，全不选
        // On an empty list nothing runs, so the select-all labels are not updated either.
        if(myCoursesAdapter!=null&&myCoursesAdapter.getData()!=null&&myCoursesAdapter.getData().size()>0){
            for(V2CourseInfo v2LiveInfo : myCoursesAdapter.getData()){
                // Every call copies editMode onto each item, so type -1 only syncs the mode and
                // leaves the checks as they were.
                v2LiveInfo.setEditMode(editMode);
                if(type==1){
                    v2LiveInfo.setChecked(true);
                }else if(type==2){
                    v2LiveInfo.setChecked(false);
                }
            }
            myCoursesAdapter.notifyDataSetChanged();
            resetCheckAllStatus();
        }
    }

    @Override
    protected void initListener() {
        // Uses the adapter built in initView, so views must be set up before listeners.
        myCoursesAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Refresh is disabled while a page is appended, so a refresh cannot overwrite
                // pageNum and isLoadMore before the append returns; setMyCourseList turns it back
                // on.
                if(sl_pull!=null)
                    sl_pull.setEnabled(false);
                getList(pageNum+1,true);
            }
        });
        sl_pull.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing would rebuild the list and drop the current selection, so it is
                // refused in edit mode and the spinner is stopped by hand.
                if(editMode){
                    if(sl_pull!=null)
                        sl_pull.setRefreshing(false);
                    ToastUtils.show("编辑状态不支持刷新");
                }else{
                    // The old rows are cleared first, so the reload replaces them instead of
                    // mixing with them.
                    myCoursesAdapter.setList(null);
                    getList(1,false);
                }
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
        myCoursesAdapter.addChildClickViewIds(R.id.ll_item, R.id.iv_checked);
        myCoursesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When AntiShake.check reports true for this view id, the click is dropped.
                if(AntiShake.check(view.getId())) {
                    return;
                }
                V2CourseInfo item = myCoursesAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_checked:// 选中状态改变
                        myCoursesAdapter.getItem(position).setChecked(!myCoursesAdapter.getItem(position).isChecked());
                        myCoursesAdapter.notifyItemChanged(position);
                        // A single toggle can complete or break the full selection, so the
                        // select-all label is recomputed.
                        resetCheckAllStatus();
                        break;
                    case R.id.ll_item:// 条目点击（跳转至课程详情）
                        if (editMode) {
                            return;
                        }
                        // Users who are not logged in are sent to the phone login screen instead
                        // of the detail page.
                        if (!SPUtils.getInstance().getBoolean("isLogin")) {
                            startActivity(new Intent(MyCoursesActivity.this, InputPhoneActivity.class));
                            return;
                        }
                        if(item != null){
                            Intent intent = new Intent(MyCoursesActivity.this, CourseDetailActivity.class);
                            // The id string must parse as a long; otherwise Long.parseLong throws
                            // NumberFormatException.
                            intent.putExtra("postId", Long.parseLong(item.getid()));
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void resetCheckAllStatus(){
        if(isCheckedAll()){
            if(tv_select_all!=null)
                tv_select_all.setVisibility(View.GONE);
            if(tv_unselect_all!=null)
                tv_unselect_all.setVisibility(View.VISIBLE);
        }else{
            if(tv_select_all!=null)
                tv_select_all.setVisibility(View.VISIBLE);
            if(tv_unselect_all!=null)
                tv_unselect_all.setVisibility(View.GONE);
        }
    }

    private boolean isCheckedAll(){
        // An empty list counts as not fully checked, so the select-all label stays visible.
        if(myCoursesAdapter!=null&&myCoursesAdapter.getData()!=null&&myCoursesAdapter.getData().size()>0){
            for(V2CourseInfo v2LiveInfo:myCoursesAdapter.getData()){
                if(!v2LiveInfo.isChecked())
                    return false;
            }
            return true;
        }
        return false;
    }

    @OnClick({R.id.iv_back, R.id.tv_delete, R.id.tv_select, R.id.tv_sure, R.id.tv_select_all, R.id.tv_unselect_all})
    public void onClick(View view) {
        if(AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                String ids=getIds();
                // getIds returns an empty string when nothing is checked, so no dialog opens.
                if(TextUtils.isEmpty(ids)){
                    ToastUtils.show("未选择任何课程");
                }else{
                    showDeleteDialog(ids);
                }
                break;
            case R.id.tv_select:
                // Entering edit mode swaps the toolbar buttons first, then pushes the mode onto
                // every row without changing any checks.
                editMode = true;
                resetEditMode();
                resetAdapter(-1);
                break;
            case R.id.tv_sure:
                // Leaving edit mode keeps each item's checked flag; only the mode shown on the
                // rows changes.
                editMode = false;
                resetEditMode();
                resetAdapter(-1);
                break;
            case R.id.tv_select_all:
                resetAdapter(1);
                break;
            case R.id.tv_unselect_all:
                resetAdapter(2);
                break;
            default:
                break;
        }
    }

    /**
     * Joins the ids of checked items with commas and drops the trailing comma.
     */
    private String getIds(){
        StringBuilder sb=new StringBuilder();
        if(myCoursesAdapter!=null&&myCoursesAdapter.getData()!=null&&myCoursesAdapter.getData().size()>0){
            for(V2CourseInfo v2LiveInfo:myCoursesAdapter.getData()){
                if(v2LiveInfo.isChecked()){
                    sb.append(v2LiveInfo.getid());
                    sb.append(",");
                }
            }
        }
        // For example, checked ids 12 and 34 build "12,34," (length 6), which returns "12,34";
        // with nothing checked the builder is empty and "" is returned.
        return sb.length()>1?sb.toString().substring(0,sb.length()-1):"";
    }

    private void showDeleteDialog(String ids) {
        // Any earlier dialog is dismissed first, so repeated taps do not stack dialogs.
        if (dialog_delete != null) {
            dialog_delete.dismiss();
            dialog_delete = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_standard, null);
        TextView dialog_title = view.findViewById(R.id.dialog_title);
        TextView dialog_content = view.findViewById(R.id.dialog_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        View v_line = view.findViewById(R.id.v_line);
        dialog_title.setText("确认删除");
        dialog_content.setText("删除后将不能恢复课程，请谨慎处理");
        tv_cancel.setText("取消");
        tv_sure.setText("删除");
        tv_sure.setTextColor(Color.parseColor("#ff3636"));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners read the field, which is assigned below before show, so it is set
                // by the time either button can be clicked.
                dialog_delete.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(myCoursesPresenter!=null)
                    myCoursesPresenter.deleteCourse(ids);
                dialog_delete.dismiss();
            }
        });
        dialog_delete = DialogUtils.initDialog_custom_2(this, view);
        dialog_delete.show();
    }

    @Override
    public void setMyCourseList(V2CourseInfoBean liveList) {
        // Every response re-enables the pull-to-refresh that onLoadMore disabled.
        if(sl_pull!=null)
            sl_pull.setEnabled(true);
        if(liveList!=null&&liveList.getRecords()!=null&&liveList.getRecords().size()>0){
            for(V2CourseInfo v2LiveInfo:liveList.getRecords()){
                // New rows take the current mode, so a page loaded in edit mode shows its check
                // boxes too.
                v2LiveInfo.setEditMode(editMode);
            }
            if(isLoadMore){
                myCoursesAdapter.addData(liveList.getRecords());
                myCoursesAdapter.getLoadMoreModule().loadMoreComplete();
                // Appended rows arrive unchecked, so the select-all label has to be recomputed.
                resetCheckAllStatus();
            }else{
                if(sl_pull!=null)
                    sl_pull.setRefreshing(false);
                // Load-more is turned back on because an earlier loadMoreEnd may have stopped it.
                myCoursesAdapter.getLoadMoreModule().setEnableLoadMore(true);
                myCoursesAdapter.setList(liveList.getRecords());
            }
            // For example, with 3 pages, reaching pageNum 3 ends load-more, while pageNum 2 leaves
            // it open.
            if(liveList.getPages()<=pageNum){
                myCoursesAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }else{
            // An empty page during load-more means the end of the list, and a failed one (null)
            // can be retried. An empty first page shows the empty state instead.
            if(isLoadMore){
                if(liveList==null){
                    // Stepping back means the retry asks for pageNum+1 again, which is the same
                    // page that failed.
                    pageNum--;
                    myCoursesAdapter.getLoadMoreModule().loadMoreFail();
                }else{
                    myCoursesAdapter.getLoadMoreModule().loadMoreEnd();
                }
                resetCheckAllStatus();
            }else{
                if(sl_pull!=null)
                    sl_pull.setRefreshing(false);
                myCoursesAdapter.setList(null);
                // The list is cleared before the empty view is set, so rows from an earlier load
                // do not stay behind.
                EmptyListUtils.setAdapterEmpty(myCoursesAdapter,"暂无课程数据",7);
            }
        }
    }

    @Override
    public void deleteCourse(boolean flag) {
        // The flag is not read; in every case the screen leaves edit mode and reloads page one,
        // and the new rows take editMode false in setMyCourseList.
        editMode=false;
        resetEditMode();
        getList(1,false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity.
        if (dialog_delete != null) dialog_delete.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(V2EventLogin message){
        // After a login event a logged-in user only leaves edit mode; otherwise the screen closes.
        if(SPUtils.getInstance().getBoolean("isLogin")){
            editMode=false;
            resetEditMode();
        }else{
            finish();
        }
    }
}
