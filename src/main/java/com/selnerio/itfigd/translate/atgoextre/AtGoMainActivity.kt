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
import app.translate.binding.AtNativeCardBaseBinding
import app.translate.ActivityTracker

/**
 * Home screen. Setup clears tracked activities, binds labels and taps, seeds default collections,
 * and only then decides whether an interstitial comes before finishScreen.
 */
class AtGoMainActivity : BaseActivity<AtNativeCardBaseBinding>(R.layout.ai_go_activity_main) {

    companion object StarterChain {
        fun begin(ctx: Context, withInter: Boolean = false) {
            ctx.startActivity(Intent(ctx, AtGoMainActivity::class.java).apply { putExtra(showInterKey, withInter) })
        }

        /**
         * begin writes this key and openNextScreen reads it, so both must keep using this one
         * getter.
         */
        val showInterKey get() = "KEY_IS_SHO_INTER"
    }

    override fun getNativeAdView(): TemplateView = binding.atNativeAd

    override fun setup() {
        AtApp.enabled = true
        ActivityTracker.clearActivities()

        bindLabels()
        bindClickListeners()
        AtGoUtil.initDefaultCollections()
        // Runs last, after labels, listeners and default collections are in place.
        openNextScreen()
    }

    override fun loadNativeAd() {
        AdCacheManager.showNative(AdSlots.naHome, binding.atNativeAd)
    }

    /**
     * Back is consumed and handed to launchNextFeature instead of the default back handling. Other
     * keys fall through.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            AtGoUtil.launchNextFeature(this)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Each view gets its own fixed text id, 101 through 110, in layout order.
     */
    fun bindLabels() {
        binding.textTitleText.text = getTextById(101)
        binding.textDescText.text = getTextById(102)

        binding.arTitleText.text = getTextById(103)
        binding.arDescText.text = getTextById(104)

        binding.voiceTitleText.text = getTextById(105)
        binding.voiceDescText.text = getTextById(106)

        binding.languageText.text = getTextById(107)

        binding.travelTitleText.text = getTextById(108)
        binding.readTitleText.text = getTextById(109)
        binding.workTitleText.text = getTextById(110)
    }

    fun bindClickListeners() {
        binding.voiceBgIcon.setOnClickListener { AtGoVoiceTranslateAct.tap(hostActivity) }
        binding.textBgIcon.setOnClickListener { AtGoTextTranslateAct.start(hostActivity) }
        binding.vrBgIcon.setOnClickListener { AtVrTranslateAct.start(hostActivity) }
        binding.jumpCollectLayout.setOnClickListener { AtGoCollectionAct.start(hostActivity) }

        binding.travelIcon.setOnClickListener { AtGoChangJinHuiHuaAct.launcher.start(hostActivity, ItemKeys.travel) }
        binding.workBgIcon.setOnClickListener { AtGoChangJinHuiHuaAct.launcher.start(hostActivity, ItemKeys.work) }
        binding.readIcon.setOnClickListener { AtGoChangJinHuiHuaAct.launcher.start(hostActivity, ItemKeys.read) }
    }

    // Shows an interstitial first when the screen was opened with the flag set
    fun openNextScreen() {
        // A missing extra reads as false, so an intent built without begin skips the ad.
        // finishScreen runs either way, from the ad callback when the flag is set.
        if (intent.getBooleanExtra(showInterKey, false)) {
            AdCacheManager.showInterstitialByType(AdSlots.inHomepage, this) { finishScreen() }
        } else {
            finishScreen()
        }
    }
}
