/*
 * Shows an error screen whose only action is tapping the error text, which restarts the app at the
 * splash screen and closes this screen.
 */
package com.org.lewenhealthy.module.error;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.module.login.welcome.SplashActivity;

/**
 * 异常展示界面
 *
 */
public class ErrorActivity extends BaseActivity {

    private TextView textView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error;
    }


    @Override
    protected void initData(Bundle savedInstanceState){

    }


    @Override
    protected void initView(){
        textView = findViewById(R.id.error);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ErrorActivity.this, SplashActivity.class);
                // The new-task flag starts the splash in a fresh task, and finish then removes
                // this error screen so that back does not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        System.out.println("程序出现异常11111");
    }
}
