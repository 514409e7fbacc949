package com.renmeno.translate.util

import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.widget.Toast

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils

object TranslateUtil {

    // SecretKey 秘钥
    const val defaultSecretKey = "YOUR_SECRET_KEY";

    // 密钥别名
    const val keyName = "com.eyu.cidian_translate";

    //key：用于保存字数的key
    const val TRANSLATION_WORD_COUNT="TRANSLATION_WORD_COUNT"
    const val TRANSLATION_DATE="TRANSLATION_DATE"

    /**
     * 是否达到了限制
     */
    fun isReachingLimit(): Boolean {
        val wordCount=MmkvUtils.get(TRANSLATION_WORD_COUNT,0)
        Log.e("TAG",wordCount.toString())
        // Paid users may translate 10000 words, everyone else 3000.
        val maxCount=if(SwitchKeyUtils.getPayStatus())10000 else 3000
        //判断一下日期
        val tsDate= MmkvUtils.get(TRANSLATION_DATE,0L)
        val currentTime=System.currentTimeMillis()
        val dayCount=DateUtil.calculateDayGap(tsDate,currentTime)
        // At least one day since the last saved day start clears the count, whatever it was, so
        // only today's words count toward the cap.
        if(dayCount>=1){
            MmkvUtils.save(TRANSLATION_WORD_COUNT,0)
            return false
        }
        // Only a count above the cap is limited; for an unpaid user, 3001 words is limited but
        // 3000 is not.
        return wordCount>maxCount
    }

    /**
     * 保存字数
     */
    fun saveWordCount(count:Int){
        val wordCount=MmkvUtils.get(TRANSLATION_WORD_COUNT,0)
        LogUtils.d(wordCount)
        MmkvUtils.save(TRANSLATION_WORD_COUNT,wordCount+count)
        // The stored date is the start of the day of the last save, so the gap is measured from
        // that day start, not from the save's exact time.
        val startTs=DateUtil.getDayStart()
        MmkvUtils.save(TRANSLATION_DATE,startTs)
    }

    /**
     * toast提示信息
     */
    fun makeToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        ToastUtils.make().setGravity(Gravity.BOTTOM, 0, 200).setBgColor(Color.parseColor("#000000"))
            .setTextColor(Color.parseColor("#ffffff"))
            .show(msg, duration)
    }
}
