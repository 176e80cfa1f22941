/*
 * Runs the whole login flow of InputPhoneActivity on the activity_input_phones layout and swaps
 * only the tab row. It supplies its own layout id instead of a view binding, binds its tab views
 * through ButterKnife, and repaints them in showLoginTab.
 */
package com.org.lewenhealthy.module.login.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.databinding.ActivityInputPhoneBinding;

/**
 * The other layout of the login screen, whose tab row is phlayout (code) and tv_login_change
 * (password). The app opens InputPhoneActivity; CommonFun.gotoMain also closes this one.
 */
public class InputPhonesActivity extends InputPhoneActivity {
    @BindView(R.id.tv_login_change)
    LinearLayout tv_login_change;
    @BindView(R.id.psimg)
    ImageView psimg;
    @BindView(R.id.pstext)
    TextView pstext;
    @BindView(R.id.phlayout)
    LinearLayout phlayout;

    @Override
    protected ActivityInputPhoneBinding getViewBinding() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_phones;
    }

    /**
     * Left empty: the tab clicks arrive through onClick below rather than binding listeners.
     */
    @Override
    protected void initLoginTabs() {
    }

    @Override
    protected void showLoginTab(boolean byCode) {
        // Only the password tab has an indicator image. The code tab shows its choice through
        // phlayout's selected state, and pstext mirrors the password side.
        psimg.setVisibility(byCode ? View.INVISIBLE : View.VISIBLE);
        pstext.setSelected(!byCode);
        phlayout.setSelected(byCode);
    }

    @OnClick({R.id.tv_login_change, R.id.phlayout})
    @Override
    public void onClick(View view) {
        // The two tab ids are handled here without AntiShake. Every other id falls through to the
        // parent, which applies it.
        if (view.getId() == R.id.tv_login_change) {
            showLoginMode(false);
        } else if (view.getId() == R.id.phlayout) {
            showLoginMode(true);
        } else {
            super.onClick(view);
        }
    }
}
