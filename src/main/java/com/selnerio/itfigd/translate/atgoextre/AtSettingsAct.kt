/*
 * Settings screen that shows localized labels, the app version and the current language name.
 * Tapping the language row opens the chooser. Its reply comes back through `onActivityResult`,
 * which stores the new code in `AtApp.language` and preferences, then restarts from the guide
 * screen after one second. The notification row flips a stored preference between "1" and "", and
 * the clear row clears collections and shows a toast.
 */
package com.selnerio.itfigd.translate.atgoextre

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import base.BaseActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtLangModal
import constants.PrefKeys
import constants.TranslationKeys
import app.translate.binding.SettingsBinding
import app.translate.ActivityTracker
import app.translate.TextTranslator

class AtSettingsAct:BaseActivity<SettingsBinding>(R.layout.at_layout_settings_act) {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, AtSettingsAct::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Returning null means this screen has no native ad slot.
     */
    override fun getNativeAdView(): TemplateView? = null

    override fun initView() {
        binding.titleWeight.setTitle(getLocalText(117));
        binding.notificationText.setText(getLocalText(129))
        binding.clearUpText.setText(getLocalText(130))

        binding.versionText.setText("V" + AtGoUtil.versionName)
        binding.languageText.setText(TextTranslator.getLanguageDisplayName(AtApp.language))

        binding.languageContainer.setOnClickListener {
            // Passes the current language, an empty second language and the language-choose type
            // key. The choice returns through `onActivityResult`.
            AtGoChooseLangAct.start(
                activity,
                AtApp.language,
                "",
                TranslationKeys.getTypeLangChooseKey()
            )
        }

        binding.notificationBgIcon.setOnClickListener({
            // A stored "" (or an empty read) becomes "1" with the unselect icon, and a stored "1"
            // becomes "" with the select icon.
            val isEmpty = TextUtils.isEmpty(
                AtGoUtil.获取(PrefKeys.getNotificationSwitchKey())
            )
            if (isEmpty) {
                AtGoUtil.保存(PrefKeys.getNotificationSwitchKey(), "1")
                binding.switchIcon.setBackgroundResource(R.drawable.at_icon_unselect)
            } else {
                AtGoUtil.保存(PrefKeys.getNotificationSwitchKey(), "")
                binding.switchIcon.setBackgroundResource(R.drawable.at_icon_select)
            }
        })
        binding.clearUpBackground.setOnClickListener {
            AtGoUtil.clearCollections()
            Toast.makeText(
                activity,
                "Clear success!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result that carries a language is treated as a choice, whatever the codes. Without
        // the extra (the picker was left without choosing), nothing changes.
        val languageCode =
            (data?.getSerializableExtra(AtGoChooseLangAct.langDataExtra) as? AtLangModal)?.simpleName ?: return
        // The label is updated immediately, before the delayed restart.
        binding.languageText.text = TextTranslator.getLanguageDisplayName(languageCode)

        AtApp.language= languageCode
        // Persisted so the choice survives the restart that follows.
        AtGoUtil.保存(PrefKeys.getLanguageSimpleKey(), languageCode)
        Toast.makeText(
            activity,
            "restart",
            Toast.LENGTH_SHORT
        ).show()

        // Restart from the guide screen so the new language takes effect
        runAfterDelay(1000) {
            // Every tracked activity is finished before the guide screen starts, so none of them
            // keeps the old language.
            ActivityTracker.finishAll()
            startActivity(Intent(activity, AtGoGuideActivity::class.java))
        }
    }
}
