/*
 * Shows the home screen of a word-reciting module: a random Russian and Chinese quote, the current
 * group's study plan, its remaining words and days, a daily word target, the check-in day count
 * and the collected word count. On each resume it reads the current group name from MmkvUtils
 * storage, drops observers left from the previous group's LiveData and subscribes afresh to that
 * group's plan and word list. The plan and word callbacks each store their value in a field and
 * call initGroupWord, which computes figures only once both are present, so the two can arrive in
 * either order. Click handlers open the plan editor, the word book list, the group detail and the
 * collected words.
 */
package com.sy.module_recite_russian_words

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.sy.module_recite_russian_words.databinding.ModuleReciteRussianWordsFragmentHomeBinding
import com.sy.module_recite_russian_words.db.dbsheet.RussianWord
import com.sy.module_recite_russian_words.db.dbsheet.StudyPlan
import com.sy.module_recite_russian_words.entity.ContinuesDay
import com.sy.module_recite_russian_words.model.ReciteViewModel
import com.sy.module_recite_russian_words.model.ReciteViewModelFactory
import com.sy.module_recite_russian_words.recycler.dp2px
import com.sy.module_recite_russian_words.recycler.setOnFastClickListener
import com.sy.module_recite_russian_words.utils.TimeUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import kotlin.random.Random

class ReciteHomeFragment : BaseViewModelFragment2<ReciteViewModel, ModuleReciteRussianWordsFragmentHomeBinding>() {
    //俄语每日一句
    private val daySentence = mutableListOf<Pair<String, String>>(
        "прощение не забыть и не простить, а отпустить." to "宽恕不是忘记，也不是赦免，而是放过自己。",
        "Человек - это то, во что он верит.\n——Антон Чехов" to "人相信自己是什么，自己就是什么。\n——安东·契诃夫",
        "Ваша нежность была учтена.\n——--Л.Толстой" to "你给过的温柔，在记录之中，全部都保有。\n —-—列夫·托尔斯泰",
        "время по - прежнему, нельзя пропустить, только пропустить больше." to "时间还是一样扯不淡思念，只会更想念。",
        "Мы обычные, поэтому мы можем жить только обычной жизнью Моя жизнь." to "我们是平凡的，所以只能够平凡的生活着。",
        "отсутствие уверенности в себе - это как "
                + "вождение на жизненном пути без взятки за руки." to "缺乏自信，就好象没拉手刹地在人生道路上行驶。",
        "Все хотят изменить мир,но никто не хочет измениться сам.\n——Л.Толстой" to "每个人都想要改变世界，却没人想过要改变自己。\n——列夫·托尔斯泰",
        "Я боюсь только одного — оказаться недостойным моих мучений.\n——Федор  Достоевский" to "我只担心一件事，我怕我配不上自己所受的苦难。\n——费奥多尔·陀思妥耶夫斯基",
        "Никогда не старайтесь кому-либо угодить. Всё равно ——окажется：или блюдечко не то, или каёмочка не того цвета."
                to "无论何时都不要试图去取悦任何人，因为你总有让他不满意的地方——要么饭菜不合他的口味，要么床单花边颜色不合他的心意。"
    )
    /**
     * Latest plan from the plan observer; null when the group has none, and handed unchanged to
     * the plan editor so it can add or edit.
     */
    private var plan: StudyPlan? = null
    private var groupWords: List<RussianWord>? = null
    /**
     * LiveData subscribed in onResume, kept so the next resume can remove their observers before
     * subscribing for the current group.
     */
    private val groupData = mutableListOf<LiveData<*>>()
    companion object{
        const val CONTINUOUS_DAY = "continuous_day"
        const val CURRENT_GROUP_NAME = "current_group_name"
    }
    /**
     * The view model is scoped to this fragment and built through a factory that receives the
     * application.
     */
    override fun createViewModel(): ReciteViewModel {
        return ViewModelProvider(
            this,
            ReciteViewModelFactory(
                requireActivity().application
            )
        ).get(ReciteViewModel::class.java)
    }

    override fun createViewBinding(): ModuleReciteRussianWordsFragmentHomeBinding {
        return ModuleReciteRussianWordsFragmentHomeBinding.inflate(layoutInflater, null, false)
    }

    override fun initView(containerView: View) {
        //状态栏高度
        val layoutParams = binding.tvAddEditPlan.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + requireContext().dp2px(10)
        binding.tvAddEditPlan.layoutParams = layoutParams
        // Random.nextInt(size) yields an index from 0 to size - 1, so the quote may change each
        // time the view is built.
        val sentence = daySentence[Random.nextInt(daySentence.size)]
        binding.tvRussian.text = sentence.first
        binding.tvChinese.text = sentence.second
        binding.tvAddEditPlan.setOnFastClickListener {
            AddEditPlanActivity.start(requireContext(), plan)
        }
        binding.ivChangeWordBook.setOnFastClickListener {
            WordBookActivity.start(requireContext())
        }
        //开始记忆
        binding.tvStart.setOnFastClickListener {
            // The group detail opens only when this check passes; with no stored group name the
            // default "а" is used, as in onResume.
            if (PublicFunction.checkCanUsedByPosition(3, true)) {
                WordBookDetailActivity.start(
                    requireContext(),
                    MmkvUtils.get(CURRENT_GROUP_NAME, "а")
                )
            }
        }
        binding.clCollectWord.setOnFastClickListener {
            WordBookCollectActivity.start(requireContext())
        }
        // A null collected count is shown as 0.
        model.collectNum.observe(this){
            binding.tvCollectNum.text = "${it ?: 0}词"
        }
    }
    private fun initClockDay() {
        val continuesDay = MmkvUtils.get(CONTINUOUS_DAY, ContinuesDay::class.java)
        // With accumulateNum 12 the text is "打卡 12 天", seven characters, so the spans below cover
        // indices 3 to 6, that is "12 " without the final 天.
        val dayStr = "打卡 ${continuesDay?.accumulateNum ?: 0} 天"
        val spannableString = SpannableString(dayStr)
        // highlight the day count, which starts after "打卡 "
        spannableString.setSpan(
            AbsoluteSizeSpan(24, true),
            3, spannableString.length - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Same range as the size span, now coloured blue.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#5BA6F8")),
            3, spannableString.length - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvClockInDay.text = spannableString
    }

    override fun initData() {
    }

    /**
     * Fills the remaining and daily word counts for the current group.
     */
    private fun initGroupWord(){
        val wordList = groupWords
        val plan = this.plan
        // Needs both a non-empty word list and a plan; otherwise the previously shown numbers
        // stay.
        if (!wordList.isNullOrEmpty() && plan != null){
            //已记忆的词汇数量
            var readWordNum = 0
            wordList.forEach {
                // A word counts as memorised once its read_time is above 0.
                readWordNum += if (it.read_time > 0) 1 else 0
            }
            //剩余词汇
            val remainWordNum = plan.wordNum - readWordNum
            binding.tvRemainingWordNum.text = remainWordNum.toString()
            // Divides remaining words by the remaining days read back from the text the plan
            // observer set, floored at 1. Example: 100 remaining over "7" days gives 14 by integer
            // division; "0" days gives 100; no remaining words gives 0.
            val toDayWordNum = if (remainWordNum > 0) remainWordNum / binding.tvRemainingDayNum.text.toString().toInt().coerceAtLeast(1) else 0
            binding.tvTodayWordNum.text = toDayWordNum.toString()
        }
    }

    /**
     * Resets every counter for a group without a plan and turns the button into "add plan".
     */
    private fun emptyPlan(){
        binding.tvRemainingDayNum.text = "0"
        binding.tvRemainingWordNum.text = "0"
        binding.tvTodayWordNum.text = "0"
        binding.tvAddEditPlan.text = "添加计划"
    }

    override fun onResume() {
        super.onResume()
        initClockDay()
        // The last group's observers go, or they would keep showing its plan and words.
        groupData.forEach { it.removeObservers(this) }
        // Only the current group's LiveData stay listed.
        groupData.clear()
        binding.tvGroupName.text = MmkvUtils.get(CURRENT_GROUP_NAME, "а")
        // Days left come from the plan's endTime minus the current time, converted by
        // TimeUtils.getDay; the day text must be set before initGroupWord reads it.
        model.getPlanByName(MmkvUtils.get(CURRENT_GROUP_NAME, "а")).also { groupData += it }.observe(this){
            plan = it
            if (it == null){
                emptyPlan()
            }else{
                binding.tvAddEditPlan.text = "调整计划"
                binding.tvRemainingDayNum.text =
                    TimeUtils.getDay(
                        it.endTime - Calendar.getInstance().timeInMillis
                    ).toString()
                initGroupWord()
            }
        }
        // A new word list replaces the stored one and triggers a recount against the current plan.
        model.getAllGroupWordByName(MmkvUtils.get(CURRENT_GROUP_NAME, "а")).also { groupData += it }.observe(this){
            groupWords = it
            initGroupWord()
        }
    }
}
