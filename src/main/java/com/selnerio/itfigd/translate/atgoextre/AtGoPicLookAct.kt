/*
 * Shows up to three asset images whose paths arrive as a string array in the intent, then requests
 * the picture interstitial, whose callback runs onInterstitialFinished. start stores the list
 * under keyData and initView reads it back with the same getter. Every image, the close icon and
 * the back key lead to finishWithAd, which requests a return interstitial and then finishes.
 */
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
import app.translate.binding.PicLookBaseBinding

class AtGoPicLookAct: BaseActivity<PicLookBaseBinding>(R.layout.at_layout_pic_look) {
    companion object {
        fun start(context: Context, data: List<String>) {
            val intent = Intent(context, AtGoPicLookAct::class.java)
            // initView reads this with getStringArrayExtra, so the list is stored as an array, not
            // as a list.
            intent.putExtra(keyData, data.toTypedArray())
            context.startActivity(intent)
        }
        val keyData get() = "keyData"
    }

    fun finishWithAd() {
        // finish runs right after the request, without waiting for an ad callback.
        AdCacheManager.showInterstitialByType(AdSlots.inDialogReturn, this)
        finish()
    }

    override fun getNativeAdView(): TemplateView = binding.adView

    override fun initView() {

        // A missing extra becomes an empty array, so all three images stay hidden.
        val data = intent.getStringArrayExtra(keyData) ?: emptyArray()

        // All three are hidden first so that only slots with a path become visible. For example,
        // two paths show imageOne and imageTwo, and imageThree stays GONE.
        binding.imageOne.visibility = View.GONE
        binding.imageTwo.visibility = View.GONE
        binding.imageThree.visibility = View.GONE

        if (data.size > 0) {
            AtGoUtil.loadAssetImage(binding.imageOne, data[0])
            binding.imageOne.visibility = View.VISIBLE
        }
        if (data.size > 1) {
            AtGoUtil.loadAssetImage(binding.imageTwo, data[1])
            binding.imageTwo.visibility = View.VISIBLE
        }
        if (data.size > 2) {
            AtGoUtil.loadAssetImage(binding.imageThree, data[2])
            binding.imageThree.visibility = View.VISIBLE
        }

        // The click listeners are set on all three images, but hidden images cannot be tapped.
        binding.imageOne.setOnClickListener { finishWithAd() }
        binding.imageTwo.setOnClickListener { finishWithAd() }
        binding.imageThree.setOnClickListener { finishWithAd() }
        binding.closeIcon.setOnClickListener { finishWithAd() }

        AdCacheManager.showInterstitialByType(
            AdSlots.inPicLook, this
        ) { onInterstitialFinished() }
    }

    /**
     * Back is consumed, so the default back handling never runs here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) { finishWithAd(); true }
        else super.onKeyDown(keyCode, event)
    }
}
