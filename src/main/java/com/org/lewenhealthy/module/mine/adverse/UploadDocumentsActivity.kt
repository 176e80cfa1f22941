/*
 * Builds a screen that either collects a report (type "add", pictures plus text sent through the
 * presenter) or shows an existing report read-only (type "check"). In add mode, openPicture
 * replaces the grid contents and starts one upload per readable file, tagging each with a sequence
 * number. upPhotoSuccess uses that number, through uploadTargets, to find the picture again and
 * store its returned link in uploadPath. Submitting needs every picture to carry a link; it then
 * sends the links, dataId, to and the text to getDataCase, and setDataCase closes the screen on an
 * empty message. In check mode, initData asks the presenter for details and setData fills the
 * disabled text field and the preview list.
 */
package com.org.lewenhealthy.module.mine.adverse

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.luck.lib.camerax.utils.DensityUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.org.lewenhealthy.R
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityUploadBinding
import com.org.lewenhealthy.model.ReportDetailBean
import com.org.lewenhealthy.model.V2FileUpBean
import com.org.lewenhealthy.module.adapter.CheckImgAdapter
import com.org.lewenhealthy.module.adapter.GridImageAdapter
import com.org.lewenhealthy.utils.ToastUtils
import com.org.lewenhealthy.utils.picture.GlideEngine
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils
import com.org.lewenhealthy.views.FullyGridLayoutManager
import com.org.lewenhealthy.views.top_app.AntiShake
import java.io.File

class UploadDocumentsActivity : BaseActivity<ActivityUploadBinding>(), View.OnClickListener,
    AdverseReactionsContract.IView, GridImageAdapter.OnItemClickListener, TextWatcher {

    // 图片
    private lateinit var mAdapter: GridImageAdapter
    /** The picture each pending upload was started for, by the number handed to upPhotoFile. */
    private val uploadTargets = HashMap<Int, LocalMedia>()
    /**
     * Only ever incremented, so every upload started by this activity gets its own key, even
     * across repeated picks.
     */
    private var uploadSeq = 0
    private val maxSelectNum = 9
    private var dataId = ""
    private var to = ""
    /**
     * Starting list for the add-mode grid adapter.
     */
    private val mData: List<LocalMedia> = java.util.ArrayList()
    private val selectorStyle = PictureSelectorStyle()
    private val presenter by lazy { AdverseReactionsPresenter(this, this) }
    private val adapter by lazy { CheckImgAdapter(ArrayList()) }
    /**
     * Read-only pictures built by setData; the same list feeds the check-mode adapter and its
     * full-screen preview.
     */
    private val mcheckData = ArrayList<LocalMedia>()

    override fun getViewBinding(): ActivityUploadBinding =
        ActivityUploadBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        binding.ivBack.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.rvPic.layoutManager =
            FullyGridLayoutManager(
                this,
                3,
                FullyGridLayoutManager.VERTICAL,
                false
            )
        // Switching off change animations stops grid items from cross-fading when one of them is
        // refreshed.
        binding.rvPic.itemAnimator?.let {
            (it as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.rvPic.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dip2px(this, 8f), false
            )
        )

        // A missing extra becomes the text "null" here, because toString is called on a nullable
        // String.
        dataId = intent.getStringExtra("dataId").toString()
        to = intent.getStringExtra("to").toString()

        binding.etDetail.addTextChangedListener(this)
        // mAdapter is assigned only in this branch, so code that reads it must be reached only in
        // add mode; afterTextChanged checks the type again for that reason.
        if (intent.getStringExtra("type").toString() == "add") {
            binding.etDetail.isEnabled = true
            binding.tvSubmit.visibility = View.VISIBLE
            mAdapter = GridImageAdapter(this@UploadDocumentsActivity, mData)
            mAdapter.setSelectMax(maxSelectNum)
            mAdapter.setOnItemClickListener(this@UploadDocumentsActivity)
            binding.rvPic.adapter = mAdapter
            binding.etDetail.hint = "请详细描述您遇到的问题，或拍照上传"

        } else {
            binding.etDetail.hint = ""
            binding.tvSubmit.visibility = View.GONE
            binding.etDetail.isEnabled = false
            binding.rvPic.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->

                PictureSelectorUtils.picturePreview(position, mcheckData, true)

            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        when (intent.getStringExtra("type").toString()) {
            "check" -> {
                //加载详情
                presenter.getData(intent.getStringExtra("id").toString())
            }
        }
    }

    override fun onClick(v: View) {

        // A click is dropped whenever AntiShake.check returns true.
        if (AntiShake.check(v)) {
            return
        }
        when (v) {
            binding.ivBack -> finish()
            binding.tvSubmit -> {

                // Pictures are required even though isSupportCommit also enables the button for
                // text alone.
                if (mAdapter.data.size == 0) {
                    ToastUtils.show("请上传图片")
                    return
                }
                // Submitting waits until every image has its uploaded link.
                if (mAdapter.data.indices.any { mAdapter.data[it].uploadPath == null }) {
                    ToastUtils.show("图片上传中,请稍候")
                    return
                }
                var strs = arrayListOf<String>()
                // Each item adds its current uploadPath, which is set for every item at this point.
                for (i in 0..mAdapter.data.size - 1) {
                    strs.add(mAdapter.data.get(i).uploadPath)
                }
                var s = java.lang.String.join(",", strs)

                // The links go to the presenter as a list, in grid order.
                presenter.getDataCase(dataId, strs, to, binding.etDetail.text.toString())
            }
        }
    }

    /**
     * The index is the number passed to upPhotoFile in openPicture, so the returned link is
     * written back to the picture kept under it, if it is still in the grid.
     */
    override fun upPhotoSuccess(v2FileUpBean: V2FileUpBean?, index: Int) {
        ToastUtils.show(R.string.upload_success)
        // Each number is removed once. If a later pick has replaced the picture, the identity
        // search finds nothing and the link is dropped. Example: A and B upload as 0 and 1, then
        // the user picks C. When 0 returns, A is no longer in the grid, at is -1, and nothing
        // changes.
        val target = uploadTargets.remove(index)
        val at = mAdapter.data.indexOfFirst { it === target }
        if (at < 0) return
        // Every branch ends the same way: the item holds the new link and the submit button is
        // re-evaluated.
        if (mAdapter.data[at].uploadPath != null) {
            if (mAdapter.data[at].uploadPath == v2FileUpBean!!.link) {
                isSupportCommit()
            } else {
                mAdapter.data[at].uploadPath = v2FileUpBean.link
                isSupportCommit()
            }
        } else {
            mAdapter.data[at].uploadPath = v2FileUpBean!!.link
            isSupportCommit()
        }

    }

    override fun setUpload(success: Boolean, msg: String) {
        ToastUtils.show(msg)
        // The screen closes only when the presenter reports success; a failure just shows the
        // message.
        if (success) finish()
    }

    override fun setData(bean: ReportDetailBean?) {

        // A null bean leaves the screen empty.
        bean?.let { bean ->
            if (bean.remark.isEmpty()) {
                binding.etDetail.visibility = View.GONE
            } else {
                binding.etDetail.visibility = View.VISIBLE
                binding.etDetail.setText(bean.remark)
            }
            if (!TextUtils.isEmpty(bean.pictures)) {
                // dropLastWhile only trims trailing empty pieces. "a,b," gives two pictures, while
                // an empty piece in the middle stays as an entry with an empty path.
                var split = bean.pictures.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in 0..split.size - 1) {
                    val builder = LocalMedia()
                    builder.path = split[i]
                    mcheckData.add(builder)
                }
                adapter.setList(mcheckData)
            }
        }
    }

    override fun setDataCase(msg: String) {
        // An empty message means the case was accepted.
        if (msg == "") {
            ToastUtils.show("上传成功")
            finish()
        } else {
            ToastUtils.show(msg)
        }
    }

    override fun onItemClick(v: View?, position: Int) {
        binding.rvPic.isFocusable = true
        // Opens a preview of the current add-mode pictures, starting at the tapped position.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .setLanguage(-1)
            .isPreviewFullScreenMode(true) // 是否全屏预览
            .isPreviewZoomEffect(
                true,
                binding.rvPic
            ) // 预览是否有缩放记忆效果
            .startActivityPreview(position, true, mAdapter.data)
    }

    /**
     * Removing a picture does not cancel its upload; its uploadTargets entry is dropped when the
     * result arrives and the identity lookup fails.
     */
    override fun removeItemClick(v: View?, position: Int, media: LocalMedia?) {
    }

    override fun openPicture() {
        PictureSelectorUtils.selectPicture_bbs(9, mAdapter.data, false
        ) { result ->
            val size: Int = result.size
            // The removal count is one more than the old size when the new result reaches
            // selectMax, e.g. 9 of 9. Otherwise it equals the old size.
            mAdapter.notifyItemRangeRemoved(
                0, if (size == mAdapter.selectMax) mAdapter.data.size + 1 else mAdapter.data.size
            )
            mAdapter.data.clear()
            mAdapter.data.addAll(result)
            mAdapter.notifyItemRangeInserted(0, result.size)
            // Indexing result with the adapter's indices works because data was just refilled from
            // result, so both have the same size.
            for (i in 0..mAdapter.data.size - 1) {
                val media = result[i]
                // Cropped but not compressed uses cutPath; neither cropped nor compressed uses
                // realPath; any compressed picture uses compressPath.
                var path =
                    if (media.isCut && !media.isCompressed) media.cutPath else if (!media.isCut && !media.isCompressed) media.realPath else media.compressPath
                path?.let {
                    // Only existing regular files are uploaded. A picture skipped here never gets
                    // an uploadPath, so submitting keeps showing the "uploading" toast.
                    if (File(it).isFile) {
                        // The target is stored under the current number before the post-increment.
                        // The first upload uses 0 and leaves uploadSeq at 1.
                        uploadTargets[uploadSeq] = mAdapter.data[i]
                        presenter.upPhotoFile(
                            File(it),
                            uploadSeq++
                        )
                    }
                }
            }

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

        // Text set by setData in check mode also triggers this, so the type check keeps it away
        // from the unassigned mAdapter.
        if (intent.getStringExtra("type").toString() == "add") {
            isSupportCommit()
        }
    }

    /**
     * Enables the submit button and gives it the active background when there is at least one
     * picture or any text; otherwise it is disabled with the other background.
     */
    private fun isSupportCommit() {
       if (mAdapter.data.size > 0 || binding.etDetail.text.isNotEmpty()) {
            binding.tvSubmit.isEnabled = true
            binding.tvSubmit.isClickable = true
            binding.tvSubmit.setBackgroundResource(R.drawable.chat_shape_30be9e_r10)
        }else{
           binding.tvSubmit.isEnabled = false
           binding.tvSubmit.isClickable = false
           binding.tvSubmit.setBackgroundResource(R.drawable.shape_30be9e_r10)
       }
    }
}
