/*
 * Screen for creating or editing a medication reminder. It collects medicine names, a time of day
 * and a set of weekdays, then hands them to RemindSettingPresenter. Launch extras drive it:
 * "status" picks add or update mode, "id" names the record, and "time", "medicine" and "times"
 * preload the fields. The strList, timeList and time fields hold the current choices, and the
 * popup and SelectCycleActivity replace them through result and onActivityResult. The presenter
 * answers through setStatus, which closes the screen on success.
 */
package com.org.lewenhealthy.module.mine.remind

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.room.Room
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.gyf.immersionbar.ImmersionBar
import com.org.lewenhealthy.R
import com.org.lewenhealthy.base.BaseActivity
import com.org.lewenhealthy.databinding.ActivityRemindSettingBinding
import com.org.lewenhealthy.entity.MedicineDatabase
import com.org.lewenhealthy.module.mine.cycle.SelectCycleActivity
import com.org.lewenhealthy.module.pop.RecentlyTakenPop
import com.org.lewenhealthy.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RemindSettingActivity : BaseActivity<ActivityRemindSettingBinding>(), View.OnClickListener, RecentlyTakenPop.onResultsListener, RemindSettingContract.IView {
    var pop: RecentlyTakenPop? = null
    /**
     * Assigned in initView, so creating the popup on a medicine tap depends on initView having run
     * first.
     */
    lateinit var db: MedicineDatabase
    var presenter: RemindSettingPresenter? = null
    val strList = ArrayList<String>()
    /**
     * Chosen weekday labels. An empty list is only accepted on submit while the every-day label is
     * shown, and is then filled with all seven days.
     */
    var timeList: ArrayList<String> = ArrayList()
    /**
     * Reminder time as HH:mm, for example "08:05", sent unchanged to the presenter.
     */
    var time = ""

    override fun getViewBinding(): ActivityRemindSettingBinding =
        ActivityRemindSettingBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.gray_f5f6f7)
            .init()
        presenter = RemindSettingPresenter(this)
        db =
            Room.databaseBuilder(this, MedicineDatabase::class.java, "app_database")
                .allowMainThreadQueries().build()
        // Only edit mode, which has an id, offers deletion; "add" hides the delete button.
        if (intent.getStringExtra("status") == "add") {
            binding.tvDelete.visibility = View.GONE
        } else {
            binding.tvDelete.visibility = View.VISIBLE
        }
        binding.tlHour.hourLabelView.setTextColor(resources.getColor(R.color.gray_0d1633))
        binding.ivBack.setOnClickListener(this)
        binding.clMedicine.setOnClickListener(this)
        binding.clDay.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        // A missing extra becomes the text "null" through toString, so both that and an empty
        // string fall back to the current clock time.
        time = if (intent.getStringExtra("time").toString() == "null" || intent.getStringExtra("time").toString().isEmpty()) {
            getCurrentTimeFormatted()
        } else {
            intent.getStringExtra("time").toString()
        }
        // Presets the wheel only when a time was passed, which must be in H:mm form; "08:30"
        // splits into hour 8 and minute 30.
        if (intent.getStringExtra("time") != null && intent.getStringExtra("time").toString()!="null"){
            val timeEntity = TimeEntity()
            timeEntity.hour = intent.getStringExtra("time")!!.split(":")[0].toInt()
            timeEntity.minute = intent.getStringExtra("time")!!.split(":")[1].toInt()
            binding.tlHour.defaultValue  = timeEntity
        }
        // Store the picked time zero-padded as HH:mm
        binding.tlHour.setOnTimeSelectedListener { hour, minute, second ->
            time = "${if(hour < 10) "0"+hour else hour}:${if(minute < 10) "0"+minute else minute}"
        }
    }


    /**
     * Formats the current local time on a 24-hour clock, so 9:05 pm gives "21:05".
     */
    fun getCurrentTimeFormatted(): String {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        return sdf.format(calendar.time)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The "medicine" extra is required, and the !! throws if it is absent.
        strList.addAll(intent.getStringArrayListExtra("medicine")!!)
        binding.tvMedicine.text = strList.joinToString(",")
        if (intent.getStringArrayListExtra("times") != null) {
            timeList.clear()
            timeList = intent.getStringArrayListExtra("times")!!
            // Exactly seven entries are shown as the every-day label. Fewer entries are
            // comma-joined, such as "周一,周三".
            if (timeList.size == 7) {
                binding.tvDay.text = "每天"
            } else {
                binding.tvDay.text = timeList.joinToString(",")
            }
        } else {
            binding.tvDay.text = "每天"
        }
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.clMedicine) {
            if (pop == null) {
                pop = RecentlyTakenPop(this, db)
            }
            pop!!.setSelectList(strList)
            pop!!.setOnResultListener(this)
            pop!!.showPopupWindow()
        } else if (v == binding.clDay) {
            val intent = Intent(this, SelectCycleActivity::class.java)
            intent.putExtra("time", binding.tvDay.text.toString())
            // Request code 0 is the code onActivityResult checks for the returned cycle.
            startActivityForResult(intent, 0)
        } else if (v == binding.tvSubmit) {
            // Submitting needs either some picked days or the every-day label. That label is
            // expanded into the seven weekday names, so the presenter always gets explicit days.
            if (timeList.size == 0 && binding.tvDay.text != "每天") {
                ToastUtils.show("请选择提醒周期")
                return
            } else if (binding.tvDay.text == "每天") {
                timeList.clear()
                timeList.addAll(arrayListOf("周一","周二","周三","周四","周五","周六","周日"))
            }
            // The "status" extra set at launch, not the form contents, decides whether the record
            // is created or updated.
            if (intent.getStringExtra("status") == "add") {
                presenter!!.addRemind(strList.toTypedArray(), time,timeList.toTypedArray())
            } else {
                presenter!!.updateRemind(
                    intent.getStringExtra("id").toString(),
                    strList.toTypedArray(),
                    time,
                    timeList.toTypedArray()
                )
            }
        } else if (v == binding.tvDelete) {
            presenter!!.delete(intent.getStringExtra("id").toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) {
            timeList.clear()
            // The returned list replaces timeList entirely, so earlier choices are dropped.
            timeList = data!!.getStringArrayListExtra("times")!!
            if (timeList.size == 7) {
                binding.tvDay.text = "每天"
            } else {
                binding.tvDay.text = timeList.joinToString(",")
            }
        }
    }

    /**
     * Popup callback: the returned selection replaces the medicine list and its label.
     */
    override fun result(list: ArrayList<String>) {
        strList.clear()
        strList.addAll(list)
        binding.tvMedicine.text = strList.joinToString(",")
    }

    /**
     * On success the screen closes. Otherwise the presenter's message is shown and the form stays
     * open for another try.
     */
    override fun setStatus(status: Boolean, msg: String) {
        if (status) {
            ToastUtils.show("操作成功")
            finish()
        } else {
            ToastUtils.show(msg)
        }
    }
}
