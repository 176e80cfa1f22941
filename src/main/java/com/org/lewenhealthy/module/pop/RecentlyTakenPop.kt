/*
 * Popup for picking recently taken medicines from names stored through MedicineDatabase, adding
 * new names, and handing the checked names to an onResultsListener. Each showing rebuilds `list`
 * from the database and pre-checks names given through setSelectList, so that call must come
 * before show. The adapter reports edits through done() and checkbox changes through checked().
 * The footer adds blank rows and saves a pending one first. Code keeps `list` and `adapter.data`
 * in step by index, writing both on every change.
 */
package com.org.lewenhealthy.module.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.org.lewenhealthy.R
import com.org.lewenhealthy.entity.Medicine
import com.org.lewenhealthy.entity.MedicineDatabase
import com.org.lewenhealthy.model.RecentlyTakenBean
import com.org.lewenhealthy.module.adapter.RecentlyTakenAdapter
import com.org.lewenhealthy.utils.ToastUtils
import com.org.lewenhealthy.views.LinearSpaceItemDecoration
import razerdp.basepopup.BasePopupWindow

class RecentlyTakenPop(
    context: Context,
    var db: MedicineDatabase
) :
    BasePopupWindow(context), View.OnClickListener ,
    RecentlyTakenAdapter.onDoneListener{
    private lateinit var rv: RecyclerView
    private lateinit var tvDismiss:TextView
    private lateinit var tvSubmit:TextView
    private lateinit var tv_title:TextView
    /**
     * Footer view, matched in onClick to tell footer taps apart.
     */
    lateinit var view:View
    /**
     * Rows of the current showing, rebuilt in onShowing; the same index in `list` and
     * `adapter.data` is the same row.
     */
    val list = ArrayList<RecentlyTakenBean>()
    /**
     * Replaced by reference, not copied; only read in onShowing.
     */
    var selectMedicineList: ArrayList<String> = arrayListOf()
    fun setSelectList(selectList: ArrayList<String>) {
        selectMedicineList = selectList
    }

    /**
     * Submit does nothing while this is null.
     */
    private var lisetner: onResultsListener?= null
    fun setOnResultListener(lisetner: onResultsListener){
        this.lisetner = lisetner
    }

    val adapter: RecentlyTakenAdapter by lazy {
        RecentlyTakenAdapter(arrayListOf())
    }

    init {
        setOutSideDismiss(false)
        setContentView(R.layout.pop_recently_taken)
        rv = findViewById(R.id.rv_recently)
        tv_title = findViewById(R.id.tv_title)
        tvDismiss = findViewById(R.id.tv_dismiss)
        tvSubmit = findViewById(R.id.tv_submit)
        tvDismiss.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
        tv_title.setOnClickListener(this)
        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(
            LinearSpaceItemDecoration(
                ConvertUtils.dp2px(8f)
            )
        )
        rv.adapter = adapter
        adapter.setOnDoneListener(this)
        // Submit starts disabled until checked() sees a selected row.
        tvSubmit.isEnabled = false
        tvSubmit.setTextColor(context.resources.getColor(R.color.gray_dadbdf))
        // Adds the footer only once, so its taps reach onClick through `view`.
        if (!adapter.hasFooterLayout()) {
             view = LayoutInflater.from(context).inflate(R.layout.foot_recently, null)
            adapter.addFooterView(view)
            view.setOnClickListener(this)
        }
    }

    /**
     * Runs on every showing, so unsaved blank rows from a past showing are dropped. Example: the
     * database has A and B and the selected names are B and C; rows become A, B (checked), then C,
     * which is also inserted.
     */
    override fun onShowing() {

        list.clear()
        list.addAll(getDBResults())
        // Every row whose name matches is checked, duplicates included.
        if (selectMedicineList.size>0){
            list.forEach { bean->
                selectMedicineList.forEach { seleName ->
                    if (bean.name == seleName){
                        bean.select =true
                    }
                }
            }
        }
        // Selected names missing from the database are stored and appended
        val newList = selectMedicineList.filter { seleName ->
            list.none {
                seleName == it.name
            }
        }.map { RecentlyTakenBean(it,false,false)}


        // Inserting here means the next showing reads these names from the database.
        newList.forEach {
            db.medicineDao().insertDataOne(Medicine(it.name))
        }
        list.addAll(newList)
        adapter.setList(list)
    }

    /**
     * Gives an empty list when the DAO returns null or nothing, and every row starts unchecked.
     */
    fun getDBResults(): ArrayList<RecentlyTakenBean> {
        var list=ArrayList<RecentlyTakenBean>()
        if (db.medicineDao().getMedicines()!=null&&db.medicineDao().getMedicines().size!=0){
            for (item in db.medicineDao().getMedicines()) {
                list.add(RecentlyTakenBean(item.medicine_name,false,false))
            }
        }
        return list
    }

    override fun onClick(v: View) {
        if (v==tv_title){
            // Clears the stored table only; rows on screen stay until the next showing.
            db.medicineDao().deleteTableData()
        } else if (v==tvDismiss){
            dismiss()
        }else if (v==tvSubmit){
            if (lisetner!=null){
                var list = ArrayList<String>()
                adapter.data.filter {  it.select}.forEach {
                    bean -> list.add(bean.name)
                }
                // With nothing checked, a toast asks for a selection and the popup stays open.
                if (list.size==0){
                    ToastUtils.show("请选择最近服用药物")
                    return
                }
                lisetner?.result(list)
                dismiss()
            }
        }else if (v==view){
            // Refuses a new row while the last row is still blank.
            if(list.size>0&&adapter.data.last().name.isEmpty()){
                ToastUtils.show("请先添加空白项")
                return
            }
            // A pending last row with a typed name is saved before the new blank row is added.
            if (adapter.data!=null&&adapter.data.size>0&&adapter.data[adapter.data.size-1].name.isNotEmpty()&&adapter.data[adapter.data.size-1].status){
                // Names of rows already saved, used to reject a repeat.
                val oldList = ArrayList<String>()
                list.forEach {
                    if (!it.status) oldList.add(it.name)
                }
                // A repeat name shows a toast and adds no new row.
                if (list[adapter.data.size- 1].status &&oldList.contains(adapter.data[adapter.data.size-1].name)) {
                    ToastUtils.show("该药品已存在，请添加新药品")
                    return
                }
                db.medicineDao().insertDataOne(Medicine(adapter.data.last().name))
                list[adapter.data.size - 1].name = adapter.data.last().name
                list[adapter.data.size - 1].select = false
                list[adapter.data.size - 1].status = false
                adapter.data[adapter.data.size-1].name = adapter.data.last().name
                adapter.data[adapter.data.size-1].select = false
                adapter.data[adapter.data.size-1].status = false
                adapter.notifyItemChanged(adapter.data.size-1)
                KeyboardUtils.hideSoftInput(tv_title)
            }
            // Adds a blank row with its third flag true. Example: rows A (saved) and X (pending)
            // become A, X (saved), then a blank row.
            list.add(RecentlyTakenBean("",false,true))
            adapter.addData(RecentlyTakenBean("",false,true))
            }
        }


    /**
     * Adapter callback when editing ends at `position`; empty text is ignored.
     */
    override fun done(v: EditText, str: String, position: Int) {
        if (str.isNotEmpty()){
            val oldList = ArrayList<String>()
            list.forEach {
                if (!it.status) oldList.add(it.name)
            }
            // Rejects when the last row is pending and its name is already saved.
            if (list[adapter.data.size- 1].status &&oldList.contains(adapter.data[adapter.data.size-1].name)) {
                ToastUtils.show("该药品已存在，请添加新药品")
                return
            }
            // Saves the text and marks the row at `position` saved and unchecked in both lists.
            db.medicineDao().insertDataOne(Medicine(str))
            list[position].name = str
            list[position].select = false
            list[position].status = false
            adapter.data[position].name = str
            adapter.data[position].select = false
            adapter.data[position].status = false
            adapter.notifyItemChanged(position)
            KeyboardUtils.hideSoftInput(tv_title)
        }
    }

    /**
     * Turns submit on when any row is checked and off otherwise, changing its color.
     */
    override fun checked() {
        if(adapter.data.any { it.select }){
            tvSubmit.isEnabled = true
            tvSubmit.setTextColor(context.getResources().getColor(R.color.color_30be9e))
        }else{
            tvSubmit.isEnabled = false
            tvSubmit.setTextColor(context.getResources().getColor(R.color.blue_576b9f))
        }
    }

    /**
     * Gets the names of checked rows in adapter order.
     */
    interface onResultsListener{
        fun result(str:ArrayList<String>)
    }
}
