/*
 * Shows one saved collection entry passed in through the launching Intent, with its language pair,
 * a title bar that can delete it, and a native ad slot. start packs the entry and a default flag
 * into extras, and initView reads them first because the title bar and language rows depend on
 * them. Leaving by the title bar or the hardware back key requests a return interstitial and
 * finishes. Delete asks for confirmation in a dialog, then removes the entry by id and finishes.
 */
package com.selnerio.itfigd.translate.atgoextre

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.google.android.ads.nativetemplates.TemplateView
import adcache.AdCacheManager
import adcache.AdSlots
import com.ittans.itfi.translate.R
import app.translate.binding.CollectionDetailLayoutBindingBase
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtCollectionModal
import base.BaseActivity
import constants.TranslationKeys
import dialog.DeleteDialog

class AtGoCollectionDetailAct :
    BaseActivity<CollectionDetailLayoutBindingBase>(R.layout.at_layout_collection_detail_act) {
    
    /**
     * Null when the extra is missing or is not an AtCollectionModal; the language rows then get
     * empty strings and delete passes a null id.
     */
    private var modal: AtCollectionModal? = null
    /**
     * Stays false when the extra is absent, so the title bar keeps its normal state.
     */
    private var isDefaultItem: Boolean = false
    
    override fun getNativeAdView(): TemplateView? = binding.atNativeAd
    /**
     * readIntentExtras must run first; otherwise the title bar and language rows would read a null
     * modal and a false flag.
     */
    override fun initView() {
        readIntentExtras()
        setupListeners()
        setupTitleBar()
        bindLanguageInfo()
        setupAd()
    }

    private fun setupListeners() {
        binding.atTitleWeight.setOnDeleteClick { onDeleteClick() }
        binding.atTitleWeight.setOnBackListener { closeWithAd() }
    }

    private fun readIntentExtras() {
        modal = intent.getSerializableExtra(TranslationKeys.getItemCollectionKey()) as? AtCollectionModal
        isDefaultItem = intent.getBooleanExtra(TranslationKeys.getItemCollectionDefaultKey(),false)
    }

    private fun setupTitleBar() {
        binding.atTitleWeight.setTitle(getLocalText(116))
        if (isDefaultItem) {
            binding.atTitleWeight.showDefaultState()
        }
    }

    private fun bindLanguageInfo() {
        binding.atGotCollectionDetails.setLanguages(
            modal?.startLangShort ?: "",
            modal?.startLangContent ?: "",
            modal?.endLangShort ?: "",
            modal?.endLangContent ?: ""
        )
    }

    private fun onDeleteClick() {
        // Deletion and finish happen only inside the dialog's confirm callback, so cancelling
        // keeps the entry and the screen.
        DeleteDialog().show(this) {
            AtGoUtil.deleteCollection(modal?.id)
            finish()
        }
    }

    private fun setupAd() {
        AdCacheManager.showInterstitialByType(
            AdSlots.inLikeDetail,this){
           onInterstitialFinished()
        }
    }

    private fun closeWithAd() {
        AdCacheManager.showInterstitialByType(
            AdSlots.inLikeDetailReturn,this)
        // Called right after requesting the interstitial rather than from its callback, so the
        // screen closes whether or not an ad shows.
        finish()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeWithAd()
            // Consuming the key replaces the default back handling with closeWithAd.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun loadNativeAd() {
        super.loadNativeAd()
        AdCacheManager.showNative(AdSlots.naLikeDetail,binding.atNativeAd)
    }

    companion object {
        /**
         * The keys match those in readIntentExtras, so the entry and flag round-trip through the
         * Intent.
         */
        fun start(context: Context, item: AtCollectionModal, isDefaultItem: Boolean) {
            val intent = Intent(context, AtGoCollectionDetailAct::class.java)
            intent.putExtra(TranslationKeys.getItemCollectionKey(), item)
            intent.putExtra(TranslationKeys.getItemCollectionDefaultKey(), isDefaultItem)
            context.startActivity(intent)
        }
    }
}
