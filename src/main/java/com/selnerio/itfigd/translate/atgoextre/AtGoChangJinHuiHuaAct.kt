/*
 * Shows a vertical list of pictures for one category, taken from the bundled base_pic.txt asset
 * and filtered on the category passed in the launching Intent. initView reads that category first,
 * because both the title and the list filter depend on it. It then wires the back control, fills
 * the list and requests an interstitial ad. Leaving by the hardware back key or the title bar's
 * back control goes through showAdAndFinish, which requests a return interstitial before
 * finishing. start puts the category under the same key that readCategoryExtra reads.
 */
package com.selnerio.itfigd.translate.atgoextre

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import adcache.AdCacheManager
import adcache.AdSlots
import androidx.recyclerview.widget.LinearLayoutManager
import app.translate.adapter.PicAdapter
import app.translate.binding.HuiHuaBaseBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtPicModal
import constants.ItemKeys
import base.BaseActivity
import java.lang.reflect.Type

/**
 * 图片：图片列表页
 */
class AtGoChangJinHuiHuaAct : BaseActivity<HuiHuaBaseBinding>(R.layout.at_layout_chang_jin) {

    //图片的分类
    var category: String? = ""
    override fun getNativeAdView(): TemplateView {
        return binding.nativeAdView
    }

    override fun initView() {
        readCategoryExtra()
        bindTitle()
        bindBackClick()
        initRecyclerView()
        setupAd()
    }

    override fun loadNativeAd() {
        super.loadNativeAd()
        AdCacheManager.showNative(AdSlots.naDialogList, binding.nativeAdView)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAdAndFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun bindBackClick() {
        binding.titleWeight.setOnBackListener { showAdAndFinish() }
    }

    fun readCategoryExtra() {
        category = intent.getStringExtra(ItemKeys.getCategoryKey())
    }

    fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        //将分类下的数据包装为集合，渲染到页面上
        val json = AtGoUtil.getContentFromAsset("base_pic.txt")
        val type: Type = object : TypeToken<AtPicModal?>() {}.type
        var basePic: AtPicModal? = null
        // If the asset cannot be parsed, the error is only logged, basePic stays null and the list
        // is left empty.
        try {
            basePic = Gson().fromJson<AtPicModal>(json, type)
        } catch (ex: Exception) {
            AtGoUtil.logError("解析出现失败；$ex")
        }
        if (basePic != null && basePic.base_pic != null) {
            // TextUtils.equals tolerates nulls and keeps only exact matches; for example, category
            // "food" keeps just the entries whose pic_type is "food".
            val filter = basePic.base_pic?.filter { TextUtils.equals(it.pic_type, category) }
            this.adapter.data.addAll(filter!!)
            adapter.notifyDataSetChanged()
        }
    }

    fun bindTitle() {
        // toString turns a null category into the text "null" before it reaches
        // setTitleByCategory.
        AtGoUtil.setTitleByCategory(binding.titleWeight, category.toString())
    }

    private fun showAdAndFinish() {
        AdCacheManager.showInterstitialByType(AdSlots.inDialogReturn, this)
        finish()
    }

    /**
     * Created on first access, which happens when initRecyclerView assigns the adapter.
     */
    val adapter: PicAdapter by lazy {
        PicAdapter(activity, arrayListOf())
    }

    fun setupAd() {
        AdCacheManager.showInterstitial(AdSlots.inDialog, this) { onInterstitialFinished() }
    }

    companion object {
        fun start(context: Context, category: String) {
            // When openNextUnopenedPage returns true, this screen is not opened.
            if (AtGoUtil.openNextUnopenedPage(context)) return
            val itt = Intent(context, AtGoChangJinHuiHuaAct::class.java)
            itt.putExtra(ItemKeys.getCategoryKey(), category)
            context.startActivity(itt)
        }
    }
}
