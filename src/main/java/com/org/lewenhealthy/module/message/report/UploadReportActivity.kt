/*
 * Lets the user either pick up to nine pictures, upload them and submit a report with a note, or
 * view an existing report's pictures and remark read-only. The intent extra "type" picks the mode:
 * "add" builds the editable grid, and anything else shows a separate read-only adapter. In add
 * mode, openPicture replaces the grid with the picker result and starts one presenter upload per
 * file. Each upload is keyed in uploadTargets by a running number, and upPhotoSuccess writes the
 * returned link into the matching picture's uploadPath. onClick submits only once every picture
 * has an uploadPath, joining them with commas and choosing a presenter call by remindType.
 */
package com.org.lewenhealthy.module.message.report

import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.lib.camerax.utils.DensityUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.org.lewenhealthy.R
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityUploadReportBinding
import com.org.lewenhealthy.model.ReportDetailBean
import com.org.lewenhealthy.model.V2FileUpBean
import com.org.lewenhealthy.module.adapter.CheckImgAdapter
import com.org.lewenhealthy.module.adapter.GridImageAdapter
import com.org.lewenhealthy.module.bean.StateBean
import com.org.lewenhealthy.module.message.UploadReportsBean
import com.org.lewenhealthy.utils.ToastUtils
import com.org.lewenhealthy.utils.picture.GlideEngine
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils
import com.org.lewenhealthy.views.FullyGridLayoutManager
import com.org.lewenhealthy.views.top_app.AntiShake
import java.io.File

/**
 * Receives the presenter's results through the UploadReportContract.IView callbacks: upload links,
 * submit outcomes and report details.
 */
class UploadReportActivity : BaseActivity<ActivityUploadReportBinding>(), View.OnClickListener,
    GridImageAdapter.OnItemClickListener,
    UploadReportContract.IView {
    /**
     * Serves as the grid adapter's selection cap; openPicture passes its own literal 9 to the
     * picker.
     */
    private val maxSelectNum = 9 // 最多选择的图片数
    private lateinit var mAdapter: GridImageAdapter // adapter对象
    /** The picture each pending upload was started for, by the number handed to upPhotoFile. */
    private val uploadTargets = HashMap<Int, LocalMedia>()
    /**
     * Grows by one for each started upload and is never reset, so keys in uploadTargets stay
     * distinct across repeated picks.
     */
    private var uploadSeq = 0
    /**
     * Handed to GridImageAdapter when the add-mode grid is built.
     */
    private val mData: MutableList<LocalMedia> = ArrayList() // 当前adapter的完整数据源
    private val selectorStyle = PictureSelectorStyle() // 图片选择器样式

    override fun getViewBinding(): ActivityUploadReportBinding {
        return ActivityUploadReportBinding.inflate(layoutInflater)
    }

    override fun removeItemClick(v: View, position: Int, lm: LocalMedia?) {

    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
        binding.ivBack.setOnClickListener(this)
        binding.tvUpload.setOnClickListener(this)
        binding.tvTxt.text =
            Html.fromHtml("请上传报告(最多9张)<font color='#FF3131'>*</font>")
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        //解决调用 notifyItemChanged 闪烁问题,取消默认动画
        binding.rvPic.layoutManager = manager
        binding.rvPic.itemAnimator?.let {
            (it as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.rvPic.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dip2px(this, 8f),
                false
            )
        )
        // With state 1, remindType must be present or the !! throws; in add mode contentListId
        // must be present too. With state 0 both stay empty, so onClick takes the uploadReport
        // branch.
        state = intent.getIntExtra("state", 0)
        if (state == 1) {
            remindType = intent.getStringExtra("remindType")!!
            if (intent.getStringExtra("type") == "add") {
                contentListId = intent.getStringExtra("contentListId")!!
            }

        }
        println("下的赛迪" + intent.getStringExtra("remindType"))
        // A missing "type" extra becomes the text "null" here, so it falls into the read-only
        // branch.
        if (intent.getStringExtra("type").toString() == "add") {
            binding.tvUpload.visibility = View.VISIBLE
            mAdapter = GridImageAdapter(this, mData)
            mAdapter.setSelectMax(maxSelectNum)
            mAdapter.setOnItemClickListener(this)
            binding.rvPic.adapter = mAdapter
            // Stays disabled until the first upload result reaches isSupportCommit.
            binding.tvUpload.isEnabled = false
            binding.tvUpload.isClickable = false
            binding.tvUpload.setBackgroundResource(R.drawable.shape_cfd1d9_r12)
        } else {
            binding.tvUpload.visibility = View.GONE
            // The read-only grid uses the lazily built CheckImgAdapter, and a tap previews
            // mcheckData starting from the tapped position.
            binding.rvPic.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                PictureSelectorUtils.picturePreview(position, mcheckData, true)
            }
        }
        // Caps the note at 200 characters.
        binding.introduce.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                200
            )
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // State 0 requests a ReportDetailBean whose answer arrives in setData; state 1 requests an
        // UploadReportsBean that arrives in setDatas. Add mode loads nothing.
        if (intent.getStringExtra("type").toString() == "check" && state == 0) {
            presenter.getData(intent.getStringExtra("id").toString())
        } else if (intent.getStringExtra("type").toString() == "check" && state == 1) {
            presenter.getDatas(intent.getStringExtra("id").toString())
        }

    }

    override fun onClick(v: View) {
        // Ignores the click when AntiShake.check reports true for this view id.
        if (AntiShake.check(v.id)) return
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.tvUpload) {
            // Only add mode reaches this, since the upload button is GONE in the other mode.
            if (mAdapter.data.size < 1) {
                ToastUtils.show("请选择图片")
                return
            }
            val list: MutableList<String?> = ArrayList()
            for (i in 0 until mAdapter.data.size) {
                if (mAdapter.data[i].uploadPath == null) {
                    ToastUtils.show("图片上传中,请稍候")
                    return
                }
                list.add(mAdapter.data[i].uploadPath)
            }
            // With three items whose upload paths are a, b and c, pics becomes "a,b,c"; nothing is
            // sent while any path is still null.
            val pics = java.lang.String.join(",", list)
            StateBean.setState(2)
            // Remind type "100" submits against contentListId, with the result arriving in
            // setUploadReports. Any other value, including empty, sends the stored user_id and the
            // "to" extra to uploadReport, with the result arriving in setUpload.
            if (remindType.isNotEmpty() && remindType == "100") {
                presenter.getUploadReports(
                    contentListId,
                    pics,
                    binding.introduce.text.toString()
                )
            } else {
                println("hdsdhsdhsk")
                val id = SPUtils.getInstance().getLong("user_id")
                val from = intent.getStringExtra("to").toString()
                presenter.uploadReport(id, from, pics, binding.introduce.text.toString())
            }
        }
    }

    /**
     * Opens a full-screen preview of the current grid list at the tapped position.
     */
    override fun onItemClick(v: View, position: Int) {
        binding.rvPic.isFocusable = true
        val selectList = mAdapter.data
        // 外部预览
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .setLanguage(-1)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(true, binding.rvPic)
            .startActivityPreview(position, true, selectList)
    }

    /**
     * Picker results replace the grid wholesale, and every listed picture whose file exists is
     * uploaded again, even one already uploaded on an earlier pick.
     */
    override fun openPicture() {
        PictureSelectorUtils.selectPicture_bbs(
            9,
            mAdapter.data,
            false
        ) { result ->
            mAdapter.notifyItemRangeRemoved(
                0,
                if (result.size == mAdapter.selectMax) mAdapter.data.size + 1 else mAdapter.data.size
            )
            //移除选中之前的多余的数据
            mAdapter.data.clear()
            mAdapter.data.addAll(result)
            mAdapter.notifyItemRangeInserted(0, result.size)
            // Indexes result with the data indices, which line up because data now holds exactly
            // result.
            for (i in mAdapter.data.indices) {
                val media = result[i]
                var path: String?
                if (media.isCut && !media.isCompressed) {
                    // 裁剪过
                    path = media.cutPath
                } else if (!media.isCut && !media.isCompressed) {
                    // 原图
                    path = media.realPath
                } else {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.compressPath
                }
                // Only files that still exist on disk are uploaded; the picture is kept under the
                // number passed, so the upload result is written back to that picture.
                if (path != null && File(path).isFile) {
                    // The number is read before it is incremented. For example, a first pick of
                    // two pictures uses 0 and 1, and the next pick starts at 2.
                    uploadTargets[uploadSeq] = mAdapter.data[i]
                    presenter.upPhotoFile(File(path), uploadSeq++)
                }
            }
        }
    }

    override fun upPhotoSuccess(v2FileUpBean: V2FileUpBean?, index: Int) {
        ToastUtils.show(R.string.upload_success)
        // The link goes to the picture the upload was started for, if it is still in the grid.
        val target = uploadTargets.remove(index)
        // Matches by identity, so a picture dropped by a later pick is not found and its link is
        // discarded.
        val at = mAdapter.data.indexOfFirst { it === target }
        if (at < 0) return
        // If the same link is already stored, only the button state is refreshed.
        if (mAdapter.data[at].uploadPath != null && mAdapter.data[at].uploadPath == v2FileUpBean!!.link) {
            isSupportCommit()
            return
        }
        mAdapter.data[at].uploadPath = v2FileUpBean!!.link
        isSupportCommit()
    }

    /**
     * On failure the message is shown and the screen stays open.
     */
    override fun setUpload(b: Boolean, msg: String) {
        ToastUtils.show(msg)
        if (b) {
            finish()
        }
    }

    /**
     * The button is enabled as soon as any picture is in the list, even before its upload returns,
     * so onClick does not build pics until every uploadPath is set.
     */
    private fun isSupportCommit() {
        // For example, one picture still uploading already enables the button, and an empty grid
        // greys it again.
        if (mAdapter.data.size > 0) {
            binding.tvUpload.isEnabled = true
            binding.tvUpload.isClickable = true
            binding.tvUpload.setBackgroundResource(R.drawable.shape_30be9e_r12)
        } else {
            binding.tvUpload.isEnabled = false
            binding.tvUpload.isClickable = false
            binding.tvUpload.setBackgroundResource(R.drawable.shape_cfd1d9_r12)
        }
    }

    private val presenter: UploadReportPresenter by lazy {
        UploadReportPresenter(this, this)
    }

    /**
     * Stays 0 unless the intent carries "state"; initView sets it and initData reads it.
     */
    var state: Int = 0

    private val adapter: CheckImgAdapter by lazy { CheckImgAdapter(arrayListOf()) }
    /**
     * Both setData and setDatas append to this list, so a repeated response adds its pictures
     * again rather than replacing them.
     */
    private val mcheckData = ArrayList<LocalMedia>()

    var remindType: String = ""
    var contentListId: String = ""
    override fun setData(bean: ReportDetailBean?) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.pictures)) {
                // For example, "a,b," gives a and b, since trailing empty pieces are dropped,
                // while "a,,b" keeps the empty middle entry as a picture path.
                val localList = bean.pictures.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in localList.indices) {
                    val localMedia = LocalMedia()
                    localMedia.path = localList[i]
                    mcheckData.add(localMedia)
                }
                adapter.setList(mcheckData)
            }
        }
    }

    override fun setDatas(bean: UploadReportsBean?) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.pictures)) {
                val localList = bean.pictures.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in localList.indices) {
                    val localMedia = LocalMedia()
                    localMedia.path = localList[i]
                    mcheckData.add(localMedia)
                }
                adapter.setList(mcheckData)
            }
            // Locks the note field in this mode and shows the stored remark, or placeholder text
            // when there is none.
            binding.introduce.isEnabled = false
            if (!bean.remark.isNullOrEmpty()) {
                binding.introduce.setText(bean.remark.toString())
            } else {
                binding.introduce.setText("暂无备注")
            }
        }
    }

    /**
     * Closes the screen whatever b is, unlike setUpload, which stays open on failure.
     */
    override fun setUploadReports(b: Boolean, msg: String) {
        ToastUtils.show(msg)
        finish()
    }

}
