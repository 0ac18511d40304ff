package com.selnerio.itfigd.translate.atgoextre

import adcache.AdCacheManager
import adcache.AdSlots
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import base.BaseActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import constants.ItemKeys
import app.translate.binding.MainActivityBaseBinding
import app.translate.ActivityTracker

/**
 * Home screen. Setup clears tracked activities, binds labels and taps, seeds default collections,
 * and only then decides whether an interstitial comes before onInterstitialFinished.
 */
class AtGoMainActivity : BaseActivity<MainActivityBaseBinding>(R.layout.ai_go_activity_main) {

    companion object {
        fun begin(ctx: Context, withInter: Boolean = false) {
            ctx.startActivity(Intent(ctx, AtGoMainActivity::class.java).apply { putExtra(showInterKey, withInter) })
        }

        /**
         * begin writes this key and showEntryAd reads it, so both must keep using this one
         * getter.
         */
        val showInterKey get() = "KEY_IS_SHO_INTER"
    }

    override fun getNativeAdView(): TemplateView = binding.nativeAdView

    override fun initView() {
        AtApp.enabled = true
        ActivityTracker.finishAllExceptMain()

        bindLabels()
        bindClickListeners()
        AtGoUtil.initDefaultCollections()
        // Runs last, after labels, listeners and default collections are in place.
        showEntryAd()
    }

    override fun loadNativeAd() {
        AdCacheManager.showNative(AdSlots.naHome, binding.nativeAdView)
    }

    /**
     * Back is consumed and handed to openNextUnopenedPage instead of the default back handling. Other
     * keys fall through.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            AtGoUtil.openNextUnopenedPage(this)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Each view gets its own fixed text id, 101 through 110, in layout order.
     */
    fun bindLabels() {
        binding.textTitleText.text = getLocalText(101)
        binding.textDescText.text = getLocalText(102)

        binding.arTitleText.text = getLocalText(103)
        binding.arDescText.text = getLocalText(104)

        binding.voiceTitleText.text = getLocalText(105)
        binding.voiceDescText.text = getLocalText(106)

        binding.languageText.text = getLocalText(107)

        binding.travelTitleText.text = getLocalText(108)
        binding.readTitleText.text = getLocalText(109)
        binding.workTitleText.text = getLocalText(110)
    }

    fun bindClickListeners() {
        binding.voiceBgIcon.setOnClickListener { AtGoVoiceTranslateAct.start(activity) }
        binding.textBgIcon.setOnClickListener { AtGoTextTranslateAct.start(activity) }
        binding.vrBgIcon.setOnClickListener { AtVrTranslateAct.start(activity) }
        binding.jumpCollectLayout.setOnClickListener { AtGoCollectionAct.start(activity) }

        binding.travelIcon.setOnClickListener { AtGoChangJinHuiHuaAct.start(activity, ItemKeys.getTravel()) }
        binding.workIcon.setOnClickListener { AtGoChangJinHuiHuaAct.start(activity, ItemKeys.getWork()) }
        binding.readIcon.setOnClickListener { AtGoChangJinHuiHuaAct.start(activity, ItemKeys.getRead()) }
    }

    // Shows an interstitial first when the screen was opened with the flag set
    fun showEntryAd() {
        // A missing extra reads as false, so an intent built without begin skips the ad.
        // onInterstitialFinished runs either way, from the ad callback when the flag is set.
        if (intent.getBooleanExtra(showInterKey, false)) {
            AdCacheManager.showInterstitialByType(AdSlots.inHomepage, this) { onInterstitialFinished() }
        } else {
            onInterstitialFinished()
        }
    }
}
