/* Stand-in for the chat UI kit's BaseLightActivity (com.tencent.qcloud.tuikit.timcommon.component.activities): the kit's screens' base, light status bar. */
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
