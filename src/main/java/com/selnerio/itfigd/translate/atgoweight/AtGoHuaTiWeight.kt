/*
 * Runs a self-advancing picture pager with a row of dot indicators. The constructor loads a
 * picture list from an asset file, shuffles it and keeps three entries, then fills the pager
 * adapter and builds one indicator per pager item with the first one selected. A Timer ticks every
 * second on its own thread and posts a page change to the UI thread, and the page-change listener
 * then moves the indicator selection. Property initializers, including the timer, run before the
 * constructor body, and the timer is cancelled when the view is detached.
 */
package com.selnerio.itfigd.translate.atgoweight

import app.translate.adapter.IndicatorAdapter
import app.translate.adapter.PicTitlePagerAdapter
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import base.inflate
import app.translate.binding.PagerIndicatorBaseBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtIndicatorModal
import com.selnerio.itfigd.translate.atmodal.AtPicModal
import java.lang.reflect.Type
import java.util.Timer
import java.util.TimerTask

/**
 * 话题轮播图组件
 */
class AtGoHuaTiWeight : ConstraintLayout {
    private val binding =
        inflate<PagerIndicatorBaseBinding>(context, this, R.layout.at_layout_hua_ti_weight)

    /**
     * Its data list is filled once by initViewPager, and initIndicators sizes the indicator row
     * from it.
     */
    val pagerAdapter by lazy {
        PicTitlePagerAdapter(context, arrayListOf())
    }

    val indicatorAdapter by lazy {
        IndicatorAdapter(context, mutableListOf())
    }

    /**
     * initIndicators must run after initViewPager because it builds one indicator per pager
     * item. Both run before the timer starts.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViewPager()
        initIndicators()
        //设置由定时器控制
        timer.schedule(object : TimerTask() {

            override fun run() {
                //在主线程执行动作
                (context as? Activity)?.runOnUiThread {
                    // index keeps growing and wraps by the picture count. With 3 pictures, index
                    // values 0, 1, 2, 3 select pages 0, 1, 2, 0. With no pictures the tick is skipped.
                    if (pics.isNullOrEmpty()) return@runOnUiThread
                    binding.pager.currentItem = index % (pics?.size ?: 0)
                    index++
                }
            }
        }, 0, 1000)
    }

    /**
     * 显示index.
     */
    private fun initIndicators() {
        // 设置为水平方向的 LinearLayoutManager
        binding.itemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.adapter = indicatorAdapter
        val indicators = pagerAdapter.data.map {
            AtIndicatorModal(false)
        }
        //需要默认选中第一个
        if (indicators.isNotEmpty()) {
            // Only the first indicator starts selected, matching the pager's initial page 0.
            indicators[0].select = true
        }
        indicatorAdapter.data.addAll(indicators)
        indicatorAdapter.notifyDataSetChanged()
    }

    /**
     * 显示vp
     */
    private fun initViewPager() {
        binding.pager.adapter = pagerAdapter
        val contentString = AtGoUtil.getContentFromAsset("base_pic.txt")
        var pictures: AtPicModal? = null
        val gson = Gson()
        val type: Type = object : TypeToken<AtPicModal?>() {}.type
        // On a parse error the exception is logged and pictures stays null, so no pages or
        // indicators are added.
        try {
            pictures = gson.fromJson(contentString, type)
        } catch (e: Exception) {
            AtGoUtil.logError("解析出现失败；$e")
        }

        pictures?.base_pic?.let {
            // Shuffles the parsed list in place, so the three pages kept next are a random pick
            // each time the view is constructed.
            java.util.Collections.shuffle(it)
        }
        //就显示三个
        pics = pictures?.base_pic?.subList(0, 3)

        pics?.let { pg ->
            pagerAdapter.data.addAll(pg)
            pagerAdapter.notifyDataSetChanged()
        }

        //监听, 更新选中
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                indicatorAdapter.data.forEach { it.select = false }
                // The position is reduced modulo the indicator count. With three pages and three
                // indicators, page 2 lights indicator 2.
                val indicatorIndex = position % indicatorAdapter.data.size
                indicatorAdapter.data[indicatorIndex].select = true
                indicatorAdapter.notifyDataSetChanged()
            }

        })
    }
    /**
     * Only the timer tick advances this value. A user swipe does not reset it, so the next tick
     * may jump to a different page.
     */
    var index = 0 //轮播图的下标

    private var pics: List<AtPicModal.BasePicBean>? = null  //数据源

    val timer = Timer()

    /**
     * The view leaves the window when its screen is destroyed: the timer's thread stops with it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer.cancel()
    }

}
