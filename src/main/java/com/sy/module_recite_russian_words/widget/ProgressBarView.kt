/*
 * Draws a horizontal progress bar as three stacked round-capped lines: a full-height background
 * track, a slightly thinner light inner track, and a progress segment whose length scales with
 * progress over maxProgress. Geometry comes from the size stored in onSizeChanged. The setters
 * clamp the value into 0..maxProgress and request a redraw. The first startProgress call also
 * animates from 0 through setProgress, and that animation is cancelled on detach.
 */
package com.sy.module_recite_russian_words.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.sy.module_recite_russian_words.recycler.dp2px

/**
 * 自定义的百分比进度条，
 * 具有以下属性：
 * maxProgress 进度条的最大值
 * progress 当前进度值
 * bgColor 进度条背景色，默认为灰色
 * progressColor 进度条颜色，默认为蓝色
 * 对外提供两个方法，改变maxProgress的值 {@link #setMaxProgress(int)} ()}，和改变进度的值 {@link #setProgress(int)} ()}
 */
class ProgressBarView : View {

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?): this(context,  attrs,0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): this(context, attrs, defStyleAttr, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes)

  private var mWidth = 0
  private var mHeight = 0

  private lateinit var mPaint: Paint

  private var progress = 0
  private var progressAnimation: ObjectAnimator? = null

  private var maxProgress = 100
  /**
   * These colour literals are Long because 0xFF... exceeds Int range, so onDraw converts them with
   * toInt().
   */
  private var bgColor = 0xFFB7BBC1
  private var progressColor = 0xFF5BA6F8

  /**
   * Only the first startProgress call animates; later calls jump straight to the value.
   */
  private var isFirstLoad = true

  private val dp4: Int = dp2px(context, 4)

  init {
    init()
  }

  private fun init() {
    val paint = Paint()
    paint.apply {
      isAntiAlias = true
      style = Paint.Style.FILL
      strokeCap = Paint.Cap.ROUND
      isDither = true
    }
    this.mPaint = paint
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    mWidth = w
    mHeight = h
    super.onSizeChanged(w, h, oldw, oldh)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    //背景进度条
    mPaint.apply {
      strokeWidth = mHeight.toFloat()
      color = bgColor.toInt()
    }
    // The line is inset by half the stroke width at each end, so the round caps reach exactly the
    // view edges.
    canvas.drawLine(
            mPaint.strokeWidth / 2.toFloat(),
            mHeight / 2.toFloat(),
            mWidth.toFloat() - mPaint.strokeWidth / 2.toFloat(),
            mHeight / 2.toFloat(),
            mPaint
    )

    //展示出来的外深内浅的进度条
    mPaint.apply {
      strokeWidth = (mHeight - dp4 / 4).toFloat()
      color = 0xFFEFF3F9.toInt()
    }

    canvas.drawLine(
        mHeight / 2.toFloat(),
        mHeight / 2.toFloat(),
        mWidth - mHeight / 2.toFloat(),
        mHeight / 2.toFloat(),
        mPaint
    )

    mPaint.strokeWidth = (mHeight - dp4 / 2).toFloat()

    //进度条
    if (progress in 1..maxProgress) {
      mPaint.color = progressColor.toInt()
      canvas.drawLine(
        mHeight / 2.toFloat(),
        mHeight / 2.toFloat(),
        (mWidth - mHeight) * progress / maxProgress + mHeight / 2.toFloat(),
        mHeight / 2.toFloat(),
        mPaint
      )
    }
  }

  fun setProgress(progress: Int) {
    if (progress < 0) {
      this.progress = 0
    } else if (progress > this.maxProgress) {
      this.progress = this.maxProgress
    } else {
      this.progress = progress
    }
    invalidate()
  }

  /**
   * 设置最大进度值
   */
  fun setMaxProgress(maxProgress: Int) {
    this.maxProgress = maxProgress
    // A progress past the new maximum is drawn as a full bar.
    if (progress > maxProgress) progress = maxProgress
    postInvalidate()
  }

  fun startProgress(progress: Int) {
    if (progress < 0) {
      this.progress = 0
    } else if (progress > this.maxProgress) {
      this.progress = this.maxProgress
    } else {
      this.progress = progress
    }
    postInvalidate()
    if (isFirstLoad) {
      isFirstLoad = false
      initAnimate()
    }
  }

  /**
   * 进度条加载的动画效果
   */
  private fun initAnimate() {
    // ObjectAnimator reaches setProgress through the "progress" property name, so renaming that
    // setter breaks the animation.
    progressAnimation = ObjectAnimator.ofInt(this, "progress", 0, progress).apply {
      duration = 1000
      interpolator = AccelerateInterpolator()
    }
    progressAnimation?.start()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Cancelling here stops the animator from calling setProgress after the view is detached.
    progressAnimation?.cancel()
    progressAnimation = null
  }

}
