/*
 * Reporting screen: the user taps one reason from a fixed list, may add up to 200 characters of
 * description, and submit hands both to ReportPresenter together with the post and user ids from
 * the launching intent. The chosen row is tracked in selected and marked on its row view; the
 * presenter answers through reportSuccess, which closes the screen, or reportError, which only
 * shows the message.
 */
package com.org.lewenhealthy.module.report;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.ReportBean;
import com.org.lewenhealthy.module.adapter.ReportReasonAdapter;
import com.org.lewenhealthy.utils.KeyBoardUtils;
import com.org.lewenhealthy.utils.OtherUtils;
import com.org.lewenhealthy.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报：选一个原因，可补充说明；带 postId 举报该内容，否则举报该用户
 */
public class ReportActivity extends BaseActivity implements ReportContract.IView {
    @BindView(R.id.rv_reason)
    RecyclerView rv_reason;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_count)
    TextView tv_count;

    /**
     * Row order follows this array, and the tapped row's text is what gets sent as the reason.
     */
    private static final String[] REASONS = {"色情低俗", "政治敏感", "违法犯罪", "虚假医疗信息", "广告营销", "人身攻击", "侵权抄袭", "其他"};
    private ReportPresenter mPresenter;
    private ReportReasonAdapter reasonAdapter;
    private long userId;
    private long postId;
    /** The chosen reason's row, -1 while none is chosen. */
    private int selected = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void init() {
        super.init();
        // Both ids default to -1 when the extra is absent; a postId of -1 makes the presenter
        // report the user instead of a post.
        userId = getIntent().getLongExtra("userId", -1);
        postId = getIntent().getLongExtra("postId", -1);
        mPresenter = new ReportPresenter(this, this);
    }

    @Override
    protected void initView() {
        List<ReportBean> reasons = new ArrayList<>();
        for (String reason : REASONS) {
            reasons.add(new ReportBean(reason));
        }
        reasonAdapter = new ReportReasonAdapter(reasons);
        rv_reason.setLayoutManager(new LinearLayoutManager(this));
        rv_reason.setAdapter(reasonAdapter);
    }

    @Override
    protected void initListener() {
        // One reason at a time: the tapped row is marked and the one before loses its mark.
        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The previous row's view is looked up and may be null, so its mark is cleared only
            // when a view is found.
            if (selected != -1 && reasonAdapter.getViewByPosition(selected, R.id.ll_item) != null) {
                reasonAdapter.getViewByPosition(selected, R.id.ll_item).setSelected(false);
            }
            selected = position;
            // view is the tapped row, so it carries the mark while selected keeps its position for
            // submit.
            view.setSelected(true);
        });
        // The filter caps input at 200 characters, so the counter never passes 200/200; 37
        // characters show as 37/200.
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_count.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.iv_back, R.id.submit})
    public void onClick(View v) {
        // Rapid repeat taps are dropped here, on top of the binding's own debouncing.
        if (OtherUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit:
                // The keyboard closes even when the check below stops the submit.
                KeyBoardUtils.closeKeybord(et_content, this);
                if (selected == -1) {
                    ToastUtils.show("请选择举报原因");
                    return;
                }
                // The description is trimmed and may be empty; selected indexes into the same list
                // the adapter was built from.
                mPresenter.report(postId, userId, reasonAdapter.getItem(selected).getReason(), et_content.getText().toString().trim());
                break;
        }
    }

    @Override
    public void reportSuccess() {
        ToastUtils.show("举报成功，我们会尽快核实处理");
        // The screen closes only after the server accepted the report.
        finish();
    }

    @Override
    public void reportError(String msg) {
        ToastUtils.show(msg);
    }
}
