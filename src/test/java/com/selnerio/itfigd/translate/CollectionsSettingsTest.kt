/*
 * Robolectric tests of saved translations, their detail screen and the settings screen. Each
 * screen is built from the intent the previous one started, read from the application's shadow, so
 * start() checks the class and consumes intents in order. The collections list starts with two
 * entries. New ones come from the text result screen's collect button or a topic screen's like
 * icon, and the list reloads on pause and resume, newest first. The settings test covers the
 * notification switch, clearing collections, and choosing a language through AtGoChooseLangAct.
 * That choice finishes every tracked activity, restarts the guide and is read back when the
 * Application's onCreate runs again.
 */
package com.selnerio.itfigd.translate

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.translate.ActivityTracker
import app.translate.TextTranslator
import app.translate.adapter.CollectionAdapter
import app.translate.adapter.LanguageAdapter
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoextre.*
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtCollectionModal
import com.selnerio.itfigd.translate.atmodal.AtPicModal
import constants.ItemKeys
import constants.PrefKeys
import constants.TranslationKeys
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CollectionsSettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Two seconds by default, enough for the posted translation and list work these screens do.
     */
    private fun idle(s: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    private fun <T : Activity> start(cls: Class<T>): ActivityController<T> {
        // This reads the next activity started anywhere in the app, and a missing one fails at
        // i.component. Building the activity from that very intent gives it the same extras.
        val i = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return Robolectric.buildActivity(cls, i).setup()
    }

    private fun <T : Activity> next(cls: Class<T>): T = start(cls).get()

    /** Home's collections tile; the features before it are marked opened as openNextUnopenedPage records them. */
    private fun openCollections(): ActivityController<AtGoCollectionAct> {
        AtGoUtil.isTextTranslateOpened = true; AtGoUtil.isChangJingOpened = true
        AtGoUtil.isVoiceTranslateOpened = true; AtGoUtil.isVrTranslateOpened = true
        val home = Robolectric.buildActivity(AtGoMainActivity::class.java).setup().get()
        // Clearing the queue of started activities makes the tile's start the next one that
        // start() reads.
        shadowOf(app).clearNextStartedActivities()
        home.binding.jumpCollectLayout.performClick()
        return start(AtGoCollectionAct::class.java)
    }

    /** Collects [text] (en -> fr) with the text result screen's collect button, then returns to the list. */
    private fun collect(list: ActivityController<AtGoCollectionAct>, text: String) {
        // The arguments are the text, then the source and target codes.
        AtGoTextTranslateResultAct.start(list.get(), text, "en", "fr")
        // idle(3) lets the translation finish before at_first_container, the collect button, is
        // tapped.
        next(AtGoTextTranslateResultAct::class.java).apply { idle(3); findViewById<View>(R.id.at_first_container).performClick() }
        idle()
        // The list reloads its rows on resume, which is how the new item shows up.
        list.pause().resume()
    }

    private fun rows(act: AtGoCollectionAct) = (act.binding.atRvCollection.adapter as CollectionAdapter).data

    private fun row(list: RecyclerView, i: Int, id: Int): View {
        // A RecyclerView creates view holders only after it is measured and laid out, so it gets a
        // 1080x1920 size first. The holder lookup returns null for a position that is not laid
        // out.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun collectionsListSavedItemsNewestFirstAndOpenThem() {
        val ctl = openCollections()
        val col = ctl.get()
        // These are the translations of the two entries present before anything is collected.
        assertEquals(listOf("愛しています", "Je t’aime"), rows(col).map { it.endLangContent })
        collect(ctl, "good morning")
        // Liking this default topic bean on the retail screen adds a topic row to the collections.
        val bean = AtGoUtil.defaultChangJingData!!
        AtGoChangJinHuiHuaRetailAct.start(col, bean)
        next(AtGoChangJinHuiHuaRetailAct::class.java).binding.likeIcon.performClick()
        ctl.pause().resume()
        val rv = col.binding.atRvCollection
        // 2 starting rows plus "good morning" plus the topic gives 4. Newest first puts the topic
        // at 0, the text at 1 and the older rows after them.
        assertEquals(4, rows(col).size)
        assertEquals(bean.pic_title, (row(rv, 0, R.id.at_tv_title) as TextView).text)
        assertEquals("good morning", (row(rv, 1, R.id.at_tv_origin_lang) as TextView).text)
        assertEquals("愛しています", (row(rv, 2, R.id.at_tv_end_lang) as TextView).text)

        // A topic row opens a screen carrying the bean under ItemKeys.getHuaTiItemKey. A text row
        // opens the detail screen with its AtCollectionModal under
        // TranslationKeys.getItemCollectionKey.
        row(rv, 0, R.id.cl_container_collection).performClick()
        val topic = shadowOf(app).nextStartedActivity.getSerializableExtra(ItemKeys.getHuaTiItemKey()) as AtPicModal.BasePicBean
        assertEquals(bean.pic_id, topic.pic_id)
        row(rv, 1, R.id.cl_container_my).performClick()
        assertEquals("good morning", (start(AtGoCollectionDetailAct::class.java).intent
            .getSerializableExtra(TranslationKeys.getItemCollectionKey()) as AtCollectionModal).startLangContent)
        col.findViewById<View>(R.id.at_rl_settings).performClick()
        next(AtSettingsAct::class.java)
    }

    @Test
    fun detailSpeaksCopiesAndDeletesOnlyOnConfirm() {
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Completing initialization of the latest TextToSpeech instance lets the play buttons
        // speak; the same shadow records what was spoken.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        val ctl = openCollections()
        val col = ctl.get()
        collect(ctl, "good night")
        // The item just collected is row 0, because rows run newest first.
        val saved = rows(col)[0]
        row(col.binding.atRvCollection, 0, R.id.cl_container_my).performClick()
        val detail = next(AtGoCollectionDetailAct::class.java)
        assertEquals(listOf("English", "good night", "French", saved.endLangContent), listOf(R.id.at_tv_first_lang_title,
            R.id.at_tv_first_lang_content, R.id.at_tv_second_lang_title, R.id.at_tv_second_lang_content).map { text(detail, it) })
        detail.findViewById<View>(R.id.at_rl_play_first).performClick()
        assertEquals("good night", tts.lastSpokenText)
        detail.findViewById<View>(R.id.at_rl_play_second).performClick()
        assertEquals(saved.endLangContent, tts.lastSpokenText)
        val clip = app.getSystemService(ClipboardManager::class.java)
        detail.findViewById<View>(R.id.at_rl_copy_first).performClick()
        assertEquals("good night", clip.primaryClip!!.getItemAt(0).text)
        detail.findViewById<View>(R.id.at_rl_copy_second).performClick()
        assertEquals(saved.endLangContent, clip.primaryClip!!.getItemAt(0).text)
        // A copy shows a toast whose text is AtGoUtil.getWords(124).
        assertEquals(AtGoUtil.getWords(124), ShadowToast.getTextOfLatestToast())

        detail.findViewById<View>(R.id.at_rl_clear).performClick()
        // The negative button cancels, so the detail screen stays open and the count stays at 3:
        // the 2 starting rows plus "good night".
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(detail.isFinishing)
        assertEquals(3, AtGoUtil.getCollections().size)
        detail.findViewById<View>(R.id.at_rl_clear).performClick()
        // The positive button deletes the item and finishes the screen; after the reload only the
        // two starting rows remain.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(detail.isFinishing)
        ctl.pause().resume()
        assertEquals(listOf("愛しています", "Je t’aime"), rows(col).map { it.endLangContent })

        row(col.binding.atRvCollection, 0, R.id.cl_container_my).performClick()
        // Those starting rows open the detail screen without a clear button, so they cannot be
        // deleted from there.
        assertEquals(View.GONE, next(AtGoCollectionDetailAct::class.java).findViewById<View>(R.id.at_rl_clear).visibility)
    }

    @Test
    fun settingsSwitchClearAndLanguageSurvivesRestart() {
        openCollections().get().findViewById<View>(R.id.at_rl_settings).performClick()
        val set = next(AtSettingsAct::class.java)
        val b = set.binding
        // The title and the two row labels are getWords 117, 129 and 130.
        assertEquals(listOf(117, 129, 130).map { AtGoUtil.getWords(it) },
            listOf(R.id.at_tv_title, R.id.at_tv_noti, R.id.at_tv_clear_up).map { text(set, it) })
        assertEquals("V" + app.packageManager.getPackageInfo(app.packageName, 0).versionName, b.versionText.text)

        // Each tap flips the stored switch. The first tap stores "1" with the unselected icon, and
        // the second stores the other value with the selected icon.
        for ((stored, icon) in listOf("1" to R.drawable.at_icon_unselect, "" to R.drawable.at_icon_select)) {
            b.notificationBgIcon.performClick()
            assertEquals(stored, AtGoUtil.获取(PrefKeys.getNotificationSwitchKey()))
            assertEquals(icon, shadowOf(b.switchIcon.background).createdFromResId)
        }
        // Clearing here empties every collection, the starting rows included.
        b.clearUpBackground.performClick()
        assertTrue(AtGoUtil.getCollections().isEmpty())
        assertEquals("Clear success!", ShadowToast.getTextOfLatestToast())

        b.languageContainer.performClick()
        var req = shadowOf(set).nextStartedActivityForResult
        // actTypeExtra tells the picker which mode to open in; settings asks for the
        // language-choice type.
        assertEquals(TranslationKeys.getTypeLangChooseKey(), req.intent.getStringExtra(AtGoChooseLangAct.actTypeExtra))
        var picker = Robolectric.buildActivity(AtGoChooseLangAct::class.java, req.intent).setup().get()
        picker.findViewById<View>(R.id.at_rl_back).performClick() // left without choosing: nothing changes
        assertTrue(picker.isFinishing)
        shadowOf(app).clearNextStartedActivities()
        // The picker's result is handed back by hand. With no choice made, nothing restarts and no
        // activity is started.
        shadowOf(set).receiveResult(req.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        assertNull(shadowOf(app).nextStartedActivity)

        b.languageContainer.performClick()
        req = shadowOf(set).nextStartedActivityForResult
        picker = Robolectric.buildActivity(AtGoChooseLangAct::class.java, req.intent).setup().get()
        // The picker lists every language TextTranslator offers.
        val langs = (picker.binding.recyclerList.adapter as LanguageAdapter).data
        assertEquals(TextTranslator.getLanguages().size, langs.size)
        // The row for code "de" is tapped, and its result makes settings show "German".
        val i = langs.indexOfFirst { it.simpleName == "de" }
        row(picker.binding.recyclerList, i, R.id.cl_container).performClick()
        shadowOf(set).receiveResult(req.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("German", b.languageText.text)
        idle()
        // Applying a language finishes every activity ActivityTracker holds and starts the guide
        // afresh.
        assertTrue(ActivityTracker.getActivityList().all { it.isFinishing })
        assertEquals(AtGoGuideActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Overwriting the in-memory value before rerunning onCreate means "de" can only come from
        // storage, which shows the choice survives a restart.
        AtApp.language = "en"
        app.onCreate()
        assertEquals("de", AtApp.language)
    }
}
