/*
 * Lets a user write a forum post with up to nine images and submit it, either as a new post or as
 * an edit of an existing one. Picked images go into tempList, which works as a queue: uploadPic
 * sends its head through CommonPresenter, and upSuccess or uploadError removes that head and calls
 * uploadPic again until the queue is empty, then closes the loading dialog. Uploaded links become
 * type-0 items in imagesList, which backs the grid adapter, and one type-1 plus tile is kept at
 * the end while fewer than nine images are shown. In edit mode PublishPresenter first loads the
 * post into getArticleDetails, and publish sends the comma-joined image links and the text back
 * through the same presenter; publishSuccess posts an event and closes the screen. Long-press
 * dragging reorders images, and setPublishButtonView is rerun after each change to the text or the
 * images.
 */
package com.org.lewenhealthy.module.publish.bbs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.base.BaseActivity;
import com.org.lewenhealthy.common.CommonContract;
import com.org.lewenhealthy.common.CommonPresenter;
import com.org.lewenhealthy.model.BBSImgBean;
import com.org.lewenhealthy.model.CaseManagerBean;
import com.org.lewenhealthy.model.LocationBean;
import com.org.lewenhealthy.model.TaskPageBean;
import com.org.lewenhealthy.model.V2CommonBean;
import com.org.lewenhealthy.model.V2FileUpBean;
import com.org.lewenhealthy.model.V2PostDetailInfo;
import com.org.lewenhealthy.model.event.EventPublishBBSBean;
import com.org.lewenhealthy.module.adapter.GridImageAdapter;
import com.org.lewenhealthy.module.adapter.ImgAdapter;
import com.org.lewenhealthy.module.home.perview.PerviewViewPagerActivity;
import com.org.lewenhealthy.module.publish.PublishContract;
import com.org.lewenhealthy.module.publish.PublishPresenter;
import com.org.lewenhealthy.module.publish.video.PublishVideoPresenter;
import com.org.lewenhealthy.utils.DialogUtils;
import com.org.lewenhealthy.utils.KeyBoardUtils;
import com.org.lewenhealthy.utils.ToastUtils;
import com.org.lewenhealthy.utils.picture.PictureSelectorInterface;
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils;
import com.org.lewenhealthy.views.FullyGridLayoutManager;
import com.org.lewenhealthy.views.MyRecyclerView;
import com.org.lewenhealthy.views.top_app.AntiShake;
import com.vanniktech.emoji.EmojiEditText;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 发布主题
 */
public class PublishBBSActivity extends BaseActivity implements View.OnClickListener, CommonContract.IView, PublishContract.IView {
    private static final String TAG = "PictureSelectorTag";
    private ImgAdapter mAdapter;
    private ItemTouchHelper mItemTouchHelper;
    private DragListener mDragListener;
    @BindView(R.id.ll_bbs)
    ViewGroup rootView;
    @BindView(R.id.recycler)
    MyRecyclerView mRecyclerView;
    /**
     * Upper bound on images per post; addPic subtracts the images already shown from it to size
     * the picker, while the upload callbacks use the literal 9 for the same cap.
     */
    private int maxSelectNum = 9;
    /**
     * Grid items, where type 0 holds an uploaded image link and type 1 is the plus tile; handed to
     * ImgAdapter in initData.
     */
    private List<BBSImgBean> imagesList = new ArrayList<>();
    /**
     * Queue of picked images still waiting to upload; only index 0 is in flight at a time, and
     * each upload callback removes it.
     */
    private List<LocalMedia> tempList = new ArrayList<>();
    private CommonPresenter presenter;//通用
    private Dialog dialog_upload;
    private TextView textView_up_loading, tv_publish_error;
    private ImageView image_up_loading;
    @BindView(R.id.et_content)
    EmojiEditText etContent;
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    private PublishPresenter publishPresenter;
    private String whereCome;
    private String contentType = "1";
    /**
     * Stays -1 for a new post; in edit mode it holds the postId extra and is passed to
     * publishArticle so the presenter works on that post.
     */
    private long edit_post_id = -1;
    private PublishVideoPresenter videoPresenter;
    /**
     * Sends the grid's add-picture callback to addPic, the same path as tapping the plus tile.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            addPic();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_bbs;
    }

    @Override
    protected void init() {
        super.init();
        // Gives the status and navigation bars light backgrounds with dark icons so the icons stay
        // readable.
        ImmersionBar.with(this)
                .statusBarColor(R.color.gray_f5f6f7)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void initView() {
        // A missing extra counts as a normal new post; only the value edit_bbs switches initData
        // to edit mode.
        whereCome = getIntent().getStringExtra("whereCome") == null ? "publish" : getIntent().getStringExtra("whereCome");
        initializeEditText();
        setPublishButtonView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new ImgAdapter(imagesList);
        mRecyclerView.setAdapter(mAdapter);
        presenter = new CommonPresenter(this);
        publishPresenter = new PublishPresenter(this, this);
        // Edit mode loads the existing post, and the grid is filled later in getArticleDetails; a
        // missing postId extra gives 0, not -1.
        if (TextUtils.equals("edit_bbs", whereCome)) {
            edit_post_id = getIntent().getLongExtra("postId", 0);
            publishPresenter.getArticleContent(String.valueOf(edit_post_id));
        } else {
            tempList.clear();
            // New mode: images may already arrive from the previous screen under localImgs, and
            // they get the same preparation as in addPic.
            ArrayList<LocalMedia> selectImgList = getIntent().getParcelableArrayListExtra("localImgs");
            if (selectImgList != null && selectImgList.size() > 0) {
                for (LocalMedia media : selectImgList
                ) {
                    // Media with no recorded width or height are measured from the file before
                    // upload.
                    if (media.getWidth() == 0 || media.getHeight() == 0) {
                        MediaExtraInfo mediaExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                        media.setWidth(mediaExtraInfo.getWidth());
                        media.setHeight(mediaExtraInfo.getHeight());
                    }
                    // Chooses which file to upload: the crop output when cropped but not
                    // compressed, the original when neither, and otherwise the compressed file,
                    // which includes a cropped and compressed image. The choice is written back
                    // into path because uploadPic reads getPath.
                    String originPath = "";
                    //如果裁剪过的图
                    if (media.isCut() && !media.isCompressed()) {
                        originPath = media.getCutPath();
                        Log.i("select_pic", "裁剪过的图片 == " + originPath);
                    }
                    //既没有压缩也没有裁剪的,也就是不支持裁剪的图
                    else if (!media.isCut() && !media.isCompressed()) {
                        originPath = media.getRealPath();
                        Log.i("select_pic", "原图 == " + originPath);
                    } else {
                        originPath = media.getCompressPath();
                        Log.i("select_pic", "压缩的图片 == " + originPath);
                    }
                    Log.i("select_pic", "图片111111 == " + originPath);
                    media.setPath(originPath);
                    tempList.add(media);
                }
            }
            // Selected images start the upload chain without a plus tile; upSuccess or uploadError
            // appends one once the queue is empty.
            if (tempList.size() > 0) {
                //上传
                if (dialog_upload == null) {
                    View view_loading = LayoutInflater.from(this).inflate(R.layout.toast_loading, null);
                    image_up_loading = ((ImageView) view_loading.findViewById(R.id.iv_dialog_anim));
                    textView_up_loading = (TextView) view_loading.findViewById(R.id.toast_message);
                    textView_up_loading.setText("上传中");
                    dialog_upload = DialogUtils.dialog_base(this, view_loading);
                }
                //Loading
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_loading_anim);
                LinearInterpolator lin = new LinearInterpolator();
                animation.setInterpolator(lin);
                image_up_loading.startAnimation(animation);
                dialog_upload.show();
                uploadPic();
            } else {//没有选择图片时候展示加号
                BBSImgBean img = new BBSImgBean();
                img.setItemType(1);
                imagesList.add(img);
                mAdapter.setList(imagesList);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Sets the starting button state; with no uploaded images getPicsString is empty, so the
        // inactive background is chosen.
        setPublishButtonView();
    }


    @OnClick({R.id.iv_back, R.id.tv_publish})
    @Override
    public void onClick(View view) {
        // A true result from AntiShake.check drops the click entirely.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.tv_publish:
                // Images are checked before text, so a post lacking both reports only the missing
                // images. These checks repeat those in setPublishButtonView, whose background
                // change alone does not block the tap.
                KeyBoardUtils.closeKeybord(etContent, this);
                if (TextUtils.isEmpty(getPicsString())) {
                    ToastUtils.show(R.string.toast_empty_img);
                } else if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.show(R.string.toast_empty);
                } else publish();
                break;
        }
    }

    private void publish() {
        // edit_post_id is -1 for a new post or the loaded id in edit mode; the images go as one
        // comma-separated string of uploaded links, and the text is sent as typed.
        publishPresenter.publishArticle(edit_post_id, 3, "", getPicsString(), etContent.getText().toString(), 0, "", "");
    }

    /**
     * Joins the links of type-0 items in grid order and drops the trailing comma. For example,
     * items [c, b, plus] give "c,b", and a grid holding only the plus tile gives the empty string
     * that callers treat as no images.
     */
    private String getPicsString() {
        StringBuilder sb = new StringBuilder();
        if (!mAdapter.getData().isEmpty()) {
            for (BBSImgBean item : mAdapter.getData()
            ) {
                if (item.getItemType() == 0) {
                    sb.append(item.getImg()).append(",");
                }
            }
        }
        if (sb.length() > 1) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * Same selection as getPicsString but as a list for the preview screen; the list indices match
     * the grid positions as long as the plus tile is last.
     */
    private List<String> getPicsList() {
        List<String> list = new ArrayList<>();
        if (!mAdapter.getData().isEmpty()) {
            for (BBSImgBean item : mAdapter.getData()
            ) {
                if (item.getItemType() == 0) {
                    list.add(item.getImg());
                }
            }
        }
        return list;
    }

    @Override
    public void upSuccess(V2FileUpBean info) {
        // A callback that arrives while the queue is empty is ignored.
        if (tempList.size() > 0) {
            //上传单张图片
            BBSImgBean img = new BBSImgBean();
            img.setImg(info.getLink());
            img.setItemType(0);
            // Each link is inserted at the front, so the grid ends up in reverse upload order:
            // uploading A, B, C into an empty grid gives [C, B, A].
            imagesList.add(0, img);
            // Removing the finished head is what lets uploadPic move on to the next file.
            tempList.remove(0);
            if (tempList.size() > 0) {
                uploadPic();
            } else {
                // Front insertion can push the list past nine items. With 8 images and the plus
                // tile, picking 1 more gives 10 items, and remove(9) drops the trailing plus,
                // leaving 9 images.
                if (imagesList.size() > 9) {
                    imagesList.remove(9);
                }
                // A plus tile is added only when the last item is an image, so a plus that already
                // ends the list is not duplicated; [C, B, A] becomes [C, B, A, plus].
                if (imagesList.size() < 9 && imagesList.get(imagesList.size() - 1).getItemType() == 0) {//只要不够9张就添加一个加号添加
                    BBSImgBean addImg = new BBSImgBean();
                    addImg.setItemType(1);
                    imagesList.add(addImg);
                }
                mAdapter.notifyDataSetChanged();
                if (dialog_upload != null) {
                    dialog_upload.dismiss();
                }
                // Newly uploaded images may now meet the image requirement, so the button look is
                // refreshed.
                setPublishButtonView();
            }
        }
    }

    @Override
    public void uploadError(int index) {
        // A failed file is dropped from the queue without adding a grid item, and the chain goes
        // on with the next file.
        if (tempList.size() > 0) {
            tempList.remove(0);
            if (tempList.size() > 0) {
                uploadPic();
            } else {
                // Same trimming and plus-tile rules as upSuccess. The size check below also avoids
                // reading the last item of an empty list, which happens when every image passed in
                // from the previous screen fails.
                if (imagesList.size() > 9) {
                    imagesList.remove(9);
                }
                if (imagesList.size() < 9 && imagesList.size() > 0 && imagesList.get(imagesList.size() - 1).getItemType() == 0) {//只要不够9张就添加一个加号添加
                    BBSImgBean addImg = new BBSImgBean();
                    addImg.setItemType(1);
                    imagesList.add(addImg);
                } else if (imagesList.size() == 0) {//一张图片都没上传成功
                    BBSImgBean addImg = new BBSImgBean();
                    addImg.setItemType(1);
                    imagesList.add(addImg);
                }
                mAdapter.notifyDataSetChanged();
                if (dialog_upload != null) {
                    dialog_upload.dismiss();
                }
                setPublishButtonView();
            }
        }
    }

    @Override
    public void setError(String error) {

    }

    @Override
    public void publishLiveSuccess(String live_id) {

    }


    @Override
    public void setList(V2CommonBean v2CommonBeans) {

    }

    @Override
    public void setSurveyUrl(String surveyUrl) {

    }

    @Override
    public void setTaskPageList(ArrayList<TaskPageBean> taskPageList) {

    }

    @Override
    public void setServiceImId(String serviceImId) {

    }

    @Override
    public void setLocationCode(LocationBean notices) {

    }

    @Override
    public void publishSuccess() {
        // Posts EventPublishBBSBean(true) on the default EventBus so registered subscribers can
        // react before this screen closes.
        ToastUtils.show(R.string.publish_success);
        //通知动态列表刷新
        EventBus.getDefault().post(new EventPublishBBSBean(true));
        finish();
    }

    @Override
    public void publishError() {

    }

    @Override
    public void setCaseManagerBeanList(CaseManagerBean caseManagerBeanList) {

    }

    @Override
    public void getArticleDetails(V2PostDetailInfo info) {
        // A null detail leaves the grid untouched and only refreshes the button.
        if (info != null) {
            imagesList.clear();
            etContent.setText(info.getContent());
            if (!TextUtils.isEmpty(info.getCover())) {
                // The cover holds the links comma-separated, in the same form getPicsString
                // builds. Inserting each at index 0 reverses them, so "a,b,c" shows as [c, b, a].
                String[] covers = info.getCover().split(",");
                for (int i = 0; i < covers.length; i++
                ) {
                    BBSImgBean img = new BBSImgBean();
                    img.setImg(covers[i]);
                    img.setItemType(0);
                    imagesList.add(0, img);
                }
                // Nine or more covers leave no room, so no plus tile is added; fewer covers get
                // one at the end.
                if (imagesList.size() < 9) {
                    BBSImgBean addImg = new BBSImgBean();
                    addImg.setItemType(1);
                    imagesList.add(addImg);
                }
                mAdapter.setList(imagesList);
                mAdapter.notifyDataSetChanged();
            }
        }
        setPublishButtonView();
    }

    private void setPublishButtonView() {
        // One background is used while either the text or the image string is empty, and the other
        // once both are present. This changes only the look; onClick repeats the checks.
        if (TextUtils.isEmpty(etContent.getText().toString()) || TextUtils.isEmpty(getPicsString())) {
            tv_publish.setBackgroundResource(R.drawable.shape_cfd1d9_r45);
        } else {
            tv_publish.setBackgroundResource(R.drawable.shape_30be9e_r45);
        }
    }

    @Override
    protected void initListener() {
        // Gaining focus opens the soft keyboard for the content field.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    KeyBoardUtils.openKeybord(etContent, PublishBBSActivity.this);
                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //刷新发布按钮状态
                setPublishButtonView();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Registers taps on the image, its delete badge and the plus icon, and the switch below
        // tells them apart by view id.
        mAdapter.addChildClickViewIds(R.id.iv_img, R.id.iv_del, R.id.iv_add_icon);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_img:
                        // Opens the preview pager with all image links and the tapped index, which
                        // matches the image's place in the list while the plus tile is last.
                        startActivity(new Intent(PublishBBSActivity.this, PerviewViewPagerActivity.class).putExtra("data", (Serializable) getPicsList()).putExtra("position", position));
                        break;
                    case R.id.iv_del:
                        // Removes the item at the tapped position. If the list then ends with an
                        // image, a plus tile is put back so the user can add again; for example,
                        // deleting one of nine images with no plus leaves eight images plus the
                        // tile.
                        if (mAdapter.getData() != null && mAdapter.getData().get(position) != null) {
                            mAdapter.getData().remove(position);
                            //如果最后一个是图片就要补上一个加号
                            if (mAdapter.getData().get(mAdapter.getData().size() - 1).getItemType() == 0) {
                                BBSImgBean addImg = new BBSImgBean();
                                addImg.setItemType(1);
                                imagesList.add(addImg);
                                mAdapter.setList(imagesList);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        setPublishButtonView();
                        break;
                    case R.id.iv_add_icon:
                        // The keyboard is closed after the picker has been started.
                        addPic();
                        KeyBoardUtils.closeKeybord(etContent, PublishBBSActivity.this);
                        break;
                }
            }
        });
        // Receives drag progress from the touch callback below: dragState(true) when a drag
        // starts, and false states from onChildDraw, clearView and resetState.
        mDragListener = new DragListener() {
            @Override
            public void deleteState(boolean baseState) {
            }

            @Override
            public void dragState(boolean isStart) {
                // 拖拽状态
            }
        };
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                // A drag starts on long press of a tile.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                // No swipe, so a plain finger move never reaches getMovementFlags.
                return false;
            }

            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current,
                                       RecyclerView.ViewHolder target) {
                // Images trade places only with images; the plus tile stays last.
                return target.getItemViewType() == 0;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView
                    , RecyclerView.ViewHolder viewHolder) {
                // Only images (type 0) can be dragged; the plus tile stays last.
                if (viewHolder.getItemViewType() != 0) {
                    return makeMovementFlags(0, 0);
                }
                // Images can move in all four directions because the grid wraps rows, and the
                // swipe flags are zero. The dragged tile is dimmed to 70% opacity until clearView
                // restores it.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                // 先设置状态
                viewHolder.itemView.setAlpha(0.7f);

                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {
                try {

                    // Adjacent swaps carry the item to its target while the others keep their
                    // order: moving from 0 to 2 in [A, B, C] swaps 0 and 1 to give [B, A, C], then
                    // 1 and 2 to give [B, C, A].
                    int fromPosition = viewHolder.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    // 逐个与相邻项交换，保持其余项的顺序
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(mAdapter.getData(), i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(mAdapter.getData(), i, i - 1);
                        }
                    }

                    // Only the move is announced here, and the full rebind waits for clearView.
                    // Any exception is printed, and the callback still returns true.
                    mAdapter.notifyItemMoved(fromPosition, toPosition);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return true;
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                viewHolder.getItemViewType();
                // Without a listener the method returns before super.onChildDraw, so the default
                // drawing of the tile's movement is skipped.
                if (mDragListener == null) {
                    return;
                }

                // item 被隐藏时结束拖拽状态
                if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                    mDragListener.dragState(false);
                }

                // Each frame reports the delete state as off before the default drawing offsets
                // the tile by dX and dY.
                mDragListener.deleteState(false);

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Only entering a drag notifies the listener here; the end of the drag is handled
                // in clearView.
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    if (mDragListener != null) {
                        // 拖拽状态
                        mDragListener.dragState(true);
                    }
                }

                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType,
                                             float animateDx, float animateDy) {
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                viewHolder.getItemViewType();
                // 还原状态
                viewHolder.itemView.setAlpha(1.0f);
                super.clearView(recyclerView, viewHolder);
                // After the drop, the whole grid is rebound, the button is refreshed and both
                // listener states are set to false.
                mAdapter.notifyDataSetChanged();
                setPublishButtonView();
                resetState();
            }
        });
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);

    }

    /**
     * Reports both the drag state and the delete state as ended; called from clearView.
     */
    private void resetState() {
        if (mDragListener != null) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
        }
    }

    /**
     * Counts the images already shown to size the next pick. With nine items, only a trailing plus
     * is left out of the count; otherwise the last item is taken to be the plus. For example, [A,
     * B, plus] gives 2, so 7 more may be picked, and nine images with no plus give 9, so 0.
     */
    private void addPic() {
        tempList.clear();
        int size = 0;
        if (mAdapter.getData() != null) {
            //已有9项时，只有最后一项是加号才不计入
            if (mAdapter.getData().size() == 9) {
                if (mAdapter.getData().get(8).getItemType() == 1) {
                    size = mAdapter.getData().size() - 1;
                } else {
                    size = mAdapter.getData().size();
                }
            } else {
                //记录数去掉加号
                size = mAdapter.getData().size() - 1;
            }
        }
        // Asks the picker for at most maxSelectNum minus size images. The result is prepared the
        // same way as in initData and then uploaded through the same queue.
        PictureSelectorUtils.selectPicture_bbs(maxSelectNum - size, null, false, new PictureSelectorInterface() {
            @Override
            public void pictureResult(List<LocalMedia> result) {
                for (LocalMedia media : result) {
                    if (media.getWidth() == 0 || media.getHeight() == 0) {
                        MediaExtraInfo mediaExtraInfo = MediaUtils.getImageSize(PublishBBSActivity.this, media.getPath());
                        media.setWidth(mediaExtraInfo.getWidth());
                        media.setHeight(mediaExtraInfo.getHeight());
                    }
                    String originPath = "";
                    //如果裁剪过的图
                    if (media.isCut() && !media.isCompressed()) {
                        originPath = media.getCutPath();
                        Log.i("select_pic", "裁剪过的图片 == " + originPath);
                    }
                    //既没有压缩也没有裁剪的,也就是不支持裁剪的图
                    else if (!media.isCut() && !media.isCompressed()) {
                        originPath = media.getRealPath();
                        Log.i("select_pic", "原图 == " + originPath);
                    } else {
                        originPath = media.getCompressPath();
                        Log.i("select_pic", "压缩的图片 == " + originPath);
                    }
                    Log.i("select_pic", "图片111111 == " + originPath);
                    media.setPath(originPath);
                    tempList.add(media);
                }
                // An empty result starts nothing and leaves the grid as it was.
                if (tempList.size() > 0) {
                    //上传
                    if (dialog_upload == null) {
                        View view_loading = LayoutInflater.from(PublishBBSActivity.this).inflate(R.layout.toast_loading, null);
                        image_up_loading = ((ImageView) view_loading.findViewById(R.id.iv_dialog_anim));
                        textView_up_loading = (TextView) view_loading.findViewById(R.id.toast_message);
                        textView_up_loading.setText("上传中");
                        dialog_upload = DialogUtils.dialog_base(PublishBBSActivity.this, view_loading);
                    }
                    //Loading
                    Animation animation = AnimationUtils.loadAnimation(PublishBBSActivity.this, R.anim.dialog_loading_anim);
                    LinearInterpolator lin = new LinearInterpolator();
                    animation.setInterpolator(lin);
                    image_up_loading.startAnimation(animation);
                    dialog_upload.show();
                    uploadPic();
                }
            }
        });
    }

    /**
     * Uploads only the head of the queue; the next file is sent from upSuccess or uploadError, so
     * files go one at a time in selection order.
     */
    private void uploadPic() {
        if (tempList.size() > 0) {
            presenter.upFile(new File(tempList.get(0).getPath()), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always leaves without confirmation, even when text or images have been added.
        back();
    }

    private void back() {
        finish();
    }


    @Override
    protected void onDestroy() {
        // Releases the presenter and dismisses the loading dialog so it is not left attached to a
        // destroyed window.
        super.onDestroy();
        presenter.onDestroy();
        if (dialog_upload != null) {
            dialog_upload.dismiss();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Lets the window's views handle the touch first and falls back to onTouchEvent only when
        // none of them consumed it; unlike the default Activity dispatch, it does not call
        // onUserInteraction.
        boolean dispatched = getWindow().superDispatchTouchEvent(motionEvent);
        if (dispatched) {
            return true;
        }
        return onTouchEvent(motionEvent);
    }

    private void initializeEditText() {
        // Held in an array so the anonymous listener can update it between events; it stores the y
        // of the previous event.
        final float[] sy = {0.0f}; // last touch y coordinate
        //  Cancel disallowing intercept touch event when we done with the scrolling
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Keeps the content field scrolling its own text. On down the parent may not
                // intercept, on moves the parent gets the gesture back once the field cannot
                // scroll further in that direction, and on up it is released.
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN: {
                        // disallow the touch request for parent scroll on touch of child view
                        etContent.getParent().requestDisallowInterceptTouchEvent(true);
                        sy[0] = motionEvent.getY();
                        break;
                    }

                    default: {
                        // A finger moving up (y smaller than before, e.g. 480 after 500) scrolls
                        // the text toward its end. Once the end is reached, canScrollVertically(1)
                        // is false and the outer scroll takes over; a finger moving down checks
                        // the top in the same way.
                        if (motionEvent.getY() < sy[0]) {
                            if (!etContent.canScrollVertically(1)) {
                                etContent.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (motionEvent.getY() > sy[0]) {
                            if (!etContent.canScrollVertically(-1)) {
                                etContent.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                        sy[0] = motionEvent.getY();
                        break;
                    }

                    // Up matches its own label even though it comes after default, so it only
                    // releases the parent.
                    case MotionEvent.ACTION_UP: {
                        etContent.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false keeps the EditText's own handling of the touch, such as cursor
                // placement and scrolling.
                return false;
            }
        });
    }


}
