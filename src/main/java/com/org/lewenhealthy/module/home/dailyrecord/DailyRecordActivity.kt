/*
 * Screen for writing a new daily record or viewing and deleting an existing one, chosen by the
 * "show" extra. In edit mode the user types into etDay, can insert text recognized from a picked
 * photo through the presenter's OCR upload, or dictate by holding ivSound, then submits the text
 * through the presenter. Dictation runs through RecordUtils and the speech SDK callbacks on this
 * class: a press calls doInit and startDialog, the SDK opens the recorder through
 * onNuiAudioStateChanged, pulls audio through onNuiNeedAudioData, and delivers the final text in
 * onNuiEventCallback, which inserts it at the cursor; releasing calls stop. Presenter outcomes
 * return through getPhotoOCR, getDailyRecord and getRemove. The workaround and recordUtils fields
 * are created in initView and later dereferenced with !!.
 */
package com.org.lewenhealthy.module.home.dailyrecord

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioRecord
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.org.lewenhealthy.R
import com.org.lewenhealthy.app.App
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityDailyRecordBinding
import com.org.lewenhealthy.model.RecordBean
import com.org.lewenhealthy.utils.DialogUtils
import com.org.lewenhealthy.utils.NewAndroidBug5497Workaround
import com.org.lewenhealthy.utils.RecordUtils
import com.org.lewenhealthy.utils.ToastUtils
import com.org.lewenhealthy.utils.image.AppImageLoader
import com.org.lewenhealthy.utils.picture.PictureSelectorUtils
import java.io.File

class DailyRecordActivity : BaseActivity<ActivityDailyRecordBinding>(), View.OnClickListener,
    View.OnTouchListener, INativeNuiCallback, DailyRecordContract.IView,
    TextWatcher {
    /**
     * Reassigned every time a confirmation dialog is built; the button lambdas dismiss whichever
     * dialog is current when they run.
     */
    lateinit var dialog_live: Dialog
    private lateinit var presenter: DailyRecordPresenter
    private var recordUtils: RecordUtils? = null
    /**
     * True puts the screen in read-only view mode, where tvSubmit becomes the delete button
     * instead of a save button.
     */
    private var show = false
    /**
     * Stopped while etDay has focus and restarted when focus leaves it.
     */
    private var workaround: NewAndroidBug5497Workaround? = null
    private val REQUEST_MICROPHONE = 1
    /**
     * File path of the last picked image, chosen from its cut, original or compressed version.
     */
    private var path = ""
    override fun getViewBinding(): ActivityDailyRecordBinding {
        return ActivityDailyRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        workaround = NewAndroidBug5497Workaround(this)
        presenter = DailyRecordPresenter(this, this)
        AppImageLoader.LoadImage(R.raw.record_loading, binding.ivLoading)
        recordUtils = RecordUtils()
        binding.ivBack.setOnClickListener(this)
        binding.ivScan.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.tvSubmit2.setOnClickListener(this)
        binding.tvDayTitle.setOnClickListener(this)
        binding.ivSound.setOnTouchListener(this)
        binding.etDay.addTextChangedListener(this)
        binding.etDay.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                workaround!!.stop()
            } else {
                workaround!!.start()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to edit mode when the extra is absent.
        show = intent.getBooleanExtra("show", false)
        if (show) {
            binding.tvSubmit.text = "删除"
            binding.tvSubmit.setTextColor(resources.getColor(R.color.gray_a0a6b1))
            binding.tvSubmit2.visibility = View.GONE
            // If the "record" extra is missing, toString() on the null value shows the text
            // "null".
            binding.tvShow.text = intent.getStringExtra("record").toString()
            binding.ivScan.visibility = View.GONE
            binding.ivSound.visibility = View.GONE
            binding.tvFontNum.visibility = View.GONE
            binding.clEdit.visibility = View.GONE
            binding.nsShow.visibility = View.VISIBLE
        } else {
            binding.clEdit.visibility = View.VISIBLE
            binding.nsShow.visibility = View.GONE
        }
    }


    override fun onClick(p0: View) {
        when (p0) {
            binding.ivBack -> {
                this.finish()
            }
            binding.ivScan -> {
                PictureSelectorUtils.selectPicture(
                    1,
                    null,
                    false
                ) { result ->
                    val media = result[0]
                    path = if (media.isCut && !media.isCompressed) {
                        // 裁剪过
                        media.getCutPath()
                    } else if (!media.isCut && !media.isCompressed) {
                        // 原图
                        media.getRealPath()
                    } else {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        media.getCompressPath()
                    }
                    // Type 0 is passed through; getPhotoOCR ignores the type it gets back.
                    presenter.upPhotoOCR(File(path), 0)
                }
            }
            binding.tvSubmit -> {
                // In view mode a confirmation dialog comes first, and removal of the "id" extra is
                // requested only from its confirm button.
                if (show) {
                    val view = LayoutInflater.from(App.currentActivity()).inflate(
                        R.layout.dialog_standard,
                        null
                    )
                    val dialog_title =
                        view.findViewById<View>(R.id.dialog_title) as TextView
                    val dialog_content =
                        view.findViewById<View>(R.id.dialog_content) as TextView
                    val tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView
                    val tv_sure = view.findViewById<View>(R.id.tv_sure) as TextView
                    dialog_title.text = "提示"
                    dialog_content.text = "是否删除该条日常记录"
                    tv_cancel.text = "取消"
                    tv_sure.text = "删除"
                    tv_sure.setTextColor(App.currentActivity().getColor(R.color.blue_296afc))
                    tv_cancel.setOnClickListener {
                        dialog_live.dismiss()
                    }
                    tv_sure.setOnClickListener {
                        dialog_live.dismiss()
                        presenter.getRemove(intent.getStringExtra("id").toString())
                    }
                    dialog_live = DialogUtils.initDialog_custom_2(App.currentActivity(), view)
                    dialog_live.show()
                } else {
                    // Only empty text is rejected; text made of spaces has a nonzero length and is
                    // submitted.
                    if (binding.etDay.text.length == 0) {
                        ToastUtils.show("请输入日常描述")
                        return
                    }
                    presenter.upDailyRecord(binding.etDay.text.toString())
                }
            }
            // Same save path as tvSubmit in edit mode; tvSubmit2 is hidden in view mode.
            binding.tvSubmit2 -> {
                if (binding.etDay.text.length == 0) {
                    ToastUtils.show("请输入日常描述")
                    return
                }
                presenter.upDailyRecord(binding.etDay.text.toString())
            }
            else -> {}
        }
    }

    override fun onTouch(p0: View, event: MotionEvent): Boolean {
        // Dictation works as press-and-hold: DOWN starts recognition and UP stops it.
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Without microphone permission, an explanation dialog is shown and the system request
            // is made only if the user taps allow; this press does not start recording.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val view = LayoutInflater.from(App.currentActivity()).inflate(
                    R.layout.dialog_standard,
                    null
                )
                val dialog_title =
                    view.findViewById<View>(R.id.dialog_title) as TextView
                val dialog_content =
                    view.findViewById<View>(R.id.dialog_content) as TextView
                val tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView
                val tv_sure = view.findViewById<View>(R.id.tv_sure) as TextView
                dialog_title.text = "提示"
                dialog_content.text =
                    "是否允许" + App.currentActivity()
                        .getString(R.string.app_name) + "app使用麦克风？此功能需要麦克风权限"
                tv_cancel.text = "禁止"
                tv_sure.text = "允许"
                tv_sure.setTextColor(App.currentActivity().getColor(R.color.blue_296afc))
                tv_cancel.setOnClickListener {
                    dialog_live.dismiss()
                }
                tv_sure.setOnClickListener {
                    dialog_live.dismiss()
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        REQUEST_MICROPHONE
                    )
                }
                dialog_live = DialogUtils.initDialog_custom_2(App.currentActivity(), view)
                dialog_live.show()
                binding.cvLoading.visibility = View.GONE
            } else {
                // Passes this activity as the SDK callback; the loading card is shown only when
                // initialization returns true.
                val init = recordUtils!!.doInit(this, this)
                if (init) {
                    binding.cvLoading.visibility = View.VISIBLE
                    recordUtils!!.startDialog(this)
                } else {
                    binding.cvLoading.visibility = View.GONE
                }
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            binding.cvLoading.visibility = View.GONE
            recordUtils!!.stop()
        }
        // Consuming every event is what keeps the gesture routed to this listener, so ACTION_UP
        // arrives.
        return true
    }


    override fun onNuiEventCallback(
        event: Constants.NuiEvent?,
        resultCode: Int,
        arg2: Int,
        kwsResult: KwsResult?,
        asrResult: AsrResult?
    ) {
        // 日志回调
        Log.i("Activity_lift", "event=$event resultCode=$resultCode")
        if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
            // 识别到最终的结果
            val size = binding.etDay.selectionStart
            val gson = Gson()
            // The final result is JSON whose recognized text sits at payload.result; with the
            // cursor at 5 and a 3-character result, the text goes in at 5 and the cursor moves to
            // 8.
            val bean = gson.fromJson(asrResult!!.asrResult, RecordBean::class.java)
            runOnUiThread {
                binding.etDay.text.insert(size, bean.payload.result)
                binding.etDay.setSelection(size + bean.payload.result.length)
            }

        } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            // ASR中间结果
            println(asrResult!!.asrResult)
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            binding.etDay.append("")
        } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
            binding.etDay.append("")
        } else if (event == Constants.NuiEvent.EVENT_DIALOG_EX) {
            Log.i("Activity_lift", "dialog extra message = " + asrResult!!.asrResult)
        }
    }


    /**
     * Pull callback for the SDK: returns the number of bytes the recorder read into buffer, or -1
     * when the recorder is not initialized.
     */
    override fun onNuiNeedAudioData(buffer: ByteArray?, len: Int): Int {
        if (recordUtils!!.mAudioRecorder.state != AudioRecord.STATE_INITIALIZED) {
            Log.e("Activity_lift", "audio recorder not init")
            return -1
        }
        return recordUtils!!.mAudioRecorder.read(buffer!!, 0, len)
    }

    /**
     * The SDK drives the recorder lifecycle: OPEN starts recording, CLOSE releases it, PAUSE stops
     * it; other states are only logged.
     */
    override fun onNuiAudioStateChanged(state: Constants.AudioState) {
        Log.i("Activity_lift", "onNuiAudioStateChanged")
        if (state == Constants.AudioState.STATE_OPEN) {
            Log.i("Activity_lift", "audio recorder start")
            recordUtils!!.mAudioRecorder.startRecording()
            Log.i("Activity_lift", "audio recorder start done")
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            Log.i("Activity_lift", "audio recorder close")
            recordUtils!!.mAudioRecorder.release()
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            Log.i("Activity_lift", "audio recorder pause")
            recordUtils!!.mAudioRecorder.stop()
        }
    }


    override fun onNuiAudioRMSChanged(volume: Float) {
    }

    override fun onNuiVprEventCallback(nuiVprEvent: Constants.NuiVprEvent?) {}


    /**
     * The recognized photo text goes in at the cursor or at the end, through appendTxt.
     */
    override fun getPhotoOCR(data: String, type: Int) {
        appendTxt(binding.etDay, data)
    }

    /**
     * On false nothing happens and the user stays on the screen with the text intact.
     */
    override fun getDailyRecord(b: Boolean) {
        if (b) {
            ToastUtils.show("保存成功")
            this.finish()
        }
    }

    override fun getRemove(b: Boolean) {
        if (b) {
            ToastUtils.show("删除成功")
            var intent = Intent()
            intent.putExtra("id", this.intent.getStringExtra("id"))
            // Hands the deleted record's id back to the caller with result code 2025.
            setResult(2025, intent)
            this.finish()
        }
    }

    /**
     * Inserts at the cursor only when the field is focused with a visible cursor, otherwise
     * appends at the end; with the cursor at 4 in "abcdefgh" and data "XY", the text becomes
     * "abcdXYefgh" and the cursor lands at 6, min() keeping it within the text length.
     */
    private fun appendTxt(et: EditText, data: String) {
        if (et.hasFocus() && et.isCursorVisible) {
            val start = et.getSelectionStart() //获取光标所在位置
            runOnUiThread {
                et.getText().insert(start, data)
                et.setSelection(Math.min(start + data.length, et.getText().length))
            }
        } else {
            et.append(data)
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        // Shows the current length against 1000, e.g. 12 characters gives "12/1000"; it only
        // displays the count.
        binding.tvFontNum.text = p0!!.length.toString() + "/1000"
    }
}
