/*
 * Creates or edits a StudyPlan. The plan comes from the intent extra or is built as a default.
 * initView binds the word-count field, the plus/minus buttons and two date pickers so that they
 * write straight into that one plan object. The complete button checks the plan and then saves or
 * updates it through the ViewModel, and the delete button removes it. Whether the screen is in
 * create or edit mode is decided once, in initView, from the plan's end time.
 */
package com.sy.module_recite_russian_words

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.sy.module_recite_russian_words.databinding.ModuleReciteRussianWordsActivityAddplanBinding
import com.sy.module_recite_russian_words.db.dbsheet.StudyPlan
import com.sy.module_recite_russian_words.model.ReciteViewModel
import com.sy.module_recite_russian_words.model.ReciteViewModelFactory
import com.sy.module_recite_russian_words.recycler.hide
import com.sy.module_recite_russian_words.recycler.setOnFastClickListener
import com.sy.module_recite_russian_words.recycler.show
import com.sy.module_recite_russian_words.utils.TimeUtils
import com.sy.module_recite_russian_words.widget.DatePickView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 *This is AddEditPlanActivity file ===> 设置/添加学习计划
 */
class AddEditPlanActivity :
    BaseViewModelActivity2<ReciteViewModel, ModuleReciteRussianWordsActivityAddplanBinding>() {
    /**
     * Holds only year, month and day, so the labels never show the time of day stored in
     * startTime/endTime.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private var newPlan = true
    override fun createViewModel(): ReciteViewModel {
        val factory =
            ReciteViewModelFactory(application)
        // The factory hands the application to ReciteViewModel, and the provider scopes the
        // instance to this activity.
        return ViewModelProvider(this, factory)[ReciteViewModel::class.java]

    }

    override fun createViewBinding(): ModuleReciteRussianWordsActivityAddplanBinding {
        return ModuleReciteRussianWordsActivityAddplanBinding.inflate(layoutInflater)
    }
    /**
     * Lazy, so the intent is read on first use in initView. The default plan has 500 words, the
     * group name saved under current_group_name (with a fallback), a start of now and an end of 0.
     * That zero end is what makes it count as new.
     */
    private val plan: StudyPlan by lazy {
        intent?.getParcelableExtra(PLAN_TAG) ?: StudyPlan(
            500,
            MmkvUtils.get("current_group_name", "\u0430"),
            Calendar.getInstance().timeInMillis,
            0L
        )
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBarWhite(this, "#FA8065")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Mode follows endTime and not whether an extra was passed, so a passed plan whose end
        // time is 0 is also saved as new.
        newPlan = plan.endTime == 0L
        if (newPlan) {
            binding.btnDelete.hide()
        } else {
            binding.btnDelete.show()
        }
        binding.btnDelete.setOnFastClickListener {
            model.deletePlan(plan)
            ToastUtils.showShort("计划${plan.groupName}已删除")
            finish()
        }
        // Filled before the watcher is attached, so this initial text does not go through
        // afterTextChanged.
        binding.edtInputWordNum.setText(plan.wordNum.toString())
        binding.edtInputWordNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps plan.wordNum in step with every edit, and an empty field becomes 0.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    plan.wordNum = 0
                } else {
                    plan.wordNum = s.toString().toInt()
                }
            }

        })
        // Only the text is changed here, and the watcher then updates the plan: 500 becomes "501",
        // so wordNum is 501.
        binding.btnjia.setOnFastClickListener {
            binding.edtInputWordNum.setText((plan.wordNum + 1).toString())
        }
        binding.btnJian.setOnFastClickListener {
            // The minus button stops at 0, so it cannot push the count below zero.
            if (plan.wordNum == 0) {
                return@setOnFastClickListener
            }
            binding.edtInputWordNum.setText((plan.wordNum - 1).toString())
        }
        // One Calendar is shared by both labels. Each branch sets timeInMillis before TimeUtils
        // adjusts it, so the start value does not leak into the end label.
        val calendar = Calendar.getInstance()
        if (plan.startTime == 0L) {
            binding.btnStartTime.text = "暂未设置"
        } else {
            calendar.timeInMillis = plan.startTime
            TimeUtils.setDayTimeInStart(calendar)
            binding.btnStartTime.text = format.format(calendar.time)
        }
        if (plan.endTime == 0L) {
            binding.btnEndTime.text = "暂未设置"
        } else {
            calendar.timeInMillis = plan.endTime
            TimeUtils.setDayTimeInEnd(calendar)
            binding.btnEndTime.text = format.format(calendar.time)
        }

        // Showing one picker hides the other, so at most one is open after either button is
        // tapped.
        binding.btnStartTime.setOnFastClickListener {
            binding.startTimePick.show()
            binding.endTimePick.hide()
        }
        binding.btnEndTime.setOnFastClickListener {
            binding.startTimePick.hide()
            binding.endTimePick.show()
        }
        binding.startTimePick.setOnDatePickListener(object : DatePickView.OnDatePickListener {
            override fun onDateChange(year: Int, month: Int, day: Int) {
                LogUtils.d("开始时间选择" + year + "-" + month + "-" + day)
                val cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, year)
                // The code treats the picker month as 1-based, while Calendar.MONTH is 0-based, so
                // month 3 is set as 2. Other fields start from the current time until TimeUtils
                // adjusts them.
                cal.set(Calendar.MONTH, month - 1)
                cal.set(Calendar.DAY_OF_MONTH, day)
                TimeUtils.setDayTimeInStart(cal)
                plan.startTime = cal.timeInMillis
                binding.btnStartTime.text = format.format(cal.time)
            }

        })
        binding.endTimePick.setOnDatePickListener(object : DatePickView.OnDatePickListener {
            override fun onDateChange(year: Int, month: Int, day: Int) {
                LogUtils.d("结束时间选择" + year + "-" + month + "-" + day)
                val cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month - 1)
                cal.set(Calendar.DAY_OF_MONTH, day)
                TimeUtils.setDayTimeInEnd(cal)
                // Same month conversion as the start picker. The stored end time has been through
                // setDayTimeInEnd.
                plan.endTime = cal.timeInMillis
                binding.btnEndTime.text = format.format(cal.time)
            }

        })
        // Checks run in order, and the first one that fails shows its toast and leaves the plan
        // unsaved. Equal start and end times pass.
        binding.btnComplete.setOnFastClickListener {
            if (plan.wordNum == 0) {
                ToastUtils.showShort("请输入学习词量")
                return@setOnFastClickListener
            }
            if (plan.startTime == 0L) {
                ToastUtils.showShort("请输入开始时间")
                return@setOnFastClickListener
            }
            if (plan.endTime == 0L) {
                ToastUtils.showShort("请输入结束时间")
                return@setOnFastClickListener
            }
            if (plan.startTime > plan.endTime) {
                ToastUtils.showShort("结束时间不能小于开始时间")
                return@setOnFastClickListener
            }
            // newPlan was fixed in initView, so a default plan is inserted and a passed-in plan is
            // updated.
            if (newPlan) {
                model.savePlan(plan)
                ToastUtils.showShort("计划${plan.groupName}已保存")
                finish()
            } else {
                model.updatePlan(plan)
                ToastUtils.showShort("计划${plan.groupName}已更新")
                finish()
            }
        }

    }

    companion object {
        /**
         * The Intent extra key that start writes and the lazy plan reads.
         */
        val PLAN_TAG = "plan_tag"

        /**
         * @param plan 为空时进入创建模式；不为空时进入修改模式
         */
        @JvmStatic
        fun start(context: Context, plan: StudyPlan? = null) {
            // A null plan is still put as an extra, so getParcelableExtra returns null and the
            // lazy default is used, which is create mode.
            context.startActivity(Intent(context, AddEditPlanActivity::class.java).putExtra(PLAN_TAG, plan))
        }
    }
}
