/*
 * Grows an inner bar across its parent in twenty timed steps to mimic loading progress.
 * animateProgress waits for the next layout pass to read real widths. A Timer thread then computes
 * each new width and posts it to the UI thread. syncBarWidth jumps straight to full width and
 * stops the timer, and cancelTimer only stops it.
 */
package com.selnerio.itfigd.translate.atgoweight

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import base.inflate
import app.translate.binding.AtgoProgressBinding
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import java.util.Timer
import java.util.TimerTask

/**
 * 模拟进度加载
 */
class AtGoProgressWeight : ConstraintLayout {

    private val binding = inflate<AtgoProgressBinding>(context, this, R.layout.at_go_progress_layout)

    /**
     * Each animateProgress call replaces this with a new Timer, so a cancelled one is never
     * reused.
     */
    var timer: Timer? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    /**
     * 关闭加载的时候需要调用
     */
    fun cancelTimer() {
        timer?.cancel()
    }

    fun syncBarWidth() {

        val fullWidth = binding.rootLayout.width

        val params = binding.containerLayout.layoutParams
        params.width = fullWidth
        binding.containerLayout.layoutParams = params

        cancelTimer()
    }

    /**
     * @param duration 加载的时间
     */
    fun animateProgress(duration: Long) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // 移除监听器，以防重复调用
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 获取 rootLayout 的宽度和 containerLayout 的默认宽度
                val fullWidth = binding.rootLayout.width
                val defaultWidth = binding.containerLayout.width

                // 计算每次增加的宽度变化值
                val step = (fullWidth - defaultWidth) / 20 // 20 次变化

                // 创建计时器
                var count = 0
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        AtGoUtil.打印("进度:$count", false)
                        // Counts 0 to 20 each set the bar width, which makes 21 updates; the tick
                        // after that cancels the timer.
                        if (count > 20) {
                            timer?.cancel()
                            return
                        }

                        // 计算 containerLayout 的新宽度
                        var targetWidth = defaultWidth + step * (count + 1)
                        AtGoUtil.打印("控件的宽度:$fullWidth,RV的宽度:$targetWidth,步数：$step",false)
                        val params = binding.containerLayout.layoutParams
                        // 不能大于 rootLayout 的宽度
                        if (targetWidth > fullWidth) {
                            targetWidth = fullWidth
                        }
                        params.width = targetWidth
                        (context as Activity).runOnUiThread {
                            binding.containerLayout.layoutParams = params
                        }
                        count++

                    }

                }, 0, duration / 20) // 每次执行间隔为总时长除以 20
            }
        })
    }
}
