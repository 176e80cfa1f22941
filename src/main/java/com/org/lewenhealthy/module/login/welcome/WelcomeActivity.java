/*
 * Shows a list of recommended accounts, lets the user follow the checked ones, then opens
 * MainActivity. initData shows a loading state and asks WelcomePresenter for recommendations,
 * which come back through setFollowList or getCodeError. Following is sequential: onClick collects
 * the checked items and follows the first one. Each follow_success or follow_error callback
 * advances mPosition and follows the next, so requests never overlap. Once every item has been
 * tried, the loading dialog is dismissed and the activity moves to MainActivity, and failures do
 * not stop the chain.
 */
package com.org.lewenhealthy.module.login.welcome;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.FollowRecommendBean;
import com.org.lewenhealthy.module.adapter.WelcomeAdapter;
import com.org.lewenhealthy.module.main.MainActivity;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.EmptyListUtils;
import com.org.lewenhealthy.views.top_app.AntiShake;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity implements WelcomeContract.IView {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    private WelcomePresenter presenter;
    private WelcomeAdapter welcomeAdapter;
    private ArrayList<FollowRecommendBean> followRecommendBeans;

    @Override
    protected void initListener() {

    }

    /**
     * Left empty so the back key cannot leave this screen; the user has to use one of the two
     * buttons.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        // The adapter starts with no data; items arrive in setFollowList.
        welcomeAdapter = new WelcomeAdapter(null);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(welcomeAdapter);

        rv_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds space above the first item and below the last one. With a single item only
                // the top branch applies, because position 0 matches the first test.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getResources().getDimensionPixelSize(R.dimen.dp_22);
                } else if (parent.getChildAdapterPosition(view) == welcomeAdapter.getData().size() - 1) {
                    outRect.bottom = getResources().getDimensionPixelSize(R.dimen.dp_78);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new WelcomePresenter(this);
        EmptyListUtils.setAdapterLoading(welcomeAdapter, "");
        presenter.getFollowList(15);
    }

    @OnClick({R.id.tv_no_attention, R.id.iv_follow_all})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_no_attention:
                // Skipping goes to MainActivity without following anyone.
                startActivity(new Intent(App.currentActivity(), MainActivity.class));
                finish();
                break;
            case R.id.iv_follow_all:
                // The selection is rebuilt on each click, and mPosition restarts at 0 so the
                // callbacks walk the new list from its start.
                followRecommendBeans = new ArrayList<>();
                mPosition = 0;
                if (welcomeAdapter.getData().size() > 0) {
                    for (int i = 0; i < welcomeAdapter.getData().size(); i++) {
                        if (welcomeAdapter.getData().get(i).isChecked()) {
                            followRecommendBeans.add(welcomeAdapter.getData().get(i));
                        }

                    }
                }
                Log.i("follow_recommend_", "followRecommendBeans == " + followRecommendBeans.size());
                // With nothing checked, the loading dialog is skipped and the activity moves on
                // directly.
                if (followRecommendBeans.size() > 0) {
                    if (dialog_loading == null) {
                        dialog_loading = DialogUtils.dialog_loading(this, "");
                    }
                    dialog_loading.show();
                    presenter.follow(followRecommendBeans.get(mPosition).getUserId());
                } else {
                    startActivity(new Intent(App.currentActivity(), MainActivity.class));
                    finish();
                }
                break;
        }
    }

    @Override
    public void setFollowList(List<FollowRecommendBean> followList) {
        // A null or empty result replaces any shown data with the adapter's empty state.
        if (followList != null && followList.size() > 0) {
            welcomeAdapter.setList(followList);
        } else {
            welcomeAdapter.setList(null);
            EmptyListUtils.setAdapterEmpty(welcomeAdapter, "");
        }
    }

    @Override
    public void getCodeError() {
        welcomeAdapter.setList(null);
        // Tapping the error view shows the loading state again and repeats the same 15-item
        // request.
        EmptyListUtils.setAdapterError(welcomeAdapter, "").setOnClickListener(v -> {
            if (AntiShake.check(v.getId())) {
                return;
            }
            EmptyListUtils.setAdapterLoading(welcomeAdapter, "");
            presenter.getFollowList(15);
        });
    }

    private Dialog dialog_loading;
    /**
     * Index into followRecommendBeans of the follow request now in flight; it equals the list size
     * once all requests are done.
     */
    private int mPosition;

    @Override
    public void follow_success() {
        // With three checked items, follow(0) runs first, callbacks raise mPosition to 1 and then
        // 2 and issue each follow, and the third callback makes it 3, equal to the size, which
        // ends the chain.
        mPosition = mPosition + 1;
        if (mPosition == followRecommendBeans.size()) {
            if (dialog_loading != null) {
                dialog_loading.dismiss();
            }
            startActivity(new Intent(App.currentActivity(), MainActivity.class));
            finish();
        } else {
            presenter.follow(followRecommendBeans.get(mPosition).getUserId());
        }
    }

    @Override
    public void follow_error() {
        // A failed follow is handled like a success: the chain still moves on to the next item.
        mPosition = mPosition + 1;
        if (mPosition == followRecommendBeans.size()) {
            if (dialog_loading != null) {
                dialog_loading.dismiss();
            }
            startActivity(new Intent(App.currentActivity(), MainActivity.class));
            finish();
        } else {
            presenter.follow(followRecommendBeans.get(mPosition).getUserId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog does not outlive the activity's window.
        if (dialog_loading != null) {
            dialog_loading.dismiss();
        }
    }
}
