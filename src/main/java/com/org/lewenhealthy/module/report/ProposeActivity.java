/*
 * Collects feedback text, an optional contact and up to nine pictures, then submits them through
 * ProposePresenter. Pictures are uploaded one at a time. submit starts the chain with up_. Each
 * presenter callback, upSuccess or uploadError, counts one picture as handled and calls up_ again
 * until every picture has been tried. Only when every upload returned a link are the links joined
 * and sent with the text. The submitting flag blocks a second submission while uploads or the
 * request are running. It is cleared when the uploads end with a failure and when the submit
 * request reports success or error.
 */
package com.org.lewenhealthy.module.report;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.module.adapter.GridImageAdapterAdd;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.KeyBoardUtils;
import com.org.lewenhealthy.utils.OtherUtils;
import com.org.lewenhealthy.utils.SpaceFilter;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.picture.PictureSelectorInterface;
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils;
import com.org.lewenhealthy.views.FullyGridLayoutManager;
import com.org.lewenhealthy.views.MyRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProposeActivity extends BaseActivity implements ProposeContract.IView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.pic_recycleview)
    MyRecyclerView pic_recycleview;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Created in initData with this activity as its view, so upload and submit results come back
     * through the ProposeContract.IView methods below.
     */
    private ProposePresenter mPresenter;
    private GridImageAdapterAdd picAdapter;
    /**
     * Only the initial list handed to the adapter; addPic later gives the adapter the selector's
     * result, and the upload code reads picAdapter.getData(), not this field.
     */
    private ArrayList<LocalMedia> picList = new ArrayList<>();
    /**
     * Used both as the adapter's cap on tiles and as the selector's limit, so the two stay in
     * step.
     */
    private int maxSelectNum = 9;//图片最大的选择数量
    /**
     * Set before any network call in submit, so a second tap during a long upload gets the "please
     * wait" toast instead of starting another chain.
     */
    private boolean submitting;

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_propose;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new ProposePresenter(this, this);
        // 3 列，纵向排列
        FullyGridLayoutManager manager = new FullyGridLayoutManager(ProposeActivity.this,
                3, 1, false);
        pic_recycleview.setLayoutManager(manager);
        // Tapping the adapter's add tile opens the picture selector and hides the keyboard over
        // the feedback field.
        picAdapter = new GridImageAdapterAdd(ProposeActivity.this, new GridImageAdapterAdd.AddPicClickListener() {
            @Override
            public void onAddPicClick() {
                addPic();
                KeyBoardUtils.closeKeybord(et_content, ProposeActivity.this);
            }
        });
        picAdapter.setList(picList);
        picAdapter.setSelectMax(maxSelectNum);
        pic_recycleview.setAdapter(picAdapter);
    }

    @Override
    protected void initListener() {
        // The 200-character cap here must match the "/200" text in the counter below.
        et_content.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(200)});
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes key events whose key is Enter, so a hardware Enter press does nothing
                // in the field; editor actions arriving without a key event return false and keep
                // their default handling.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;

            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against the cap, e.g. 37 characters display as
                // "37/200".
                tv_count.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.submit})
    public void onClick(View v) {
        // Clicks rejected by OtherUtils.isFastClick are dropped before either action runs.
        if (OtherUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.submit:
                KeyBoardUtils.closeKeybord(et_content, ProposeActivity.this);
                submit();
                break;
        }
    }

    private void submit() {
        // The text is checked before the in-flight flag, so an empty field only shows a toast and
        // never sets submitting.
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtils.show("请您填写建议或意见");
            return;
        }
        if (submitting) {
            ToastUtils.show("资料提交中，请稍候");
            return;
        }
        submitting = true;
        // With pictures, the upload state is reset: new link and error lists, and upload_num back
        // to 0 so up_ starts with the first picture. Without pictures, the request goes out at
        // once with an empty supportPic.
        if (picAdapter.getData().size() > 0) {
            // The loading dialog and its two views are built on the first upload and reused on
            // later submits.
            if (dialog_upload == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.toast_loading,null);
                image_up_loading = view.findViewById(R.id.iv_dialog_anim);
                textView_up_loading = view.findViewById(R.id.toast_message);
                dialog_upload = DialogUtils.dialog_base(this, view);
            }
            Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.dialog_loading_anim);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            image_up_loading.startAnimation(operatingAnim);
            dialog_upload.show();
            upload_pic = new ArrayList<>();
            upload_pic_error = new ArrayList<>();
            upload_num = 0;
            up_();
        } else {
            mPresenter.submitPropose(et_content.getText().toString().trim(), et_phone.getText().toString().trim(), "");
        }
    }

    /**
     * Called only from up after every picture produced a link. It joins the links with ";" and
     * cuts the trailing separator, e.g. ["a","b"] becomes "a;b;" and then "a;b".
     */
    private void submit_pic() {
        String pic = "";
        if (upload_pic != null && upload_pic.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < upload_pic.size(); i++) {
                Log.i("up_load_",i+" : "+ upload_pic.get(i));
                buffer.append(upload_pic.get(i)).append(";");
            }

            int end = buffer.toString().lastIndexOf(";");

            pic = buffer.toString().substring(0,end);

            Log.i("up_img","substring == "+pic);
        }
        mPresenter.submitPropose(et_content.getText().toString(),et_phone.getText().toString(),pic);
    }

    /**
     * Links returned by the server, in the order the uploads finished.
     */
    private ArrayList<String> upload_pic;
    /**
     * Positions of pictures whose upload failed, filled by uploadError.
     */
    private ArrayList<Integer> upload_pic_error;
    private int upload_num;//已处理（成功或失败）的图片个数
    /**
     * Counts one picture as handled and keeps its link. When the count reaches the number of
     * pictures, the dialog closes. The form is submitted only if every picture gave a link. E.g.
     * with 3 pictures and one failure there are 2 links, 2 ≠ 3, so the failure toast shows and
     * submitting is cleared.
     */
    private void up(String pic) {
        upload_num = upload_num + 1;
        upload_pic.add(pic);
        Log.i("up_img","url == "+pic);
        if (upload_num == picAdapter.getData().size()) {
            if (dialog_upload != null) {
                dialog_upload.dismiss();
            }
            if (upload_pic.size() == picAdapter.getData().size()) {
                submit_pic();
            }else {
                ToastUtils.show("上传失败");
                submitting = false;
            }
        }else {
            up_();
        }
    }

    /**
     * upload_num is both the count of handled pictures and the index of the next one. The label
     * shows it 1-based, e.g. index 0 reads "上传图片 1 ...". It is passed as the position so
     * uploadError can record which picture failed.
     */
    private void up_() {
        textView_up_loading.setText("上传图片 "+(upload_num+1)+" ...");
        mPresenter.upFile(new File(picAdapter.getData().get(upload_num).getPath()),upload_num);
    }

    private void back() {
        finish();
    }

    /**
     * The current adapter data goes to the selector along with the limit.
     */
    private void addPic() {
        PictureSelectorUtils.selectPicture_bbs(maxSelectNum, picAdapter.getData(), false,
                new PictureSelectorInterface() {
                    @Override
                    public void pictureResult(List<LocalMedia> list) {
                        // Normalises each result before it reaches the adapter. Zero width or
                        // height is filled by reading the image size. The path is then chosen:
                        // cropped but not compressed uses the crop path, neither cropped nor
                        // compressed uses the real path, and any compressed item uses the
                        // compressed path. up_ uploads whatever path is set here.
                        for (LocalMedia localMedia : list) {
                            if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
                                MediaExtraInfo mediaExtraInfo = MediaUtils.getImageSize(ProposeActivity.this, localMedia
                                        .getPath());
                                localMedia.setWidth(mediaExtraInfo.getWidth());
                                localMedia.setHeight(mediaExtraInfo.getHeight());
                            }
                            if (localMedia.isCut() && !localMedia.isCompressed()) {
                                localMedia.setPath(localMedia.getCutPath());
                            } else if (!localMedia.isCut() && !localMedia.isCompressed()) {
                                localMedia.setPath(localMedia.getRealPath());
                            } else {
                                localMedia.setPath(localMedia.getCompressPath());
                            }
                        }
                        picAdapter.setList(list);
                        picAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The loading dialog and its views, created lazily in submit; image_up_loading spins during
     * uploads and textView_up_loading shows which picture is being sent.
     */
    private Dialog dialog_upload;
    private ImageView image_up_loading;
    private TextView textView_up_loading;
    @Override
    public void upSuccess(V2FileUpBean data) {
        up(data.getLink());
    }

    @Override
    public void uploadError(int positon) {
        upload_num = upload_num + 1;
        upload_pic_error.add(Integer.valueOf(positon));
        if (upload_num == picAdapter.getData().size()) {
            if (dialog_upload != null) {
                dialog_upload.dismiss();
            }
            ToastUtils.show("上传失败");
            submitting = false;
        }else {
            up_();
        }
    }

    @Override
    public void submitSuccess() {
        submitting = false;
        ToastUtils.show(R.string.propose_success);
        finish();
    }

    @Override
    public void submitError() {
        submitting = false;
        ToastUtils.show(R.string.propose_error_);
    }
}
