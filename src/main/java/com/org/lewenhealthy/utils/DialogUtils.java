/*
 * Builds the app's dialogs and popup windows from inflated layouts. Screen-specific builders
 * (privacy consent, loading spinner, update prompt) fill in a view and wrap it with dialog_base.
 * The dialog_* and initDialog* factories differ only in style, whether back presses and outside
 * touches close the dialog, gravity, and size. Privacy and loading dialogs are returned unshown
 * for the caller to show and dismiss; the update dialog shows itself. The popup helpers dim the
 * host activity by lowering its window alpha, and one of them restores the alpha on dismiss.
 */
package com.org.lewenhealthy.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.model.Version2Bean;
import com.org.lewenhealthy.module.webview.WebViewActivity;

public class DialogUtils {

    /**
     * The two policy links open WebViewActivity with url and title extras. Cancel and confirm
     * share the caller's listener, which has to tell them apart by view and dismiss the dialog
     * itself, because dialog_base makes it non-cancelable.
     */
    public static Dialog splash_price_new(Context activity, int type, View.OnClickListener onClickListener) {

        View view2 = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_policy_new, null);
        TextView tv_privacy_2 = view2.findViewById(R.id.tv_privacy_2);

        TextView tv_privacy_new1 = view2.findViewById(R.id.tv_privacy_new1);
        TextView tv_privacy_new2 = view2.findViewById(R.id.tv_privacy_new2);
        TextView tv_cancel = view2.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view2.findViewById(R.id.tv_confirm);


        SpannableStringBuilder spannableString2 = new SpannableStringBuilder();

        // The text comes from the application context held in App.mContext, not from the passed
        // context.
        spannableString2.append(App.mContext.getString(R.string.privacy_content_new2));
        tv_privacy_new1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", GlobalConstants.SERVICE);
                intent.putExtra("title", "乐问健康服务协议");
                activity.startActivity(intent);
            }
        });

        tv_privacy_new2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", GlobalConstants.PRIVACY);
                intent.putExtra("title", "乐问健康隐私政策");
                activity.startActivity(intent);
            }
        });

        // Bolds the first four characters, so privacy_content_new2 must be at least four
        // characters long or setSpan throws.
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_privacy_2.setText(spannableString2);

        tv_cancel.setOnClickListener(onClickListener);
        tv_confirm.setOnClickListener(onClickListener);
        return dialog_base(activity, view2);
    }

    public static Dialog dialog_loading(Context activity, String message) {
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.toast_loading, null);
        ImageView iv_dialog_anim = loadingView.findViewById(R.id.iv_dialog_anim);
        TextView toast_message = loadingView.findViewById(R.id.toast_message);
        // An empty or null message hides the text view, leaving only the spinning image.
        if (TextUtils.isEmpty(message)) {
            toast_message.setVisibility(View.GONE);
        } else {
            toast_message.setVisibility(View.VISIBLE);
            toast_message.setText(message);
        }
        Animation operatingAnim = AnimationUtils.loadAnimation(activity, R.anim.dialog_loading_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        // The animation starts on the view before the dialog exists and keeps running once the
        // caller shows it.
        iv_dialog_anim.startAnimation(operatingAnim);
        return dialog_base(activity, loadingView);
    }

    /** The update dialog (dialog_standard): the new version and its notes; "update now" runs onUpdate. */
    public static void dialog_update(Context activity, Version2Bean bean, Runnable onUpdate) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_standard, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(activity.getString(R.string.update_title, bean.getVersionName()));
        ((TextView) view.findViewById(R.id.dialog_content)).setText(bean.getContent());
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView sure = view.findViewById(R.id.tv_sure);
        cancel.setText(R.string.cancel);
        sure.setText(R.string.update_now);
        // The dialog is created before the listeners so both lambdas can capture it.
        Dialog dialog = dialog_base(activity, view);
        cancel.setOnClickListener(v -> dialog.dismiss());
        // Dismisses first, then runs onUpdate, so the callback never runs with the prompt still on
        // screen.
        sure.setOnClickListener(v -> {
            dialog.dismiss();
            onUpdate.run();
        });
        dialog.show();
    }

    /**
     * Uses the MyDialog style and wraps the content. It ignores back presses and outside touches,
     * so some button in the view must dismiss it.
     */
    public static Dialog dialog_base(Context activity, View view) {
        Dialog dialog = new Dialog(activity, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    /**
     * Same as dialog_base except for the RoundedCornersDialog style.
     */
    public static Dialog dialog_bases(Context activity, View view) {
        Dialog dialog = new Dialog(activity, R.style.RoundedCornersDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    /**
     * Same style as dialog_base, but back presses and outside touches close it.
     */
    public static Dialog dialog_dis(Context activity, View view) {
        Dialog dialog = new Dialog(activity, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    /**
     * Cancelable; the content wraps its width and fills the height of the parent.
     */
    public static Dialog dialog_transparent_black(Context activity, View view) {
        Dialog dialog = new Dialog(activity, R.style.dialog_transparent_black);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return dialog;
    }

    /**
     * Non-cancelable; the content fills the width and wraps its height.
     */
    public static Dialog dialog_transparent(Context activity, View view) {
        Dialog dialog = new Dialog(activity, R.style.dialog_transparent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    /**
     * Sets the view on the window and then sizes the window to fill the screen in both directions;
     * the size is applied after the content is set.
     */
    public static Dialog initDialog_custom(Context activity, View view_dialog) {
        Dialog mDialog = new Dialog(activity, R.style.MyDialog);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        Window mDialogWindow = mDialog.getWindow();
        mDialogWindow.setContentView(view_dialog);
        mDialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        return mDialog;
    }

    /**
     * Like initDialog_custom, but the height wraps the content instead of filling the screen.
     */
    public static Dialog initDialog_custom_2(Context activity, View view_dialog) {
        Dialog mDialog = new Dialog(activity, R.style.MyDialog);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        Window mDialogWindow = mDialog.getWindow();
        mDialogWindow.setContentView(view_dialog);
        // 设置宽度为屏宽
        mDialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        return mDialog;
    }

    /**
     * A cancelable bottom sheet: fullScreen picks the transparent bottom style, and the window is
     * pinned to the bottom at full width with the bottom slide animation.
     */
    public static Dialog initDialog(Context activity, boolean fullScreen, View view_dialog) {
        Dialog mDialog;
        if (fullScreen) {
            mDialog = new Dialog(activity, R.style.dialog_bottom_full_transparent);
        } else {
            mDialog = new Dialog(activity, R.style.dialog_bottom_full);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window mDialogWindow = mDialog.getWindow();
        mDialogWindow.setGravity(Gravity.BOTTOM);
        mDialogWindow.setWindowAnimations(R.style.dialog_bottom_anim_style);
        mDialogWindow.setContentView(view_dialog);
        // 设置宽度为屏宽、位置靠近屏幕底部
        mDialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return mDialog;
    }

    /**
     * Identical to initDialog except that the gravity adds LEFT, anchoring the window at the
     * bottom-left.
     */
    public static Dialog initDialog_2(Context activity, boolean fullScreen, View view_dialog) {
        Dialog mDialog;
        if (fullScreen) {
            mDialog = new Dialog(activity, R.style.dialog_bottom_full_transparent);
        } else {
            mDialog = new Dialog(activity, R.style.dialog_bottom_full);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window mDialogWindow = mDialog.getWindow();
        mDialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        mDialogWindow.setWindowAnimations(R.style.dialog_bottom_anim_style);
        mDialogWindow.setContentView(view_dialog);
        // 设置宽度为屏宽、位置靠近屏幕底部
        mDialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return mDialog;
    }

    /**
     * Opens WebViewActivity with the same url and title extras the privacy links use.
     */
    private static void setWebView(Context activity, String url, String name) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", name);
        activity.startActivity(intent);
    }

    /**
     * Builds the same cancelable bottom dialog as initDialog.
     */
    public static Dialog initDialog_dis(Context activity, boolean fullScreen, View view_dialog) {
        Dialog mDialog;
        if (fullScreen) {
            mDialog = new Dialog(activity, R.style.dialog_bottom_full_transparent);
        } else {
            mDialog = new Dialog(activity, R.style.dialog_bottom_full);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window mDialogWindow = mDialog.getWindow();
        mDialogWindow.setGravity(Gravity.BOTTOM);
        mDialogWindow.setWindowAnimations(R.style.dialog_bottom_anim_style);
        mDialogWindow.setContentView(view_dialog);
        // 设置宽度为屏宽、位置靠近屏幕底部
        mDialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        return mDialog;
    }

    /**
     * Dims the activity as soon as the popup is created, not when it is shown. The listener
     * restores full opacity on dismiss, so a popup that is built but never shown and dismissed
     * leaves the screen dimmed.
     */
    public static PopupWindow initmPopupWindowView(final Activity context, View customView) {
        // 创建PopupWindow对象，指定宽度和高度
        PopupWindow mPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置可以触摸弹出框以外的区域
        mPopupWindow.setOutsideTouchable(true);
        //背景变暗
        setBackgroundAlpha(0.7f, context);
        // 更新popupwindow的状态
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 设置可以获取焦点
        mPopupWindow.setFocusable(true);

        // 设置动画
        mPopupWindow.setAnimationStyle(R.style.popup_animation);
        //窗口消失监听器，让背景变亮
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f, context);
            }
        });
        return mPopupWindow;
    }

    /**
     * 设置背景透明度
     */
    public static void setBackgroundAlpha(float bgAlpha, Activity context) {
        // Changes the alpha of the whole activity window: 1.0 is opaque and 0.7 lets what is
        // behind show through.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Same popup setup as initmPopupWindowView but without dimming, so it needs no restore on
     * dismiss.
     */
    public static PopupWindow initTranPop(final Activity context, View customView) {
        // 创建PopupWindow对象，指定宽度和高度
        PopupWindow mPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // 更新popupwindow的状态
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置可以获取焦点
        mPopupWindow.setFocusable(true);
        // 设置动画
        mPopupWindow.setAnimationStyle(R.style.popup_animation);
        return mPopupWindow;
    }
}
