/*
 * Lists the saved collection entries, newest first. The list is rebuilt in onResume, so entries
 * added or removed on other screens appear when the user comes back. When storage is empty,
 * default entries are written first and then read back. The title bar opens settings, and both the
 * back key and the title back button go through exitWithAd.
 */
package com.selnerio.itfigd.translate.atgoextre

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import adcache.AdCacheManager
import adcache.AdSlots
import app.translate.adapter.CollectionAdapter
import base.BaseActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtCollectionModal
import app.translate.binding.CollectionLayoutBindingBase
import app.translate.ActivityTracker

class AtGoCollectionAct : BaseActivity<CollectionLayoutBindingBase>(R.layout.at_layout_collection_act) {
    private val adapter by lazy { CollectionAdapter(activity, mutableListOf<AtCollectionModal>()) }

    override fun getNativeAdView(): TemplateView {
        return binding.atNativeAd
    }

    override fun initView() {
        setupTitle()
        setupList()
        setupButtons()
        AdCacheManager
            .showInterstitialByType(AdSlots.inLike, this) { this.onInterstitialFinished() }
    }

    override fun loadNativeAd() {
        super.loadNativeAd()
        AdCacheManager.showNative(AdSlots.naLike, binding.atNativeAd)
    }

    /** 捕获返回键，清理页面栈并展示返回广告。 */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAd()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Cleared first so that each resume does not append a second copy of the list.
        adapter.data.clear()
        // The returned list is changed in place below (addAll, sortWith), so it has to be mutable.
        var datas = AtGoUtil.getCollections()
        if (datas.size == 0) {
            // If storage is still empty after seeding, the list simply shows nothing.
            AtGoUtil.initDefaultCollections()
            datas.addAll(AtGoUtil.getCollections())
        }
        // 按 id（收藏时间）倒序排列
        if (datas.size > 1)
            // Example: ids 100, 300 and 200 come out as 300, 200, 100. Ids are the millisecond
            // times at which entries were added.
            datas.sortWith(compareByDescending { it.id })
        adapter.data.addAll(datas)
        adapter.notifyDataSetChanged()
    }

    private fun setupButtons() {
        binding.atTitleWeight.setOnSettingsListener {
            AtSettingsAct.start(activity)
        }
        binding.atTitleWeight.setOnBackListener {
            exitWithAd()
        }
    }

    private fun setupList() {
        binding.atRvCollection.layoutManager = LinearLayoutManager(this)
        binding.atRvCollection.adapter = adapter
    }

    private fun setupTitle() {
        binding.atTitleWeight.setTitle(getLocalText(116))
    }

    private fun exitWithAd() {
        // No finish() is called here directly, unlike the back paths of the other screens.
        ActivityTracker.finishAllExceptMain()
        AdCacheManager.showInterstitialByType(AdSlots.inLikeReturn, this)
    }

    companion object {
        fun start(context: Context) {
            // When this gate returns true, the collection screen is not opened.
            if (AtGoUtil.openNextUnopenedPage(context)) return
            val intent = Intent(context, AtGoCollectionAct::class.java)
            context.startActivity(intent)
        }
    }
}
