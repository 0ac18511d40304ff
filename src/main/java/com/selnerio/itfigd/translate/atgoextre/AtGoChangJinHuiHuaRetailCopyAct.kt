/*
 * Shows one dialogue text passed in through the intent and lets the user copy it, share it, hear
 * it spoken through text-to-speech, and add it to or remove it from the collection. initView reads
 * the bean first, because the title, the text view and the share and copy actions all read
 * picBean. It then shows an entry interstitial. Both the back key and the title-bar back button
 * leave through finishWithAd. SpeechListener changes the speak icon as speech starts, ends or
 * fails, and posts each change to the UI thread because text-to-speech callbacks can arrive on a
 * background thread.
 */
package com.selnerio.itfigd.translate.atgoextre

import android.content.Context
import android.content.Intent
import android.speech.tts.UtteranceProgressListener
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import adcache.AdCacheManager
import adcache.AdSlots
import base.BaseActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtCollectionModal
import com.selnerio.itfigd.translate.atmodal.AtPicModal
import constants.ItemKeys
import constants.TypeKeys
import app.translate.binding.SpeakCardBaseBinding

class AtGoChangJinHuiHuaRetailCopyAct :
    BaseActivity<SpeakCardBaseBinding>(R.layout.at_layout_chang_jin_copy_details) {
    /**
     * Starts false on every new screen, and only toggleCollection changes it; it is not read from
     * the stored collections here.
     */
    private var collected = false
    private var picBean: AtPicModal.BasePicBean? = null
    /**
     * Holds the record made by the last add, so a later tap can delete it by its id.
     */
    private var collectionModal: AtCollectionModal? = null

    override fun getNativeAdView(): TemplateView {
        return binding.atNativeAd
    }


    override fun initView() {
        // Must run before the setup steps that read picBean. If picBean is null, each string
        // template below renders the text "null".
        readIntentBean()
        setupTitle()
        setupText()
        setupClickListeners()
        setupAd()
    }

    override fun loadNativeAd() {
        super.loadNativeAd()
        AdCacheManager.showNative(AdSlots.naDialogText, binding.atNativeAd)
    }

    private fun setupAd() {
        AdCacheManager
            .showInterstitialByType(AdSlots.inDialogText, this) { this.onInterstitialFinished() }
    }

    /** 处理物理返回键，始终显示后退广告后结束。 */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The event is consumed so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithAd()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /** 通过标题栏返回按钮退出时同样展示后退广告。 */
    fun finishWithAd() {
        AdCacheManager.showInterstitialByType(AdSlots.inDialogTextReturn, this)
        finish()
    }

    private fun setupClickListeners() {
        binding.textIcon.setOnClickListener { view: View -> this.copyText(view) }
        binding.speakIcon.setOnClickListener { view: View -> this.playVoice(view) }
        binding.atTitleWeight.setOnShareListener {
            // Reads the bean through getPicBean, so a missing bean shares the text "null".
            AtGoUtil.shareText(activity, "${getPicBean()?.pic_dia}")
        }
        binding.likeIcon.setOnClickListener { view: View -> this.toggleCollection(view) }
        binding.atTitleWeight.setOnBackListener { finishWithAd() }
    }

    /**
     * 获取当前页面的 `picBean`。
     *
     * @return 当前内容，可能为 null
     */
    fun getPicBean(): AtPicModal.BasePicBean? = picBean

    private fun setupTitle() {
        AtGoUtil.setTitleByCategory(binding.atTitleWeight, "${picBean?.pic_type}")
    }

    private fun readIntentBean() {
        // With as?, a missing extra or one of another type leaves picBean null instead of
        // throwing.
        picBean = intent.getSerializableExtra(ItemKeys.getHuaTiItemKey()) as? AtPicModal.BasePicBean
    }

    private fun copyText(view: View) {
        AtGoUtil.copyToClipboard("${picBean?.pic_dia}")
        Toast.makeText(activity, AtGoUtil.getWords(124), Toast.LENGTH_SHORT).show()
    }

    private fun playVoice(view: View) {
        // When this gate returns true, nothing is spoken and the icon stays as it was.
        if (AtGoUtil.openNextUnopenedPage(activity)) return
        binding.speakIcon.setBackgroundResource(R.drawable.at_icon_player_voice)
        // The language is always "en". The listener keeps a reference to this activity so it can
        // switch the icon back when speech ends.
        speechSynthesizer?.speak("en", "${picBean?.pic_dia}", SpeechListener(this))
    }

    /**
     * Switches the speak icon to the playing image on start, and back to the idle image on both
     * done and error, so a failed utterance does not leave the icon stuck.
     */
    class SpeechListener(var act: AtGoChangJinHuiHuaRetailCopyAct) : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            act.runOnUiThread { act.binding.speakIcon.setBackgroundResource(R.drawable.at_icon_player_voice) }
        }

        override fun onDone(utteranceId: String?) {
            act.runOnUiThread { act.binding.speakIcon.setBackgroundResource(R.drawable.at_icon_un_player_voice) }
        }

        override fun onError(utteranceId: String?) {
            act.runOnUiThread { act.binding.speakIcon.setBackgroundResource(R.drawable.at_icon_un_player_voice) }
        }
    }

    /**
     * Worked case: the first tap sees collected false, stores a new record whose id is the current
     * millisecond time (say 5000), and shows the selected icon. The next tap deletes id 5000 and
     * shows the unselected icon. The same gate as playVoice can cancel either tap.
     */
    private fun toggleCollection(view: View) {
        if (AtGoUtil.openNextUnopenedPage(activity)) return
        val icon = if (collected) {
            collected = false
            AtGoUtil.deleteCollection(collectionModal?.id)
            R.drawable.at_icon_collection_un_select_v2
        } else {
            collected = true
            val modal = AtCollectionModal(
                System.currentTimeMillis(), "", "", "", "", TypeKeys.getTypeHuaTiKey(), picBean
            )
            collectionModal = modal
            AtGoUtil.addCollection(modal)
            R.drawable.at_icon_collection_select_v2
        }
        binding.likeIcon.setBackgroundResource(icon)
    }

    private fun setupText() {
        // Lets long text scroll inside the text view.
        binding.copyContentText.movementMethod = ScrollingMovementMethod()
        binding.copyContentText.setText("${picBean?.pic_dia}")
    }

    companion object {
        /**
         * Stores the item under the key that readIntentBean reads back with getSerializableExtra.
         */
        fun start(context: Context, item: AtPicModal.BasePicBean) {
            val intent = Intent(context, AtGoChangJinHuiHuaRetailCopyAct::class.java)
            intent.putExtra(ItemKeys.getHuaTiItemKey(), item)
            context.startActivity(intent)
        }
    }
}
