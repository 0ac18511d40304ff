/*
 * Declares a fixed registry of ad placements, one AdPlacement per slot, each built from a key
 * string and an id string. The placements are grouped by app page as private companion constants.
 * Most of them are published through read-only getters that return the same shared instance on
 * every access. Callers reach them statically through the companion, so no AdSlots object is
 * needed.
 */
package adcache

/**
 * Every member lives in the companion object, so callers write AdSlots.naHome and the like rather
 * than creating an instance.
 */
class AdSlots {
    companion object {
        /**
         * A custom get() reads the private field at call time. A plain initializer here would run
         * before the placements declared further down and capture null, because companion
         * properties initialize in textual order.
         */
        val nowOpen get() = NOW_OPEN
        val naHome get() = NA_HOME
        val inHomepage get() = IN_HOMEPAGE

        val naText get() = NA_TEXT
        val inText get() = IN_TEXT
        val inTextReturn get() = IN_TEXT_RETURN //首页文字

        val naTextReport get() = NA_TEXT_REPORT
        val inTextResult get() = IN_TEXT_RESULT //文字翻译结果弹窗

        val naVoice get() = NA_VOICE
        val inVoice get() = IN_VOICE
        val inVoiceReturn get() = IN_VOICE_RETURN //首页语音

        val naVoiceResult get() = NA_VOICE_RESULT
        val inVoiceResult get() = IN_VOICE_RESULT
        val inVoiceResultReturn get() = IN_VOICE_RESULT_RETURN //语音翻译结果弹窗

        val inAr get() = IN_AR
        val inArReturn get() = IN_AR_RETURN //首页视觉

        val naLike get() = NA_LIKE
        val inLike get() = IN_LIKE
        val inLikeReturn get() = IN_LIKE_RETURN //首页列表

        val naLikeDetail get() = NA_LIKE_DETAIL
        val inLikeDetail get() = IN_LIKE_DETAIL
        val inLikeDetailReturn get() = IN_LIKE_DETAIL_RETURN //列表详情

        val naDialogList get() = NA_DIALOG_LIST
        val inDialog get() = IN_DIALOG
        val inDialogReturn get() = IN_DIALOG_RETURN //会话列表

        val inPicLook get() = IN_PIC_LOOK //看图说话

        val naDialogDetail get() = NA_DIALOG_DETAIL
        val inDialogDetail get() = IN_DIALOG_DETAIL
        val inDialogDetailReturn get() = IN_DIALOG_DETAIL_RETURN //会话详情

        val naDialogText get() = NA_DIALOG_TEXT
        val inDialogText get() = IN_DIALOG_TEXT
        val inDialogTextReturn get() = IN_DIALOG_TEXT_RETURN //会话搜索

        val naChooseLang get() = NA_CHOOSE_LANG
        val inChooseLang get() = IN_CHOOSE_LANG
        val inChooseLangReturn get() = IN_CHOOSE_LANG_RETURN //选择语言

        /*所有广告位*/

        /*
        开屏
        */

        private val NOW_OPEN = AdPlacement("now_open", "AD_UNIT_ID_NOW_OPEN")

        /*
        商店页面
        */
        private val NA_HOME = AdPlacement("na_home", "AD_UNIT_ID_NA_HOME")
        /**
         * On each page group below, the na_ and in_ placements are separate objects with separate
         * keys and id strings, so each one is addressed on its own.
         */
        private val IN_HOMEPAGE = AdPlacement("in_homepage", "AD_UNIT_ID_IN_HOMEPAGE")

        /*
          文字翻译页
        */
        private val NA_TEXT = AdPlacement("na_text", "AD_UNIT_ID_NA_TEXT")
        private val IN_TEXT = AdPlacement("in_text", "AD_UNIT_ID_IN_TEXT")
        /**
         * The _return entry is its own placement, distinct from the plain in_ entry above it, with
         * its own key and id string.
         */
        private val IN_TEXT_RETURN = AdPlacement("in_text_return", "AD_UNIT_ID_IN_TEXT_RETURN")

        /*
          文字翻译结果页
        */
        private val NA_TEXT_REPORT = AdPlacement("na_text_report", "AD_UNIT_ID_NA_TEXT_REPORT")
        private val IN_TEXT_RESULT = AdPlacement("in_text_result", "AD_UNIT_ID_IN_TEXT_RESULT")
        private val IN_TEXT_RESULT_RETURN = AdPlacement("in_text_result_return", "AD_UNIT_ID_IN_TEXT_RESULT_RETURN")

        /*
        语音默认页
      */
        private val NA_VOICE = AdPlacement("na_vioce", "AD_UNIT_ID_NA_VOICE")
        private val IN_VOICE = AdPlacement("in_voice", "AD_UNIT_ID_IN_VOICE")
        private val IN_VOICE_RETURN = AdPlacement("in_voice_return", "AD_UNIT_ID_IN_VOICE_RETURN")

        /*
          语音翻译结果页
        */
        private val NA_VOICE_RESULT = AdPlacement("na_voice_result", "AD_UNIT_ID_NA_VOICE_RESULT")
        /**
         * All three voice-result placements, including the _return one, are exposed through
         * getters near the top.
         */
        private val IN_VOICE_RESULT = AdPlacement("in_voice_result", "AD_UNIT_ID_IN_VOICE_RESULT")
        private val IN_VOICE_RESULT_RETURN = AdPlacement("in_voice_result_return", "AD_UNIT_ID_IN_VOICE_RESULT_RETURN")

        /*
       视觉默认页
     */
        private val IN_AR = AdPlacement("in_ar", "AD_UNIT_ID_IN_AR")
        private val IN_AR_RETURN = AdPlacement("in_ar_return", "AD_UNIT_ID_IN_AR_RETURN")

        /*
    列表页
    */
        private val NA_LIKE = AdPlacement("na_like", "AD_UNIT_ID_NA_LIKE")
        private val IN_LIKE = AdPlacement("in_like", "AD_UNIT_ID_IN_LIKE")
        private val IN_LIKE_RETURN = AdPlacement("in_like_return", "AD_UNIT_ID_IN_LIKE_RETURN")

        /*
    列表详情页
    */
        private val NA_LIKE_DETAIL = AdPlacement("na_like_detail", "AD_UNIT_ID_NA_LIKE_DETAIL")
        private val IN_LIKE_DETAIL = AdPlacement("in_like_detail", "AD_UNIT_ID_IN_LIKE_DETAIL")
        private val IN_LIKE_DETAIL_RETURN = AdPlacement("in_like_detail_return", "AD_UNIT_ID_IN_LIKE_DETAIL_RETURN")

        /*
    设置页
    */
        private val IN_SET = AdPlacement("in_set", "AD_UNIT_ID_IN_SET")

        /*
    会话列表页
    */
        private val NA_DIALOG_LIST = AdPlacement("na_dialog_list", "AD_UNIT_ID_NA_DIALOG_LIST")
        /**
         * The in_ keys on this page drop the _list suffix that the na_ key carries, so a lookup by
         * key has to use these exact strings.
         */
        private val IN_DIALOG = AdPlacement("in_dialog", "AD_UNIT_ID_IN_DIALOG")
        private val IN_DIALOG_RETURN = AdPlacement("in_dialog_return", "AD_UNIT_ID_IN_DIALOG_RETURN")

        /*
    看图说话页
    */
        private val NA_PIC_LOOK = AdPlacement("na_pic_look", "")
        private val IN_PIC_LOOK = AdPlacement("in_pic_look", "")
        private val IN_PIC_LOOK_RETURN = AdPlacement("in_pic_look_return", "")
        /*
    会话详情页
    */
        private val NA_DIALOG_DETAIL = AdPlacement("na_dialog_detail", "AD_UNIT_ID_NA_DIALOG_DETAIL")
        private val IN_DIALOG_DETAIL = AdPlacement("in_dialog_detail", "AD_UNIT_ID_IN_DIALOG_DETAIL")
        private val IN_DIALOG_DETAIL_RETURN = AdPlacement("in_dialog_detail_return", "AD_UNIT_ID_IN_DIALOG_DETAIL_RETURN")

        /*
    会话搜索页
    */
        private val NA_DIALOG_TEXT = AdPlacement("na_dialog_text", "AD_UNIT_ID_NA_DIALOG_TEXT")
        private val IN_DIALOG_TEXT = AdPlacement("in_dialog_text", "AD_UNIT_ID_IN_DIALOG_TEXT")
        private val IN_DIALOG_TEXT_RETURN = AdPlacement("in_dialog_text_return", "AD_UNIT_ID_IN_DIALOG_TEXT_RETURN")

        /*
    选择语言页
    */
        private val NA_CHOOSE_LANG = AdPlacement("na_choose_lang", "111")
        /**
         * All three choose-language placements pass the same id string, so on this page they
         * differ only in their keys.
         */
        private val IN_CHOOSE_LANG = AdPlacement("in_choose_lang", "111")
        private val IN_CHOOSE_LANG_RETURN = AdPlacement("in_choose_lang_return", "111")
    }
}
