/*
 * Shows the picture entry passed in the launching Intent as a pager of its images that advances by
 * itself once a second, with a row of indicator dots kept in step. setupIndicators and setupPager
 * both split the entry's pic_pic string on commas, so both lists hold one item per image and a
 * page position maps straight to a dot. Buttons on the screen copy, speak, share and collect the
 * entry. The timer is created in onResume and cancelled in onPause, so it only runs while the
 * screen is in front; back navigation shows a return interstitial and finishes.
 */
package com.selnerio.itfigd.translate.atgoextre

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.speech.tts.UtteranceProgressListener
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import adcache.AdCacheManager
import adcache.AdSlots
import app.translate.adapter.IndicatorAdapter
import app.translate.adapter.PicPagerAdapter
import app.translate.binding.ViewPagerBaseBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtCollectionModal
import com.selnerio.itfigd.translate.atmodal.AtIndicatorModal
import com.selnerio.itfigd.translate.atmodal.AtPicModal.BasePicBean
import constants.ItemKeys
import constants.TypeKeys
import base.BaseActivity
import java.util.Timer
import java.util.TimerTask

/**
 * 图片：图片详情页
 */
class AtGoChangJinHuiHuaRetailAct : BaseActivity<ViewPagerBaseBinding>(R.layout.at_layout_chang_jin_details) {
    // 当前页面跨入
    private var currentBean: BasePicBean? = null
    /**
     * Set only when the like button adds the entry to the collection.
     */
    private var collectionModal: AtCollectionModal? = null
    /**
     * Counts timer ticks and is never reset, so the auto-scroll picks up where it left off after a
     * pause.
     */
    var currentPage = 0

    // 图片信息
    private var picList: List<String>? = null

    /**
     * Replaced in onResume because a java.util.Timer cannot schedule new tasks once it has been
     * cancelled.
     */
    var timer = Timer()

    val picAdapter: PicPagerAdapter by lazy {
        PicPagerAdapter(activity, arrayListOf())
    }
    val indicatorAdapter by lazy {
        IndicatorAdapter(activity, arrayListOf())
    }

    override fun getNativeAdView(): TemplateView {
        return binding.atNativeAd
    }

    override fun initView() {
        readBeanExtra()
        bindTitle()
        updateCollectIcon()
        bindClicks()
        setupIndicators()
        setupPager()
        setupAd()
    }

    override fun loadNativeAd() {
        super.loadNativeAd()
        AdCacheManager.showNative(AdSlots.naDialogDetail, binding.atNativeAd)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeWithInterstitial()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        timer.cancel()
    }

    override fun onResume() {
        super.onResume()
        timer = Timer()
        // The first tick runs at once and then every 1000 ms. The task posts to the UI thread
        // because a TimerTask runs on the timer's own thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    val size = picList?.size ?: 0
                    if (size == 0) return@runOnUiThread
                    // The modulo wraps the pager: with 3 images, currentPage 0, 1, 2, 3 shows
                    // items 0, 1, 2, 0.
                    binding.viewPager.setCurrentItem(currentPage % size)
                    currentPage++
                }
            }
        }, 0, 1000)
    }

    fun bindClicks() {
        binding.textIcon.setOnClickListener {
            currentBean?.let { bean ->
                AtGoChangJinHuiHuaRetailCopyAct.start(activity, bean)
            }
        }
        binding.speakIcon.setOnClickListener {
            // When openNextUnopenedPage returns true, speech is not started.
            if (AtGoUtil.openNextUnopenedPage(activity)) return@setOnClickListener
            binding.speakIcon.setBackgroundResource(R.drawable.at_icon_player_voice)
            // Reads out the entry's pic_dia text with language "en"; the listener sets the icon
            // back once speaking ends or fails.
            speechSynthesizer?.speak("en", currentBean?.pic_dia.toString(), SpeechProgressListener(act = this))
        }
        binding.atTitleWeight.setOnShareListener {
            val index = binding.viewPager.currentItem
            val value = picAdapter.data[index]
            val open = activity.resources.assets.open("pics/${value.plus("@1x.webp")}")
            val bitmap = open.use { BitmapFactory.decodeStream(it) }
            val shareFile = AtGoUtil.saveBitmapToCache(bitmap)
            AtGoUtil.shareFile(activity, shareFile, "image/*")
        }
        binding.likeIcon.setOnClickListener {
            if (AtGoUtil.openNextUnopenedPage(activity)) return@setOnClickListener
            // The state is read once before toggling, so this one value decides the add or delete
            // branch and also the flipped value passed to updateCollectState.
            val collected = AtGoUtil.isCollected(currentBean?.pic_id)
            if (!collected) {
                collectionModal =
                    AtCollectionModal(System.currentTimeMillis(), "", "", "", "", TypeKeys.getTypeHuaTiKey(), currentBean)
                AtGoUtil.addCollection(collectionModal!!)
                binding.likeIcon.setBackgroundResource(R.drawable.at_icon_collection_select_v2)
            } else {
                AtGoUtil.deleteCollectionByPicId(currentBean?.pic_id)
                binding.likeIcon.setBackgroundResource(R.drawable.at_icon_collection_un_select_v2)
            }
            //更新当前图片的收藏状态值
            AtGoUtil.updateCollectState(currentBean?.pic_id, !collected)
        }
        binding.atTitleWeight.setOnBackListener { closeWithInterstitial() }
    }

    fun readBeanExtra() {
        // 图片信息
        currentBean = intent.getSerializableExtra(ItemKeys.getHuaTiItemKey()) as? BasePicBean
    }

    fun updateCollectIcon() {
        val collected = AtGoUtil.isCollected(currentBean?.pic_id)
        if (collected) binding.likeIcon.setBackgroundResource(R.drawable.at_icon_collection_select_v2) else binding.likeIcon.setBackgroundResource(
            R.drawable.at_icon_collection_un_select_v2
        )
    }

    fun bindTitle() {
        AtGoUtil.setTitleByCategory(binding.atTitleWeight, currentBean?.pic_type.toString())
    }

    fun setupAd() {
        AdCacheManager.showInterstitial(AdSlots.inDialogDetail, this) { onInterstitialFinished() }
    }

    fun setupIndicators() {
        binding.indicatorList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.indicatorList.adapter = indicatorAdapter
        //添加数据
        val dataList = currentBean?.pic_pic?.split(",")?.map {
            // Adds one unselected dot per image; the split pieces themselves are not kept.
            AtIndicatorModal(false)
        }
        // Selects the first dot to match the pager's initial item 0.
        if ((dataList?.size ?: 0) > 0) {
            dataList?.get(0)?.select = true
        }
        if (dataList != null) {
            indicatorAdapter.data.addAll(dataList)
            indicatorAdapter.notifyDataSetChanged()
        }
    }

    fun setupPager() {
        binding.viewPager.adapter = picAdapter
        //添加数据
        picList = currentBean?.pic_pic?.split(",")
        picList?.let {
            picAdapter.data.addAll(it)
            picAdapter.notifyDataSetChanged()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Clears every dot, then selects the one at the page position, wrapped by the dot
            // count.
            override fun onPageSelected(position: Int) {
                indicatorAdapter.data.forEach {
                    it.select = false
                }
                indicatorAdapter.data[position % indicatorAdapter.data.size].select = true
                indicatorAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun closeWithInterstitial() {
        AdCacheManager.showInterstitialByType(AdSlots.inDialogDetailReturn, this)
        finish()
    }

    private class SpeechProgressListener(val act: AtGoChangJinHuiHuaRetailAct) :
        UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            // UtteranceProgressListener callbacks may arrive off the UI thread, so each icon
            // change is posted to it.
            act.runOnUiThread { act.binding.speakIcon.setBackgroundResource(R.drawable.at_icon_player_voice) }
        }

        override fun onDone(utteranceId: String?) {
            act.runOnUiThread { act.binding.speakIcon.setBackgroundResource(R.drawable.at_icon_un_player_voice) }
        }

        override fun onError(utteranceId: String?) {
            act.runOnUiThread { act.binding.speakIcon.setBackgroundResource(R.drawable.at_icon_un_player_voice) }
        }
    }

    companion object {
        /**
         * bean may be null, in which case the opened screen has no entry to show.
         */
        fun start(context: Context, bean: BasePicBean?) {
            val intent = Intent(context, AtGoChangJinHuiHuaRetailAct::class.java)
            intent.putExtra(ItemKeys.getHuaTiItemKey(), bean)
            context.startActivity(intent)
        }
    }
}
