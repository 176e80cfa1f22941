/*
 * Shows an adverse-reaction report in one of two modes, chosen by the "type" extra. In "add" mode
 * the user writes a description and picks up to nine pictures, and each picture is uploaded at
 * once through the presenter; submitting sends the text together with the uploaded links. In
 * "check" mode the screen loads a report by its "id" extra and shows the text and pictures
 * read-only. An upload result is matched back to its picture through uploadTargets, keyed by a
 * running number, so results can arrive in any order. The submit button's state is recomputed
 * after every text change and every finished upload.
 */
package com.org.lewenhealthy.module.mine.adverse

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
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
import com.org.lewenhealthy.databinding.ActivityAdverseReactionsBinding
import com.org.lewenhealthy.model.ReportDetailBean
import com.org.lewenhealthy.model.V2FileUpBean
import com.org.lewenhealthy.module.adapter.CheckImgAdapter
import com.org.lewenhealthy.module.adapter.GridImageAdapter
import com.org.lewenhealthy.module.adapter.GridImageAdapter.OnItemClickListener
import com.org.lewenhealthy.module.bean.StateBean
import com.org.lewenhealthy.utils.ToastUtils
import com.org.lewenhealthy.utils.picture.GlideEngine
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils
import com.org.lewenhealthy.views.FullyGridLayoutManager
import com.org.lewenhealthy.views.top_app.AntiShake
import java.io.File

class AdverseReactionsActivity : BaseActivity<ActivityAdverseReactionsBinding>(),
    View.OnClickListener, AdverseReactionsContract.IView, OnItemClickListener, TextWatcher {
    private lateinit var mAdapter: GridImageAdapter
    /** The picture each pending upload was started for, by the number handed to upPhotoFile. */
    private val uploadTargets = HashMap<Int, LocalMedia>()
    /**
     * Next key for uploadTargets. It only grows, so a key is never reused, even after the grid is
     * cleared and refilled.
     */
    private var uploadSeq = 0
    private val maxSelectNum = 9
    /**
     * Backing list of the add-mode grid; openPicture replaces its contents in place rather than
     * swapping the list.
     */
    private val mData: MutableList<LocalMedia> = ArrayList()
    private val selectorStyle = PictureSelectorStyle()
    private val presenter by lazy { AdverseReactionsPresenter(this, this) }
    /**
     * Read-only grid for check mode; mcheckData holds the pictures built from the report and is
     * also the list handed to preview.
     */
    private val adapter by lazy { CheckImgAdapter(arrayListOf()) }
    private val mcheckData = arrayListOf<LocalMedia>()

    override fun getViewBinding(): ActivityAdverseReactionsBinding {
        return ActivityAdverseReactionsBinding.inflate(layoutInflater)
    }

    /**
     * mAdapter is assigned only in the "add" branch, so every path that reads it must be reachable
     * only in that mode.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
        binding.ivBack.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        //创建FullyGridLayoutManager ，传入上下文，显示行数为3列，纵向排列
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rvPic.layoutManager = manager
        (binding.rvPic.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        //设置每项之间的间距，
        binding.rvPic.addItemDecoration(
            GridSpacingItemDecoration(
                4, DensityUtil.dip2px(this, 8f), false
            )
        )
        // Registered before setData can call setText, so filling the text in check mode also fires
        // afterTextChanged, which filters by type.
        binding.etDetail.addTextChangedListener(this)
        if (intent.getStringExtra("type") == "add") {
            binding.tvSubmit.visibility = View.VISIBLE
            binding.etDetail.isEnabled = true
            //自定义的上传图片的Adapter，传入上下文和图片集合，根据实际需求设置。
            mAdapter = GridImageAdapter(this, mData)
            //设置最大显示值
            mAdapter.selectMax = maxSelectNum
            mAdapter.setOnItemClickListener(this)
            binding.rvPic.adapter = mAdapter
            binding.etDetail.hint = "请详细描述您遇到的问题，或拍照上传"
        } else {
            binding.etDetail.hint = ""
            binding.tvSubmit.visibility = View.GONE
            binding.etDetail.isEnabled = false
            binding.rvPic.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                PictureSelectorUtils.picturePreview(
                    position,
                    mcheckData,
                    true
                )
            }

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only check mode fetches; the presenter answers through setData.
        if (intent.getStringExtra("type") == "check") {
            presenter.getData("${intent.getStringExtra("id")}")
        }
    }


    override fun onClick(v: View) {
        // When AntiShake.check returns true, the click is dropped.
        if (AntiShake.check(v)) {
            return
        }
        when (v) {
            binding.ivBack -> {
                finish()
            }

            binding.tvSubmit -> {
                // A report needs text or at least one picture; text with an empty grid is
                // accepted.
                if (binding.etDetail.text.toString().isEmpty()) {
                    if (mAdapter.data.size == 0) {
                        ToastUtils.show("请填写或者上传不良反应信息")
                        return
                    }
                }
                var list = arrayListOf<String?>()
                // Every picture must already carry its uploadPath, and a single pending upload
                // blocks the whole submit. For example, links a, b and c are joined as "a,b,c";
                // with no pictures the joined string is empty.
                for (item in 0 until mAdapter.data.size) {
                    if (mAdapter.data[item].uploadPath == null) {
                        ToastUtils.show("图片正在上传，请稍后")
                        return
                    }
                    list.add(mAdapter.data[item].uploadPath)
                }
                var pic = list.joinToString(",")
                StateBean.setState(2)
                // The "to" extra goes in as the userid argument; if the extra is absent, the
                // template turns it into the text "null".
                presenter.uploadReport(
                    binding.etDetail.text.toString(),
                    SPUtils.getInstance().getLong("user_id"),
                    "${intent.getStringExtra("to")}",
                    pic
                )
            }
        }
    }

    override fun upPhotoSuccess(v2FileUpBean: V2FileUpBean?, index: Int) {
        ToastUtils.show(R.string.upload_success)
        // The link goes to the picture the upload was started for, if it is still in the grid.
        val target = uploadTargets.remove(index)
        // Matching is by identity (===), not by equal content. If that exact object has left the
        // grid, at is -1 and the link is dropped.
        val at = mAdapter.data.indexOfFirst { it === target }
        if (at < 0) return
        // Writes the link when it is missing or differs, and treats a null bean as impossible
        // here.
        if (mAdapter.data[at].uploadPath == null || mAdapter.data[at].uploadPath != v2FileUpBean!!.link) {
            mAdapter.data[at].uploadPath = v2FileUpBean!!.link
        }
        isSupportCommit()
    }

    override fun setUpload(b: Boolean, msg: String) {
        ToastUtils.show(msg)
        // Only a successful submit closes the screen; on failure the toast shows and the form
        // stays filled.
        if (b) {
            finish()
        }
    }

    override fun setDataCase(msg: String) {

    }

    override fun setData(bean: ReportDetailBean?) {
        bean?.let {
            // An empty remark hides the text box entirely rather than showing it blank.
            if (it.remark.isEmpty()) {
                binding.etDetail.visibility = View.GONE
            } else {
                binding.etDetail.visibility = View.VISIBLE
                binding.etDetail.setText(it.remark)
            }
            if (!TextUtils.isEmpty(it.pictures)) {
                // Splits on commas and drops trailing empty pieces, so "a.jpg,b.jpg," gives two
                // paths. Each path is wrapped in a LocalMedia for the grid and for preview.
                var mpics = it.pictures.split(",".toRegex()).dropLastWhile { s -> s.isEmpty() }.toTypedArray()
                for (i in mpics.indices) {
                    var media = LocalMedia().apply {
                        path = mpics[i]
                    }
                    mcheckData.add(media)
                }
                adapter.setList(mcheckData)
            }
        }

    }


    override fun onItemClick(v: View?, position: Int) {
        binding.rvPic.isFocusable = true
        // Previews the add-mode grid, zooming from the tapped cell in rvPic.
        val previewZoomEffect = PictureSelector.create(this as AppCompatActivity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .setLanguage(-1)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(true, binding.rvPic as ViewGroup)
        previewZoomEffect.startActivityPreview(position, true, mAdapter.data)
    }

    override fun removeItemClick(v: View?, position: Int, lm: LocalMedia?) {
    }

    override fun openPicture() {
        // The current grid is passed as the already-chosen pictures, with at most 9.
        PictureSelectorUtils.selectPicture_bbs(9, mAdapter.data, false) { result ->
            var isMax = result.size == mAdapter.selectMax
            var itemCount = mAdapter.data.size
            val startItemPosition = 0
            mAdapter.notifyItemRangeRemoved(
                startItemPosition, if (isMax) itemCount + 1 else itemCount
            )
            mAdapter.data.clear()
            mAdapter.data.addAll(result)
            mAdapter.notifyItemRangeInserted(startItemPosition, result.size)
            var itemCount1 = mAdapter.data.size

            // Every picture in the new result starts its own upload, and each one gets a fresh
            // key.
            for (i in 0 until itemCount1) {
                var lm = result[i]
                var photo: String? = null
                // Chooses the upload file: cropped only gives cutPath, untouched gives realPath,
                // and any compressed picture gives compressPath.
                photo = if (lm.isCut() && !lm.isCompressed()) {
                    // 裁剪过
                    lm.cutPath
                } else if (!lm.isCut() && !lm.isCompressed()) {
                    // 原图
                    lm.realPath
                } else {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    lm.compressPath
                }
                photo?.let {
                    // Only existing regular files are uploaded. Any other picture keeps a null
                    // uploadPath, which then blocks submit.
                    if (File(it).isFile) {
                        val file = File(it)
                            // The target is stored before the call, so the callback finds it even
                            // if it returns at once.
                            uploadTargets[uploadSeq] = mAdapter.data[i]
                            presenter.upPhotoFile(file, uploadSeq++)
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
        if (intent.getStringExtra("type") == "add") {
            isSupportCommit()
        }
    }

    private fun isSupportCommit() {
        // Enables submit when there is any text or any picture, whatever the upload state; pending
        // uploads are checked on submit.
        if (mAdapter.data.size > 0 || binding.etDetail.text.length > 0) {
            binding.tvSubmit.setEnabled(true);
            binding.tvSubmit.isClickable = true;
            binding.tvSubmit.setBackgroundResource(R.drawable.chat_shape_30be9e_r10)
        } else {
            binding.tvSubmit.setEnabled(false);
            binding.tvSubmit.isClickable = false;
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_30be9e_r10)
        }
    }
}
