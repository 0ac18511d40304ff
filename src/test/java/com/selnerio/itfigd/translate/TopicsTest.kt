/*
 * Covers the topic screens: category lists opened from home tiles, a topic detail with picture
 * pager, dot indicator, speaking, sharing and liking, the dialogue-text copy screen, and the
 * picture viewer. Expected values come from base_pic.txt in the assets and from AtGoUtil's
 * collections and word table. The @Before marks every feature opened so taps go straight to their
 * targets. Every detail screen built here is remembered so @After can cancel its pager timer.
 * waitUntil mixes real sleeps with main-looper idling, because image loading and the pager timer
 * work off the main thread.
 */
package com.selnerio.itfigd.translate

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.translate.binding.MainActivityBaseBinding
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoextre.*
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TopicsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Each detail built by detail() is added here, so its timer can be cancelled after the test.
     */
    private val details = mutableListOf<AtGoChangJinHuiHuaRetailAct>()

    // Tiles, speak and like first open the features not yet opened (openNextUnopenedPage): mark them opened.
    @Before fun featuresOpened() {
        AtGoUtil.isTextTranslateOpened = true; AtGoUtil.isChangJingOpened = true; AtGoUtil.isVoiceTranslateOpened = true
        AtGoUtil.isVrTranslateOpened = true; AtGoUtil.isCollectionOpened = true
    }

    @After fun stopPagers() = details.forEach { it.timer.cancel() }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        // 100 ms of looper time runs what the screen posts while it starts.
        return Robolectric.buildActivity(cls, intent).setup().get().also { looper.idleFor(Duration.ofMillis(100)) }
    }

    private fun next(a: Activity) = shadowOf(a).nextStartedActivity
    private fun bg(v: View) = shadowOf(v.background).createdFromResId
    private fun speaker() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).also { it.onInitListener.onInit(TextToSpeech.SUCCESS) }

    /**
     * The tile is picked by a binding lambda such as { travelIcon }; home is built from an
     * explicit intent.
     */
    private fun list(tile: MainActivityBaseBinding.() -> View): AtGoChangJinHuiHuaAct {
        val home = Robolectric.buildActivity(AtGoMainActivity::class.java, Intent(app, AtGoMainActivity::class.java)).setup().get()
        home.binding.tile().performClick()
        return open(AtGoChangJinHuiHuaAct::class.java, next(home))
    }

    private fun row(l: AtGoChangJinHuiHuaAct, i: Int) = l.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView

    private fun detail(l: AtGoChangJinHuiHuaAct, i: Int): AtGoChangJinHuiHuaRetailAct {
        row(l, i).findViewById<View>(R.id.at_cl_container).performClick()
        return open(AtGoChangJinHuiHuaRetailAct::class.java, next(l)).also { details += it }
    }

    private fun chooser(a: Activity, share: View): Intent {
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "Share" } })
        share.performClick()
        val chooser = next(a)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Returns the wrapped SEND intent for the caller to inspect.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    private fun waitUntil(done: () -> Boolean) {
        // Polls for up to 10 s of wall time, sleeping 50 ms and idling 10 ms of looper time per
        // round; the last assert fails the test if the condition never held.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); looper.idleFor(Duration.ofMillis(10)) }
        assertTrue(done())
    }

    @Test fun topicListShowsTheTappedCategoryAndOpensATopic() {
        val l = list { travelIcon }
        val topic = l.adapter.data[0]
        assertEquals(topic.pic_title, row(l, 0).findViewById<TextView>(R.id.at_tv_title).text.toString())
        assertEquals(topic.pic_dia, row(l, 0).findViewById<TextView>(R.id.at_tv_content).text.toString())
        // The row's picture loads asynchronously, so the test waits for a drawable before opening
        // the topic.
        waitUntil { row(l, 0).findViewById<ImageView>(R.id.at_iv_pic).drawable != null }
        val d = detail(l, 0)
        // The detail pager holds the topic's comma-separated picture list in its original order.
        assertEquals(topic.pic_pic.split(","), d.picAdapter.data)
        assertEquals(AtGoUtil.getWords(113), d.binding.atTitleWeight.findViewById<TextView>(R.id.at_tv_title).text.toString())
    }

    // Each tile lists exactly the topics of its category in base_pic.txt, titled 113-115.
    @Test fun categoryFilter() {
        val all = JSONObject(app.assets.open("base_pic.txt").reader().readText()).getJSONArray("base_pic")
        val tiles = mapOf<String, MainActivityBaseBinding.() -> View>("Travel" to { travelIcon }, "Read" to { readIcon }, "Work" to { workIcon })
        for ((i, cat) in listOf("Travel", "Read", "Work").withIndex()) {
            val l = list(tiles.getValue(cat))
            // The expected ids keep file order, so the list must filter by exactly pic_type and
            // keep that order.
            val ids = (0 until all.length()).map { all.getJSONObject(it) }.filter { it.getString("pic_type") == cat }.map { it.getInt("pic_id") }
            assertTrue(ids.isNotEmpty())
            assertEquals(ids, l.adapter.data.map { it.pic_id })
            assertEquals(ids.size, l.binding.recyclerView.adapter!!.itemCount)
            // Travel, Read and Work sit at positions 0, 1 and 2, so the titles are words 113, 114
            // and 115.
            assertEquals(AtGoUtil.getWords(113 + i), l.binding.titleWeight.findViewById<TextView>(R.id.at_tv_title).text.toString())
        }
    }

    @Test fun topicDetailSpeaksSharesAndOpensTextAndViewer() {
        val l = list { travelIcon }
        val topic = l.adapter.data[0]
        val d = detail(l, 0)
        val tts = speaker()
        d.binding.speakIcon.performClick()
        assertEquals(topic.pic_dia, tts.lastSpokenText)
        // While speaking, the icon shows the playing drawable.
        assertEquals(R.drawable.at_icon_player_voice, bg(d.binding.speakIcon))
        // A device calls the listener on a binder thread: the icon changes on the main thread.
        Thread { tts.utteranceProgressListener.onDone(topic.pic_dia) }.apply { start(); join() }
        // Right after onDone on the other thread the icon is unchanged, so the update is posted;
        // idling the main looper applies it.
        assertEquals(R.drawable.at_icon_player_voice, bg(d.binding.speakIcon))
        looper.idle()
        assertEquals(R.drawable.at_icon_un_player_voice, bg(d.binding.speakIcon))

        val send = chooser(d, d.findViewById(R.id.at_rl_share))
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("image/*", send.type)
        assertEquals("com.selnerio.itfigd.translate.fileprovider", uri.authority)
        // The shared image is the cache-dir file named by the URI's last segment, and it must hold
        // bytes.
        assertTrue(File(app.cacheDir, uri.lastPathSegment!!).length() > 0)

        d.binding.textIcon.performClick()
        assertEquals(AtGoChangJinHuiHuaRetailCopyAct::class.java.name, next(d).component!!.className)
        d.binding.viewPager.getChildAt(0).performClick()
        // A pager page click opens the viewer with the same pictures in the keyData array.
        assertArrayEquals(topic.pic_pic.split(",").toTypedArray(), next(d).getStringArrayExtra(AtGoPicLookAct.keyData))
    }

    // The pager advances each second and wraps; exactly the shown page's dot is selected.
    @Test fun indicatorFollowsThePage() {
        val d = detail(list { travelIcon }, 0)
        val dots = d.binding.indicatorList
        // Three dots for this topic's three pictures.
        assertEquals(3, dots.adapter!!.itemCount)
        // The sequence 0, 1, 2, 0 includes the wrap from the last page back to the first.
        for (page in listOf(0, 1, 2, 0)) {
            waitUntil { d.binding.viewPager.currentItem == page }
            // A further 50 ms lets the dot update posted after the page change run; the page is
            // then read again in case it moved.
            looper.idleFor(Duration.ofMillis(50))
            val shown = d.binding.viewPager.currentItem
            assertEquals(List(3) { if (it == shown) R.drawable.at_shape_select else R.drawable.at_shape_un_select },
                List(dots.childCount) { bg(dots.getChildAt(it).findViewById(R.id.at_view)) })
        }
    }

    // Like is shown again when the topic is opened anew; unlike removes that topic only.
    @Test fun likeStateKeptAcrossOpenings() {
        val l = list { readIcon }
        val id = l.adapter.data[0].pic_id
        // The count before liking, so the unlike can be checked to restore it.
        val saved = AtGoUtil.getCollections().size
        // finish() makes the next opening a fresh screen that has to read the like state back.
        detail(l, 0).apply { binding.likeIcon.performClick(); finish() }
        assertEquals(id, AtGoUtil.getCollections().last().content!!.pic_id)
        val again = detail(l, 0)
        assertEquals(R.drawable.at_icon_collection_select_v2, bg(again.binding.likeIcon))
        again.binding.likeIcon.performClick()
        assertEquals(R.drawable.at_icon_collection_un_select_v2, bg(again.binding.likeIcon))
        // The size back at saved means the unlike removed exactly one entry, the one just added.
        assertEquals(saved, AtGoUtil.getCollections().size)
        assertTrue(AtGoUtil.getCollections().none { it.content?.pic_id == id })
        // A third opening shows the topic as not liked.
        assertEquals(R.drawable.at_icon_collection_un_select_v2, bg(detail(l, 0).binding.likeIcon))
    }

    @Test fun dialogueTextCopiesSpeaksSharesAndCollects() {
        val l = list { workIcon }
        val topic = l.adapter.data[0]
        val d = detail(l, 0)
        d.binding.textIcon.performClick()
        val c = open(AtGoChangJinHuiHuaRetailCopyAct::class.java, next(d))
        // The copy screen shows the topic's whole dialogue text.
        assertEquals(topic.pic_dia, c.binding.copyContentText.text.toString())
        c.binding.textIcon.performClick()
        assertEquals(topic.pic_dia, (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        // Copying shows word 124 as its toast.
        assertEquals(AtGoUtil.getWords(124), ShadowToast.getTextOfLatestToast())
        val tts = speaker()
        c.binding.speakIcon.performClick()
        assertEquals(topic.pic_dia, tts.lastSpokenText)
        Thread { tts.utteranceProgressListener.onDone(topic.pic_dia) }.apply { start(); join() }
        assertEquals(R.drawable.at_icon_player_voice, bg(c.binding.speakIcon))
        looper.idle()
        assertEquals(R.drawable.at_icon_un_player_voice, bg(c.binding.speakIcon))
        // The copy screen shares plain text, the dialogue itself, rather than an image.
        assertEquals(topic.pic_dia, chooser(c, c.findViewById(R.id.at_rl_share)).getStringExtra(Intent.EXTRA_TEXT))
        c.binding.likeIcon.performClick()
        assertEquals(topic.pic_id, AtGoUtil.getCollections().last().content!!.pic_id)
        // Here too a second like click removes the topic from the collections.
        c.binding.likeIcon.performClick()
        assertTrue(AtGoUtil.getCollections().none { it.content?.pic_id == topic.pic_id })
    }

    // Up to three pictures, the rest hidden; close, a picture tap and back leave.
    @Test fun pictureViewerShowsThePicturesAndCloses() {
        val d = detail(list { readIcon }, 0)
        d.binding.viewPager.getChildAt(0).performClick()
        val intent = next(d)
        // The three ways out: the close icon, a tap on a picture, and the hardware back key.
        val leaves = listOf<(AtGoPicLookAct) -> Unit>({ it.binding.closeIcon.performClick() }, { it.binding.imageOne.performClick() },
            { it.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) })
        for (leave in leaves) {
            // A copy of the intent for each round, so every viewer starts from the same extras.
            val v = open(AtGoPicLookAct::class.java, Intent(intent))
            // For this topic the first two image views show and the third is hidden.
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(v.binding.imageOne, v.binding.imageTwo, v.binding.imageThree).map { it.visibility })
            // Pictures load asynchronously, so the test waits until the second one has a drawable.
            waitUntil { v.binding.imageTwo.drawable != null }
            leave(v)
            assertTrue(v.isFinishing)
        }
    }
}
