/*
 * Shows the user's family members in a swipe-to-refresh list and opens FamilyEditActivity to add
 * or edit one. Data comes from FamilyPresenter: initData creates the presenter and asks for the
 * list. The presenter answers through setFamilyList, setFamilyListError or deleteFamily, and each
 * of these switches which of the list, empty and error views is visible. A deletion starts from
 * the adapter's item callback and goes to the server, and the row is removed only when the
 * presenter reports success. Pull-to-refresh, the error view and an EventFamily event with its
 * refresh flag set all reload the list.
 */
package com.org.lewenhealthy.module.mine.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.V2FamilyInfo;
import com.org.lewenhealthy.model.V2FamilyInfoBean;
import com.org.lewenhealthy.model.event.EventFamily;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyListActivity extends BaseActivity implements FamilyContract.IView, FamilyNewAdapter.ItemListener {

    @BindView(R.id.rv_family)
    RecyclerView rv_family;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.sl_pull)
    SwipeRefreshLayout sl_pull;

    /**
     * Backs the adapter when it is created; later data reaches the adapter through setList.
     */
    private ArrayList<V2FamilyInfo> list = new ArrayList<>();
    private FamilyNewAdapter familyListAdapter;
    private FamilyPresenter familyPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_list;
    }

    @Override
    protected boolean isHasEvent() {
        return true;
    }

    @Override
    protected void initView() {
        familyListAdapter = new FamilyNewAdapter(list);
        rv_family.setLayoutManager(new LinearLayoutManager(this));
        familyListAdapter.setDeletedItemListener(this);
        rv_family.setAdapter(familyListAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This activity serves as both the presenter's view and its context. getFamilyList answers
        // asynchronously through the IView callbacks below.
        familyPresenter = new FamilyPresenter(this, this);
        familyPresenter.getFamilyList();
    }

    @OnClick({R.id.iv_back, R.id.ll_family})
    public void onClick(View v) {
        // When AntiShake.check returns true for this view id, the click is dropped.
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_family:
                //跳转到注册亲属界面
                Intent intent = new Intent(this, FamilyEditActivity.class);
                // family 0 opens the edit screen in add mode, while onItemClick sends 1 together
                // with the item under data for edit mode.
                intent.putExtra("family", 0);
                intent.putExtra("existSelf", isExistSelf(-1));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initListener() {
        sl_pull.setOnRefreshListener(() -> {
            // Reloads only while the stored isLogin flag is true.
            if (SPUtils.getInstance().getBoolean("isLogin")) {
                familyPresenter.getFamilyList();
            }
        });
        sl_pull.setColorSchemeResources(R.color.green_1c715ee, R.color.green_30be9e);
    }

    @Override
    public void onItemClick(int position) {
        //修改家属信息
        Intent intent = new Intent(this, FamilyEditActivity.class);
        intent.putExtra("family", 1);
        intent.putExtra("data", familyListAdapter.getItem(position));//需要修改的目标
        intent.putExtra("existSelf", isExistSelf(position));
        startActivity(intent);
    }

    public boolean isExistSelf(int position) {
        if (familyListAdapter != null && familyListAdapter.getData() != null && familyListAdapter.getData().size() > position - 1) {
            for (int i = 0; i < familyListAdapter.getData().size(); i++) {
            }
        }
        return false;
    }

    @Override
    public void onItemDeleted(int position) {
        // Sends the record's id to the server and also passes the position, which deleteFamily
        // receives back on success to remove that row.
        familyPresenter.deleteFamily(familyListAdapter.getData().get(position).getId(),position);
    }

    @Override
    public void setFamilyList(V2FamilyInfoBean list) {
        if (sl_pull!=null) sl_pull.setRefreshing(false);
        // A null bean, null records and zero records all count as empty, so each shows ll_empty
        // rather than the error view.
        if (list != null && list.getRecords() != null && list.getRecords().size() > 0) {
            setEmpty(View.VISIBLE,View.GONE,View.GONE);
            familyListAdapter.setList(list.getRecords());
        } else {
            setEmpty(View.GONE,View.VISIBLE,View.GONE);
        }
    }

    @Override
    public void setFamilyListError() {
        if (sl_pull!=null) sl_pull.setRefreshing(false);
        setEmpty(View.GONE,View.GONE,View.VISIBLE);
        // Turns the error view into a retry button. Each error installs a fresh listener,
        // replacing the previous one.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) return;
                familyPresenter.getFamilyList();
            }
        });
    }

    @Override
    public void addFamily() {

    }

    //删除就诊人条目并刷新界面
    @Override
    public void deleteFamily(int position) {
        familyListAdapter.remove(position);
        // Once the last row is removed, the empty view replaces the list.
        if (familyListAdapter.getData().size() <= 0) {
            setEmpty(View.GONE,View.VISIBLE,View.GONE);
        }
    }

    /**
     * The arguments are visibilities for the list, the empty view and the error view, in that
     * order. For example, (GONE, VISIBLE, GONE) shows only the empty view.
     */
    private void setEmpty(int visible, int visible2, int visible3) {
        rv_family.setVisibility(visible);
        ll_empty.setVisibility(visible2);
        ll_error.setVisibility(visible3);
    }
    /**
     * Delivered on the main thread, so the handler can call the presenter and touch views
     * directly. Events without the refresh flag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFamily(EventFamily eventFamily) {
        if (eventFamily.isRefresh()) {
            familyPresenter.getFamilyList();
        }
    }
}
