package com.selnerio.itfigd.translate.atgoextre

import adcache.AdCacheManager
import adcache.AdSlots
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import base.BaseActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import app.translate.binding.NativeAdDialogBaseBinding

/**
 * Shows up to three images named by the passed list. Entries past the third are never shown.
 */
class AtGoPicLookAct: BaseActivity<NativeAdDialogBaseBinding>(R.layout.at_layout_pic_look) {
    companion object PicLookLauncher {
        fun start(c: Context, data: List<String>) {
            val i = Intent(c, AtGoPicLookAct::class.java)
            // Stored as an array because setup reads it back with getStringArrayExtra.
            i.putExtra(keyData, data.toTypedArray())
            c.startActivity(i)
        }
        val keyData get() = "keyData"
    }

    /**
     * finish is called right after the interstitial call, not from its callback.
     */
    fun finishWithAd() {
        AdCacheManager.showInterstitial(AdSlots.inDialogReturn, this)
        finish()
    }

    override fun getNativeAdView(): TemplateView = binding.adView

    override fun setup() {

        // A missing extra becomes an empty array, so all three views stay hidden.
        val data = intent.getStringArrayExtra(keyData) ?: emptyArray()

        // Hide all first, then reveal by count. A one-item list shows only iv1.
        binding.iv1.visibility = View.GONE
        binding.iv2.visibility = View.GONE
        binding.iv3.visibility = View.GONE

        if (data.size > 0) {
            AtGoUtil.loadAssetImage(binding.iv1, data[0])
            binding.iv1.visibility = View.VISIBLE
        }
        if (data.size > 1) {
            AtGoUtil.loadAssetImage(binding.iv2, data[1])
            binding.iv2.visibility = View.VISIBLE
        }
        if (data.size > 2) {
            AtGoUtil.loadAssetImage(binding.iv3, data[2])
            binding.iv3.visibility = View.VISIBLE
        }

        binding.iv1.setOnClickListener { finishWithAd() }
        binding.iv2.setOnClickListener { finishWithAd() }
        binding.iv3.setOnClickListener { finishWithAd() }
        binding.closeIcon.setOnClickListener { finishWithAd() }

        AdCacheManager.showInterstitialByType(
            AdSlots.inPicLook, this
        ) { finishScreen() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and takes the same exit path as the close icon.
        return if (keyCode == KeyEvent.KEYCODE_BACK) { finishWithAd(); true }
        else super.onKeyDown(keyCode, event)
    }
}
