/*
 * Lays out a date picker as three horizontal RecyclerView strips for year, month and day, each
 * with a PagerSnapHelper, previous/next buttons and tap-to-select items. The chosen date lives in
 * currentYear, currentMonth and currentDay: taps, buttons and finished drags write these fields,
 * then repaint the old and new cells with notifyItemChanged so onBindView re-colours them. A year
 * or month change also rebuilds the day strip through updateDayList. Each list is padded with a -1
 * entry at both ends, so the first and last real values still have a cell on each side. A per-list
 * click flag raised before each programmatic scroll makes the scroll listener skip the callback
 * that scroll causes.
 */
package com.sy.module_recite_russian_words.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.sy.module_recite_russian_words.databinding.ModuleReciteRussianWordsDatePickBinding
import com.sy.module_recite_russian_words.databinding.ModuleReciteRussianWordsItemDatePickBinding
import com.sy.module_recite_russian_words.recycler.ViewBindAdapter
import com.sy.module_recite_russian_words.recycler.bindAdapter
import com.sy.module_recite_russian_words.recycler.setOnFastClickListener
import com.sy.module_recite_russian_words.utils.TimeUtils
import java.util.Calendar

/**
 * 自定义时间选择器
 */
class DatePickView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this view as parent puts the picker layout inside this ConstraintLayout;
     * every strip and button below is reached through it.
     */
    private var binding =
        ModuleReciteRussianWordsDatePickBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    //年集合
    private val yearList: ArrayList<Int> by lazy {
        // Built as 1990 through 2100 plus a -1 at each end, 113 entries: index 1 holds 1990 and
        // index 111 (size - 2) holds 2100, the two bounds the year arrow buttons test.
        ArrayList<Int>().apply {
            for (i in 1990..2100) {
                this.add(i)
            }
            this.add(0, -1)
            this.add(this.size, -1)
        }
    }

    //月集合
    private val monthList: ArrayList<Int> by lazy {
        // Ends up as [-1, 1..12, -1], 14 entries, so January sits at index 1 and December at index
        // 12 (size - 2).
        ArrayList<Int>().apply {
            for (i in 1..12) {
                this.add(i)
            }
            this.add(0, -1)
            this.add(this.size, -1)
        }
    }

    //天集合
    private val dayList: ArrayList<Int> by lazy { ArrayList<Int>() }

    /**
     * The selected date; month is 1–12, not Calendar's 0-based value. onBindView compares against
     * these fields, so after changing one, both the old and the new position must be notified for
     * the highlight to move.
     */
    private var currentYear: Int = 0
    private var currentMonth: Int = 0
    private var currentDay: Int = 0

    /**
     * Assigned only inside the matching init*Adapter call, so nothing may touch them before that
     * call in init has run.
     */
    private lateinit var yearAdapter: ViewBindAdapter<Int, ModuleReciteRussianWordsItemDatePickBinding>
    private lateinit var monthAdapter: ViewBindAdapter<Int, ModuleReciteRussianWordsItemDatePickBinding>
    private lateinit var dayAdapter: ViewBindAdapter<Int, ModuleReciteRussianWordsItemDatePickBinding>

    //点击后跳过下一次滚动回调的标记
    private var isYearClick: Boolean = true
    /**
     * All three start true, so the first onScrolled of each list, such as one following the
     * initial scrollToPosition, is skipped rather than read as a user drag.
     */
    private var isMonthClick: Boolean = true
    private var isDayClick: Boolean = true

    /**
     * One snap helper per strip makes a drag settle on a single item; onScrolled also asks it
     * which position that would be.
     */
    private val yearPagerSnapHelper = PagerSnapHelper()
    private val monthPagerSnapHelper = PagerSnapHelper()
    private val dayPagerSnapHelper = PagerSnapHelper()

    //日期变化监听
    private var mOnDatePickListener: OnDatePickListener? = null

    /**
     * Order matters: the adapters' initial scroll reads the current date, and updateDayList
     * notifies dayAdapter, so it must come after initDayAdapter. No listener is set yet, so its
     * callback at the end does nothing here.
     */
    init {
        initCurrentDate()
        initYearAdapter()
        initMonthAdapter()
        initDayAdapter()
        updateDayList()

        //年
        binding.btnYearPre.setOnFastClickListener {
            // Raised before the scroll below so the scroll listener drops the callback it
            // produces.
            isYearClick = true
            LogUtils.d("点击上一年${currentYear - 1}" + " 当前值${currentYear}")
            val position = yearList.indexOf(currentYear)
            // Index 1 is 1990, the first real year; index 0 is padding, so the button does nothing
            // there.
            if (position == 1) {
                return@setOnFastClickListener
            } else {
                currentYear -= 1
                // Both cells are rebound: the old one loses the white highlight, the new one gets
                // it.
                yearAdapter.notifyItemChanged(position)
                yearAdapter.notifyItemChanged(yearList.indexOf(currentYear))
                // Scrolls to the neighbour on the side of travel so it comes into view beyond the
                // new value. Example: 2024 (index 35) back to 2023 (index 34) gives 35 > 34, so
                // position 33 is scrolled to.
                binding.rclYear
                    .scrollToPosition(
                        if (position < yearList.indexOf(currentYear))
                            yearList.indexOf(currentYear) + 1
                        else
                            yearList.indexOf(currentYear) - 1
                    )
                // February's length depends on the year, so the day strip is rebuilt;
                // updateDayList also clamps the day and calls the listener.
                updateDayList()
            }
        }
        binding.btnYearNext.setOnFastClickListener {
            isYearClick = true
            LogUtils.d("点击下一年${currentYear + 1}" + " 当前值${currentYear}")
            val position = yearList.indexOf(currentYear)
            // size - 2 is index 111, i.e. 2100, the last real year.
            if (position == yearList.size - 2) {
                return@setOnFastClickListener
            } else {
                currentYear += 1
                yearAdapter.notifyItemChanged(position)
                yearAdapter.notifyItemChanged(yearList.indexOf(currentYear))
                binding.rclYear
                    .scrollToPosition(
                        if (position < yearList.indexOf(currentYear))
                            yearList.indexOf(currentYear) + 1
                        else
                            yearList.indexOf(currentYear) - 1
                    )
                updateDayList()
            }
        }

        //月
        binding.btnMonthPre.setOnFastClickListener {
            isMonthClick = true
            LogUtils.d("点击上一月${currentMonth - 1}" + " 当前值${currentMonth}")
            val position = monthList.indexOf(currentMonth)
            // Index 1 is January; going earlier does not wrap into the previous year.
            if (position == 1) {
                return@setOnFastClickListener
            } else {
                currentMonth -= 1
                monthAdapter.notifyItemChanged(position)
                monthAdapter.notifyItemChanged(monthList.indexOf(currentMonth))
                binding.rclMonth
                    .scrollToPosition(
                        if (position < monthList.indexOf(currentMonth))
                            monthList.indexOf(currentMonth) + 1
                        else
                            monthList.indexOf(currentMonth) - 1
                    )
                updateDayList()
            }
        }
        binding.btnMonthNext.setOnFastClickListener {
            isMonthClick = true
            LogUtils.d("点击下一月${currentMonth + 1}" + " 当前值${currentMonth}")
            val position = monthList.indexOf(currentMonth)
            // size - 2 is index 12, December; there is no wrap into the next year.
            if (position == monthList.size - 2) {
                return@setOnFastClickListener
            } else {
                currentMonth += 1
                monthAdapter.notifyItemChanged(position)
                monthAdapter.notifyItemChanged(monthList.indexOf(currentMonth))
                binding.rclMonth
                    .scrollToPosition(
                        if (position < monthList.indexOf(currentMonth))
                            monthList.indexOf(currentMonth) + 1
                        else
                            monthList.indexOf(currentMonth) - 1
                    )
                // A new month can have a different length, e.g. 31 to 30 days, so the days are
                // rebuilt and the day clamped.
                updateDayList()
            }
        }

        //天
        binding.btnDayPre.setOnFastClickListener {
            isDayClick = true
            LogUtils.d("点击上一天${currentDay - 1}" + " 当前值${currentDay}")
            // dayList is rebuilt per month by updateDayList, so index 1 is always day 1 and size -
            // 2 the month's last day.
            val position = dayList.indexOf(currentDay)
            if (position == 1) {
                return@setOnFastClickListener
            } else {
                currentDay -= 1
                dayAdapter.notifyItemChanged(position)
                dayAdapter.notifyItemChanged(dayList.indexOf(currentDay))
                binding.rclDay
                    .scrollToPosition(
                        if (position < dayList.indexOf(currentDay))
                            dayList.indexOf(currentDay) + 1
                        else
                            dayList.indexOf(currentDay) - 1
                    )
                // The month length is unchanged, so the listener is called directly instead of
                // rebuilding the days.
                mOnDatePickListener?.onDateChange(currentYear, currentMonth, currentDay)
            }
        }
        binding.btnDayNext.setOnFastClickListener {
            isDayClick = true
            LogUtils.d("点击下一天${currentDay + 1}" + " 当前值${currentDay}")
            val position = dayList.indexOf(currentDay)
            // Example: in a 30-day month dayList has 32 entries, so index 30 (day 30) is the last
            // reachable one.
            if (position == dayList.size - 2) {
                return@setOnFastClickListener
            } else {
                currentDay += 1
                dayAdapter.notifyItemChanged(position)
                dayAdapter.notifyItemChanged(dayList.indexOf(currentDay))
                binding.rclDay
                    .scrollToPosition(
                        if (position < dayList.indexOf(currentDay))
                            dayList.indexOf(currentDay) + 1
                        else
                            dayList.indexOf(currentDay) - 1
                    )
                mOnDatePickListener?.onDateChange(currentYear, currentMonth, currentDay)
            }
        }
    }

    /**
     * 初始化天列表
     */
    private fun initDayAdapter() {
        // The snap helper is attached to the same RecyclerView that the adapter and scroll
        // listener below use.
        dayPagerSnapHelper.attachToRecyclerView(binding.rclDay)
        val rclDay = binding.rclDay
        // dataList is dayList, which stays empty until updateDayList fills it and calls
        // notifyDataSetChanged on this adapter.
        dayAdapter = rclDay.bindAdapter<Int, ModuleReciteRussianWordsItemDatePickBinding> {
            dataList = dayList
            layoutManger = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A -1 padding cell gets placeholder text drawn in fully transparent colour (alpha
            // 00), so nothing shows there; real values are white when selected and light blue
            // otherwise.
            onBindView { binding, t, position ->
                binding.tvName.text =
                    if (t == -1)
                        "0000"
                    else
                        t.toString()
                if (t == -1)
                    binding.tvName.setTextColor(Color.parseColor("#00FFFFFF"))
                else {
                    if (t == currentDay)
                        binding.tvName.setTextColor(Color.parseColor("#FFFFFF"))
                    else
                        binding.tvName.setTextColor(Color.parseColor("#87C0FF"))
                }

            }
            onItemClick { binding, t, position ->
                isDayClick = true
                LogUtils.d("点击天${t}" + "  当前值${currentDay}")
                // Taps on padding or on the already selected day change nothing and call no
                // listener.
                if (t == -1 || t == currentDay) {
                    return@onItemClick
                } else {
                    val itemPosition = dayList.indexOf(currentDay)//原地选中的值位置
                    currentDay = t//当前选中的天数
                    dayAdapter.notifyItemChanged(itemPosition)
                    dayAdapter.notifyItemChanged(dayList.indexOf(currentDay))
                    this@DatePickView.binding.rclDay
                        .scrollToPosition(
                            if (itemPosition < dayList.indexOf(currentDay))
                                dayList.indexOf(currentDay) + 1
                            else
                                dayList.indexOf(currentDay) - 1
                        )
                    mOnDatePickListener?.onDateChange(currentYear, currentMonth, currentDay)
                }
            }
        }
        binding.rclDay
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // One programmatic scroll is absorbed per raised flag; the flag is lowered
                    // here so the next callback is read normally.
                    if (isDayClick) {
                        isDayClick = false
                        return
                    }
                    // Passes the scroll deltas as the velocity arguments, and the returned
                    // position indexes dayList to find the value the strip is settling on.
                    val targetSnapPosition = dayPagerSnapHelper.findTargetSnapPosition(
                        binding.rclDay.layoutManager,
                        dx,
                        dy
                    )
                    val currentTimeD = dayList[targetSnapPosition]
                    LogUtils.d("滚动获取的天${currentTimeD}" + " 当前值${currentDay}")
                    // Landing on padding leaves the selection as is, so an end of the list can
                    // never become the date.
                    if (currentTimeD == -1 || currentTimeD == currentDay) {
                        return
                    } else {
                        val itemPosition = dayList.indexOf(currentDay)//原地选中的值位置
                        // During a snap animation nothing is taken yet: a later callback records
                        // the value together with its highlight and the listener call.
                        val smooth = binding.rclDay.layoutManager?.isSmoothScrolling ?: false
                        if (smooth) {
                            return
                        }
                        // Only the highlight and the listener change here; the snap helper
                        // positions the strip, so no scrollToPosition is needed.
                        currentDay = currentTimeD//当前选中的天数
                        dayAdapter.notifyItemChanged(itemPosition)
                        dayAdapter.notifyItemChanged(dayList.indexOf(currentTimeD))
                        mOnDatePickListener?.onDateChange(currentYear, currentMonth, currentDay)
                    }
                }
            })
    }

    /**
     * 初始化月列表
     */
    private fun initMonthAdapter() {
        monthPagerSnapHelper.attachToRecyclerView(binding.rclMonth)
        val rclMonth = binding.rclMonth
        monthAdapter = rclMonth.bindAdapter<Int, ModuleReciteRussianWordsItemDatePickBinding> {
            dataList = monthList
            layoutManger = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Same colouring rule as the day strip; the month label text comes from
            // TimeUtils.getMonth.
            onBindView { binding, t, position ->
                binding.tvName.text =
                    if (t == -1)
                        "0000"
                    else
                        TimeUtils.getMonth(t)
                if (t == -1)
                    binding.tvName.setTextColor(Color.parseColor("#00FFFFFF"))
                else {
                    if (t == currentMonth)
                        binding.tvName.setTextColor(Color.parseColor("#FFFFFF"))
                    else
                        binding.tvName.setTextColor(Color.parseColor("#87C0FF"))
                }

            }
            // Tapping a month repaints and scrolls like the day strip, then rebuilds the days
            // instead of calling the listener directly.
            onItemClick { binding, t, position ->
                isMonthClick = true
                LogUtils.d("点击月${t}" + "  当前值${currentMonth}")
                if (t == -1 || t == currentMonth) {
                    return@onItemClick
                } else {
                    val itemPosition = monthList.indexOf(currentMonth)//原地选中的值位置
                    currentMonth = t//当前选中的月份
                    monthAdapter.notifyItemChanged(itemPosition)
                    monthAdapter.notifyItemChanged(monthList.indexOf(currentMonth))
                    this@DatePickView.binding.rclMonth
                        .scrollToPosition(
                            if (itemPosition < monthList.indexOf(currentMonth))
                                monthList.indexOf(currentMonth) + 1
                            else
                                monthList.indexOf(currentMonth) - 1
                        )
                    updateDayList()
                }
            }
        }
        binding.rclMonth
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (isMonthClick) {
                        isMonthClick = false
                        return
                    }
                    val targetSnapPosition = monthPagerSnapHelper.findTargetSnapPosition(
                        binding.rclMonth.layoutManager,
                        dx,
                        dy
                    )
                    val currentTimeM = monthList[targetSnapPosition]
                    LogUtils.d("滚动获取的月${currentTimeM}" + " 当前值${currentMonth}")
                    // Padding or an unchanged value is ignored; a settle during a snap animation
                    // is deferred by the isSmoothScrolling check below, as in the day strip.
                    if (currentTimeM == -1 || currentTimeM == currentMonth) {
                        return
                    } else {
                        val itemPosition = monthList.indexOf(currentMonth)//原地选中的值位置
                        val smooth = binding.rclMonth.layoutManager?.isSmoothScrolling ?: false
                        if (smooth) {
                            return
                        }
                        currentMonth = currentTimeM//当前选中的月份
                        monthAdapter.notifyItemChanged(itemPosition)
                        monthAdapter.notifyItemChanged(monthList.indexOf(currentTimeM))
                        updateDayList()
                    }
                }
            })
        // Brings the entry before the selected month into view as the opening position; e.g. March
        // sits at index 3, so position 2 is used.
        binding.rclMonth.scrollToPosition(monthList.indexOf(currentMonth) - 1)
    }

    /**
     * 初始化年列表
     */
    private fun initYearAdapter() {
        yearPagerSnapHelper.attachToRecyclerView(binding.rclYear)
        val rclYear = binding.rclYear
        yearAdapter = rclYear.bindAdapter<Int, ModuleReciteRussianWordsItemDatePickBinding> {
            dataList = yearList
            layoutManger = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            onBindView { binding, t, position ->
                binding.tvName.text =
                    if (t == -1)
                        "0000"
                    else
                        t.toString()
                if (t == -1)
                    binding.tvName.setTextColor(Color.parseColor("#00FFFFFF"))
                else {
                    if (t == currentYear)
                        binding.tvName.setTextColor(Color.parseColor("#FFFFFF"))
                    else
                        binding.tvName.setTextColor(Color.parseColor("#87C0FF"))
                }

            }
            // Tapping a year works like the month strip: highlight moves, the strip scrolls and
            // the days are rebuilt for the new year.
            onItemClick { binding, t, position ->
                isYearClick = true
                LogUtils.d("点击年${t}" + "  当前值${currentYear}")
                if (t == -1 || t == currentYear) {
                    return@onItemClick
                } else {
                    val itemPosition = yearList.indexOf(currentYear)//原地选中的值位置
                    currentYear = t//当前选中的年份
                    yearAdapter.notifyItemChanged(itemPosition)
                    yearAdapter.notifyItemChanged(yearList.indexOf(currentYear))
                    this@DatePickView.binding.rclYear
                        .scrollToPosition(
                            if (itemPosition < yearList.indexOf(currentYear))
                                yearList.indexOf(currentYear) + 1
                            else
                                yearList.indexOf(currentYear) - 1
                        )
                    updateDayList()
                }
            }
        }
        binding.rclYear
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Same skip-one-callback rule as the other strips, using the year flag.
                    if (isYearClick) {
                        isYearClick = false
                        return
                    }
                    val targetSnapPosition = yearPagerSnapHelper.findTargetSnapPosition(
                        binding.rclYear.layoutManager,
                        dx,
                        dy
                    )
                    val currentTimeY = yearList[targetSnapPosition]
                    LogUtils.d("滚动获取的年${currentTimeY}" + " 当前值${currentYear}")
                    if (currentTimeY == -1 || currentTimeY == currentYear) {
                        return
                    } else {
                        val itemPosition = yearList.indexOf(currentYear)//原地选中的值位置
                        val smooth = binding.rclYear.layoutManager?.isSmoothScrolling ?: false
                        if (smooth) {
                            return
                        }
                        currentYear = currentTimeY//当前选中的年份
                        yearAdapter.notifyItemChanged(itemPosition)
                        yearAdapter.notifyItemChanged(yearList.indexOf(currentTimeY))
                        updateDayList()
                    }
                }
            })
        // Example: 2024 is index 35, so the strip opens at position 34 (2023), with the selection
        // next to it.
        binding.rclYear.scrollToPosition(yearList.indexOf(currentYear) - 1)
    }

    /**
     * 更新天数数据
     */
    private fun updateDayList() {
        // The list is refilled in place so the day adapter, holding dayList as its data, sees the
        // new month after notifyDataSetChanged.
        dayList.clear()
        val cal = Calendar.getInstance()
        // Day 1 first, so that today's 29th-31st cannot roll a shorter month into the next one.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        // Calendar months are 0-based, hence currentMonth - 1.
        cal.set(Calendar.YEAR, currentYear)
        cal.set(Calendar.MONTH, currentMonth - 1)
        // getActualMaximum gives the real length, e.g. 29 for February 2024 and 28 for February
        // 2023.
        val dayCount = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        //由于月份切换,重置到最后一天
        if (dayCount < currentDay)
            currentDay = dayCount
        LogUtils.d("${currentMonth}月有${dayCount}天")
        for (i in 1..dayCount) {
            dayList.add(i)
        }
        // Padding is added after the loop, giving [-1, 1..dayCount, -1], so day n sits at index n.
        dayList.add(0, -1)
        dayList.add(dayList.size, -1)
        dayAdapter.notifyDataSetChanged()
        // Raised so the onScrolled caused by the scrollToPosition below is not taken as a drag.
        isDayClick = true
        binding.rclDay.scrollToPosition(dayList.indexOf(currentDay) - 1)
        // Called on every rebuild, even when year, month and day end up the same as before.
        mOnDatePickListener?.onDateChange(currentYear, currentMonth, currentDay)
    }

    /**
     * 初始化设置
     */
    private fun initCurrentDate() {
        // Seeds the selection with today's date; Calendar.MONTH is 0-based, hence the + 1.
        val calendar = Calendar.getInstance()
        this.currentYear = calendar.get(Calendar.YEAR)
        this.currentMonth = calendar.get(Calendar.MONTH) + 1
        this.currentDay = calendar.get(Calendar.DAY_OF_MONTH)
    }


    /**
     * Receives the full date each time it changes, with month as 1–12.
     */
    interface OnDatePickListener {
        fun onDateChange(year: Int, month: Int, day: Int)
    }

    /**
     * One listener slot; a later call replaces the earlier listener.
     */
    fun setOnDatePickListener(listener: OnDatePickListener) {
        this.mOnDatePickListener = listener
    }

}
