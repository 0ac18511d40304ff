/*
 * Holds app-wide helpers in a companion object, and most of them read the shared lateinit context,
 * which must be assigned before any such member is called. Collections are kept as one JSON list
 * string in the "spFile" shared preferences. Every add or delete reads the whole list through 获取
 * and atGoParToObj, builds the new list and writes it back with toJson and 保存. Collect states live
 * separately as a JSON map under another key. The five opened flags drive openNextUnopenedPage,
 * while the other members cover notifications, sharing, Glide image loading, localized strings,
 * MD5 and AES helpers, and device facts.
 */
package com.selnerio.itfigd.translate.atgoutils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.app.AtApp
import com.selnerio.itfigd.translate.atgoextre.AtGoChangJinHuiHuaRetailAct
import com.selnerio.itfigd.translate.atgoextre.AtGoCollectionAct
import com.selnerio.itfigd.translate.atgoextre.AtGoGuideActivity
import com.selnerio.itfigd.translate.atgoextre.AtGoTextTranslateAct
import com.selnerio.itfigd.translate.atgoextre.AtGoVoiceTranslateAct
import com.selnerio.itfigd.translate.atgoextre.AtVrTranslateAct
import com.selnerio.itfigd.translate.atgoweight.AtTitleWeight
import com.selnerio.itfigd.translate.atmodal.AtCollectionModal
import com.selnerio.itfigd.translate.atmodal.AtPicModal

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import constants.ItemKeys
import constants.PrefKeys

import okhttp3.ResponseBody

class AtGoUtil {

    companion object {
        /**
         * Shared context used by every member that takes no context parameter, such as 获取, 保存,
         * dp2px, loadAssetImage and shareFile; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        private val tag: String = "atgoTag"

        /**
         * The opened flags live only in memory, so they are false again after the process
         * restarts; openNextUnopenedPage is the only shown code that sets them.
         */
        var isTextTranslateOpened: Boolean = false

        var isChangJingOpened: Boolean = false

        var isVoiceTranslateOpened: Boolean = false

        var isVrTranslateOpened: Boolean = false

        var isCollectionOpened: Boolean = false

        /**
         * Scans the running processes for one named exactly like the package with
         * IMPORTANCE_FOREGROUND; a null process list counts as not in foreground.
         */
        fun isAppInForeground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcesses = activityManager.runningAppProcesses
            if (runningAppProcesses == null) {
                return false
            }
            for (processInfo in runningAppProcesses) {
                if (processInfo.processName == context.packageName && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true
                }
            }
            return false
        }

        /**
         * Looks only at the top task: it returns true when that task's top activity belongs to
         * another package or is null, because null never equals the package name; an empty task
         * list gives false.
         */
        @Suppress("DEPRECATION")
        fun isAppInBackground(): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningTaskInfos = activityManager.getRunningTasks(1)
            if (runningTaskInfos.isNotEmpty()) {
                val topActivity = runningTaskInfos[0].topActivity
                return topActivity?.packageName != context.packageName
            }
            return false
        }

        /**
         * 依次打开尚未打开过的功能页，全部打开过则返回 false
         */
        fun openNextUnopenedPage(context: Context): Boolean {
            // Checks the pages in a fixed order (text, scene conversation, voice, VR, collection)
            // and opens at most one per call; each flag is set before startActivity, so a launch
            // that throws still counts as opened. Example: the first call opens the text page, the
            // second the scene page, and the sixth returns false.
            if (!isTextTranslateOpened) {
                isTextTranslateOpened = true
                context.startActivity(Intent(context, AtGoTextTranslateAct::class.java))
                return true
            }
            if (!isChangJingOpened) {
                isChangJingOpened = true
                // The scene page gets the third travel picture from defaultChangJingData, passed
                // under the HuaTi item key.
                val bean = defaultChangJingData
                val intent = Intent(context, AtGoChangJinHuiHuaRetailAct::class.java)
                intent.putExtra(ItemKeys.getHuaTiItemKey(), bean)
                context.startActivity(intent)
                return true
            }
            if (!isVoiceTranslateOpened) {
                isVoiceTranslateOpened = true
                context.startActivity(Intent(context, AtGoVoiceTranslateAct::class.java))
                return true
            }
            if (!isVrTranslateOpened) {
                isVrTranslateOpened = true
                context.startActivity(Intent(context, AtVrTranslateAct::class.java))
                return true
            }
            if (!isCollectionOpened) {
                isCollectionOpened = true
                context.startActivity(Intent(context, AtGoCollectionAct::class.java))
                return true
            }
            return false
        }

        fun openAppSettings(context: Context) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The settings screen needs a "package:" URI that names this app's own package.
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivity(intent)
        }

        /**
         * Reads the body without consuming it: request(Long.MAX_VALUE) buffers the whole body and
         * a clone of the buffer is decoded, so the ResponseBody can still be read afterwards. The
         * charset comes from the content type and defaults to UTF-8; a null body gives "".
         */
        fun getBodyString(body: ResponseBody?): String {
            if (body == null) {
                AtGoUtil.logError("body 为null")
                return ""
            }
            val source = body.source()
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            val charset = body.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            return buffer.clone().readString(charset)
        }

        fun getNowShowWords(multilingualId: Int): String {
            val languageData = AtApp.getLanguageModal()
            // The id is compared as a Double, matching how Gson turns untyped JSON numbers into
            // Double; for example id 113 matches the stored value 113.0.
            val multilingualBean = languageData?.multilingual?.find { it["multilingual_id"] == multilingualId.toDouble() }

            // Uses the column for the current language, such as multilingual_fr, and falls back to
            // multilingual_en; an unknown id or a missing language model gives "".
            val value = multilingualBean?.get("multilingual_${AtApp.language}") ?: multilingualBean?.get("multilingual_en")
            return (value ?: "").toString()
        }

        /**
         * An id of -1 means there is no translation entry, so the caller's default is returned
         * unchanged.
         */
        fun getWords(id: Int, default: String = ""): String {
            return if (id != -1) AtGoUtil.getNowShowWords(id) else default
        }

        fun getWords(default: String): String {
            return default
        }

        fun deleteCollectionByPicId(picId: Int?) {
            // Keeps every entry whose content pic_id differs from picId. With a null picId, the
            // entries whose content or pic_id is null are the ones dropped, because null != null
            // is false.
            val allData = (AtGoUtil.获取(PrefKeys.getSpCollectionKey()) ?: "").atGoParToObj<MutableList<AtCollectionModal>>() ?: mutableListOf()
            val keptList: MutableList<AtCollectionModal> = ArrayList()
            allData.forEach {
                if (it.content?.pic_id != picId ) {
                    keptList.add(it)
                }
            }
            AtGoUtil.保存(PrefKeys.getSpCollectionKey(), toJson(keptList))
        }

        fun deleteCollection(id: Long?) {
            val allData = (AtGoUtil.获取(PrefKeys.getSpCollectionKey()) ?: "").atGoParToObj<MutableList<AtCollectionModal>>() ?: mutableListOf()
            val keptList: MutableList<AtCollectionModal> = ArrayList()
            allData.forEach {
                // A null id keeps every entry, so the list is written back unchanged.
                if (id == null || it.id != id ) {
                    keptList.add(it)
                }
            }
            AtGoUtil.保存(PrefKeys.getSpCollectionKey(), toJson(keptList))
        }

        fun getFileUri(context: Context, file: File): Uri {
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, "com.selnerio.itfigd.translate.fileprovider", file)
        }

        fun shareFile(activity: Activity, filePath: String, fileType: String) {
            val imageFile = File(filePath)
            // The URI is built from the shared context while the chooser starts from the given
            // activity; the read-grant flag lets the receiving app open the content URI.
            val imageUri = AtGoUtil.getFileUri(context, imageFile)

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
            shareIntent.type = fileType
            // The chooser opens only when at least one activity can take the share; otherwise the
            // call does nothing.
            val resInfo = context.getPackageManager().queryIntentActivities(shareIntent, 0)
            if (resInfo.size > 0) {
                activity.startActivity(Intent.createChooser(shareIntent, ""))
            }
        }

        /**
         * 加载本地资源图片到 ImageView
         * @param iv 目标 ImageView
         * @param assetName  文件名（不带扩展名）
         */
        fun loadAssetImage(iv: ImageView, assetName: String) {
            val assetPath = "file:///android_asset/pics/$assetName@1x.webp"

            Glide.with(context)
                .load(assetPath) // 这里从 assets/pics 目录获取
                .apply(RequestOptions().transform(RoundedCorners(dp2px(10f))))
                .into(iv)
        }

        fun loadAssetImage(iv: ImageView, assetName: String, radiusDp: Float) {
            val assetPath = "file:///android_asset/pics/$assetName@1x.webp"

            Glide.with(context)
                .load(assetPath) // 这里从 assets/pics 目录获取
                .apply(RequestOptions().transform(RoundedCorners(dp2px(radiusDp))))
                .into(iv)
        }

        /**
         * Adds 0.5 before truncating so the result rounds to the nearest pixel: 10dp at density
         * 2.75 gives 27.5 + 0.5 = 28.
         */
        fun dp2px(dpValue: Float): Int {
            val scale: Float = context.getResources().getDisplayMetrics().density
            return (dpValue * scale + 0.5).toInt()
        }

        /**
         * Joins ANDROID_ID with the OS build time, so the value stays the same for one system
         * build and changes after a system update.
         */
        val deviceId: String
            get() = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + Build.TIME

        val osVersion: String
            get() = Build.VERSION.RELEASE

        val sdkVersion: String
            get() = Build.VERSION.SDK_INT.toString()

        val brand: String
            get() = Build.BRAND

        val appPackageName: String
            get() = context.packageName

        val appName: String
            get() = context.getString(R.string.app_name)

        val versionName: String
            get() = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName

        /**
         * Each read builds a new cache-file name from the current milliseconds, so two reads in
         * the same millisecond give the same path.
         */
        val autoPath: String
            get() = context.cacheDir.absolutePath + File.separator + System.currentTimeMillis() + ".png"

        /**
         * Returns the written path on success and "" when the bitmap is null or writing fails; PNG
         * is lossless, so the quality value 90 has no effect.
         */
        fun saveBitmapToCache(bitmap: Bitmap?): String {
            if (bitmap != null) {
                val path: String = autoPath
                val file = File(path)
                try {
                    val fileOutputStream = FileOutputStream(file)
                    fileOutputStream.use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
                        fileOutputStream.flush()
                    }
                    return path
                } catch (e: Exception) {
                    AtGoUtil.logError("将bitmap保存到图片失败：" + e)
                }
            }
            return ""
        }

        /**
         * A missing key gives "", which Gson parses to null, so the collection readers fall back
         * to an empty list or map.
         */
        fun 获取(key: String): String? {
            return context.getSharedPreferences("spFile", Context.MODE_PRIVATE).getString(key, "")
        }

        /**
         * commit writes synchronously, so a following 获取 sees the value, but the calling thread
         * waits for the disk write.
         */
        fun 保存(key: String, value: String) {
            val editor = context.getSharedPreferences("spFile", Context.MODE_PRIVATE).edit()
            editor.putString(key, value)
            editor.commit()
        }

        /**
         * A null argument leaves storage untouched, and duplicates are not checked, so adding the
         * same item twice stores it twice.
         */
        fun addCollection(atCollectionModal: AtCollectionModal?) {
            atCollectionModal?.let {
                val allData = (AtGoUtil.获取(PrefKeys.getSpCollectionKey()) ?: "").atGoParToObj<MutableList<AtCollectionModal>>() ?: mutableListOf()
                allData.add(it)
                AtGoUtil.保存(PrefKeys.getSpCollectionKey(), toJson(allData))
            }
        }

        fun addCollections(collections: List<AtCollectionModal>) {
            val allData = (AtGoUtil.获取(PrefKeys.getSpCollectionKey()) ?: "").atGoParToObj<MutableList<AtCollectionModal>>() ?: mutableListOf()
            allData.addAll(collections)
            AtGoUtil.保存(PrefKeys.getSpCollectionKey(), toJson(allData))
        }

        /**
         * Writes "", which getCollections reads back as an empty list.
         */
        fun clearCollections() {
            AtGoUtil.保存(PrefKeys.getSpCollectionKey(), "")
        }

        fun getCollections(): MutableList<AtCollectionModal> {
            return (AtGoUtil.获取(PrefKeys.getSpCollectionKey()) ?: "").atGoParToObj<MutableList<AtCollectionModal>>() ?: mutableListOf()
        }

        /**
         * Gson turns the JSON string keys back into Int for the Map<Int, Boolean> type. A null
         * picId or an id with no stored state gives false.
         */
        fun isCollected(picId: Int?): Boolean {
            picId?.let {
                val allData = (AtGoUtil.获取(PrefKeys.getCollectionStateKey()) ?: "").atGoParToObj<Map<Int, Boolean>>() ?: emptyMap()
                return allData[it] ?: false
            }
            return false
        }

        fun updateCollectState(
            picId: Int?, newState: Boolean
        ) {
            if (picId == null) {
                return
            }
            // Example: on an empty store, updateCollectState(7, true) saves {"7":true}, because
            // Gson writes map keys as strings.
            val allData = (AtGoUtil.获取(PrefKeys.getCollectionStateKey()) ?: "").atGoParToObj<MutableMap<Int, Boolean>>() ?: mutableMapOf()
            allData[picId] = newState
            AtGoUtil.保存(PrefKeys.getCollectionStateKey(), toJson(allData))
        }

        fun copyToClipboard(text: String) {
            try {
                val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("Label", text)
                clipboard.setPrimaryClip(clip)
            } catch (e: Exception) {
                AtGoUtil.logError("拷贝失败:" + e)
            }
        }

        @Suppress("DEPRECATION")
        fun shareText(activity: Activity, text: String) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.putExtra(Intent.EXTRA_TITLE, "text")
            intent.type = "text/plain"
            // A null chooser title lets the system show its default title.
            activity.startActivity(Intent.createChooser(intent, null))
        }

        fun createNotificationChannel(context: Context) {
            // Notification channels exist only from API 26, so on older versions this method does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(ItemKeys.getAtGoChannelId()
                    ,ItemKeys.getAtGoChannelName(), NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.description = ItemKeys.getAtGoChannelDes()
                getNotificationManager(context).createNotificationChannel(notificationChannel)
            }
        }

        /**
         * The channel is created first because on API 26+ a notification posted to a channel that
         * does not exist is not shown.
         */
        fun setupNotifications(context: Context) {
            createNotificationChannel(context)
            showGuideNotification(context)
        }

        /**
         * 日志入口，只读取日志Tag
         */
        fun 打印(data: String, isError: Boolean = true) {
            if (isError) {
                logTag
            }
        }

        fun logError(msg: String) {
            logTag
        }

        fun logDebug(msg: String) {
            logTag
        }

        /**
         * Seeds two sample entries only when the store is empty; their ids differ by one so
         * deleteCollection can remove each one separately.
         */
        fun initDefaultCollections() {
            if (getCollections().size == 0) {
                val currentTime = System.currentTimeMillis()
                addCollections(
                    listOf(
                        AtCollectionModal(
                            currentTime,
                            "en",
                            "I love you",
                            "fr",
                            "Je t’aime"
                        ),
                        AtCollectionModal(
                            currentTime + 1,
                            "en",
                            "I love you",
                            "ja",
                            "愛しています"
                        )
                    )
                )
            }
        }

        fun showGuideNotification(context: Context) {
            // REORDER_TO_FRONT brings an existing guide activity forward instead of starting a
            // second one; the PendingIntent is immutable, which API 31+ requires.
            val resultIntent = Intent(context, AtGoGuideActivity::class.java)
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            val pendingIntent = PendingIntent
                .getActivity(
                    context, 0,
                    resultIntent, PendingIntent.FLAG_IMMUTABLE
                )


            // Below API 26 the builder is created without a channel id, because channels do not
            // exist there.
            val builder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) NotificationCompat.Builder(
                context
            ) else NotificationCompat.Builder(
                context, ItemKeys.getAtGoChannelId()
            )

            // 两种通知布局轮流使用
            val layoutId = if (AtApp.getNotificationCount() % 2 == 0) R.layout.atgo_layout_customer_notification else R.layout.atgo_layout_customer_notification2
            // The counter is advanced on every call, even when the permission check below returns
            // early. Example: count 0 uses the first layout, and count 1 uses the second.
            AtApp.setNotificationCount(AtApp.getNotificationCount() +1)

            // set default icon on left side of the notification
            val notificationBuilder = builder.setSmallIcon(android.R.drawable.arrow_down_float)
                // set title to the notification
                .setContentTitle("open tans")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                // set on click pending intent
                .setContentIntent(pendingIntent)
                // set custom android view
                .setContent(
                    RemoteViews(
                        context.getPackageName(),
                        layoutId
                    )
                ).setAutoCancel(false)
                .setOngoing(true)
                .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)

            // Without POST_NOTIFICATIONS granted, nothing is posted. The fixed id 144 makes each
            // call replace the same ongoing notification, which the user cannot swipe away.
            val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            notificationManager.notify(144, notificationBuilder.build())
        }

        fun setTitleByCategory(titleView: AtTitleWeight, category: String) {
            // Maps the travel, read and work categories to multilingual ids 113, 114 and 115; any
            // other category returns without changing the title.
            var titleId = when {
                TextUtils.equals(category, ItemKeys.getTravel()) -> 113
                TextUtils.equals(category, ItemKeys.getRead()) -> 114
                TextUtils.equals(category, ItemKeys.getWork()) -> 115
                else -> return
            }

            titleView.setTitle(getNowShowWords(titleId))
        }

        val defaultChangJingData: AtPicModal.BasePicBean?
            get() {
                val data = AtGoUtil.getContentFromAsset("base_pic.txt").atGoParToObj<AtPicModal>()
                // Takes index 2 of the travel pictures, so fewer than three travel entries makes
                // get(2) throw, while an asset that fails to parse gives null.
                return data?.base_pic?.filter { it.pic_type == ItemKeys.getTravel() }?.get(2)
            }

        /**
         * Each signed byte is shifted into 0..255 and padded to two hex digits, so the result is
         * 32 lowercase hex characters. For example, byte -1 becomes 255 and then "ff", and byte 10
         * becomes "0a"; any exception gives "".
         */
        fun md5(str: String): String {
            var result: String = ""
            try {
                val md5 = MessageDigest.getInstance("MD5")
                val bytes = md5.digest(str.toByteArray(Charsets.UTF_8))
                val sb = StringBuffer("")
                for (b in bytes) {
                    var i = b.toInt()
                    if (i < 0) {
                        i += 256
                    }
                    if (i < 16) {
                        sb.append("0")
                    }
                    sb.append(Integer.toHexString(i))
                }
                result = sb.toString()
            } catch (e: Exception) {
                AtGoUtil.logError("agGoMd5 发生错误:" + e)
            }
            return result
        }

        /**
         * AES/CBC 解密，密钥同时作为 IV
         */
        fun aesDecrypt(str: String): String {
            // Decodes Base64 without line wrapping, then decrypts AES/CBC/PKCS5 with the key bytes
            // as both key and IV, so the key must be exactly 16 bytes. Bad Base64, padding or key
            // length throw, because nothing is caught here.
            val keyBytes = aesKey.toByteArray(Charset.forName("UTF-8"))
            val strBytes = str.toByteArray(Charset.forName("UTF-8"))
            val encrypted = Base64.decode(strBytes, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val encoded = SecretKeySpec(keyBytes, "AES").encoded
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(encoded, "AES"), IvParameterSpec(keyBytes))
            val decrypted = cipher.doFinal(encrypted)
            return String(decrypted, Charset.forName("UTF-8"))
        }

        /**
         * AES/CBC 加密，密钥同时作为 IV
         */
        fun aesEncrypt(str: String): String {
            // Mirrors aesDecrypt with the same key and IV, and emits Base64 without line breaks so
            // the output round-trips through aesDecrypt.
            val keyBytes = aesKey.toByteArray(Charset.forName("UTF-8"))
            val strBytes = str.toByteArray(Charset.forName("UTF-8"))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(SecretKeySpec(keyBytes, "AES").encoded, "AES"),
                IvParameterSpec(keyBytes))
            val encoded = Base64.encode(cipher.doFinal(strBytes), Base64.NO_WRAP)
            return String(encoded, Charsets.UTF_8)
        }

        /**
         * The reified type lets TypeToken keep generic arguments such as
         * MutableList<AtCollectionModal>. A parse failure returns null, and Gson also returns null
         * for an empty string.
         */
        inline fun <reified T> String.atGoParToObj(): T? {
            val type = object : TypeToken<T>() {}.type
            return try {
                Gson().fromJson(this, type)
            } catch (e: Exception) {
                AtGoUtil.logError("解析出现失败；" + e)
                null
            }
        }

        /**
         * Returns "" when serialization throws, and callers store that as an empty collection.
         */
        fun toJson(obj: Any): String {
            return try {
                Gson().toJson(obj)
            } catch (e: Exception) {
                AtGoUtil.logError("转换Json失败：" + e)
                ""
            }
        }

        val appId: String
            get() = "YOUR_APP_ID"

        /**
         * Both AES helpers read this as the source of their key and IV bytes.
         */
        val aesKey: String
            get() = "YOUR_AES_KEY_16B"

        /**
         * 获取日志Tag
         */
        val logTag: String
            get() {
                return tag
            }

        fun getNotificationManager(context: Context): NotificationManager {
            return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        /**
         * Reads the asset line by line and appends the lines without separators, so "a\nb" becomes
         * "ab". use closes the reader, and a missing or unreadable asset gives "".
         */
        fun getContentFromAsset(filename: String): String {
            try {
                val inputReader: InputStreamReader = InputStreamReader(context.getResources().getAssets().open(filename))
                val bufReader: BufferedReader = BufferedReader(inputReader)
                var line: String? = ""
                val result: StringBuffer = StringBuffer()
                bufReader.use { while ((bufReader.readLine().also { line = it }) != null) result.append(line) }
                return result.toString()
            } catch (e: Exception) {
                AtGoUtil.logError("读取Assert文件出现错误:" + e)
            }
            return ""
        }

        val baseUrl: String
            get() {
                // The atgo.baseUrl system property overrides the built-in default when it is set.
                return System.getProperty("atgo.baseUrl", "https://api.example")
            }
    }

}
