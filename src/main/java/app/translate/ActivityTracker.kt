/*
 * Keeps a process-wide list of live activities in creation order and uses it to answer questions
 * about the back stack and to finish groups of screens. Lifecycle callbacks feed the shared
 * companion state: onActivityCreated appends, onActivityDestroyed removes, and onActivityStopped
 * records whether the app is still in the foreground. When a later resume finds that flag false,
 * ad screens are closed and the guide screen is launched unless one is already alive. Every class
 * check compares simple names, so any class whose simple name matches counts as a match.
 */
package app.translate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.android.gms.ads.AdActivity
import com.selnerio.itfigd.translate.atgoextre.AtGoGuideActivity
import com.selnerio.itfigd.translate.atgoextre.AtGoMainActivity
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import base.BaseActivity

/**
 * 管理所有Activity的生命周期
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * 是否存在引导页面
     * @return Boolean
     */
    fun hasGuideActivity(): Boolean {
        // True when any tracked activity's simple class name matches the guide screen's;
        // onActivityResumed uses it to avoid opening a second guide.
        return activities.filter {
            it.javaClass.simpleName == AtGoGuideActivity::class.java.simpleName
        }.isNotEmpty()
    }

    companion object {
        /**
         * Raised only in onActivityCreated, and only for BaseActivity subclasses; getActivityTotal
         * reports it.
         */
        private var activityCount = 0

        /**
         * Kept in creation order; the last element is treated as the top of the stack by
         * getTopActivity, getTopActivityName and isAdActivityOnTop.
         */
        private val activities = mutableListOf<Activity>()

        /**
         * Starts true, so the first resume after launch does not open the guide; onActivityStopped
         * clears it when the app leaves the foreground.
         */
        private var isForeground = true

        /**
         * Runs 450 ms after a stop and overwrites the flag with a second reading taken once the
         * stop has settled.
         */
        private fun checkForeground(activity: Activity) {
            isForeground = AtGoUtil.isAppInForeground(activity)
            AtGoUtil.打印("onStop-App是否在前台:$isForeground")
        }

        /**
         * 获取栈顶Activity
         * @return BaseActivity<*>?
         */
        fun getTopActivity(): BaseActivity<*>? {
            return if (getActivityList().size == 0) {
                null
            } else {
                // The last-created activity that is still alive counts as the top; it is returned
                // only if it is a BaseActivity, so an ad screen on top yields null.
                val currentActivity = getActivityList()[getActivityList().size - 1]
                if (currentActivity is BaseActivity<*>)
                    currentActivity else null
            }
        }

        /**
         * 关闭全屏广告页面
         */
        fun finishAdActivities() {
            getActivityList().forEach {
                // Ad screens are finished here but stay in the list until onActivityDestroyed
                // removes them.
                if (it.javaClass.simpleName == AdActivity::class.java.simpleName) {
                    it.finish()
                }
            }
        }

        /**
         * 是否存在首页
         * @return Boolean
         */
        fun hasMainActivity(): Boolean {
            return activities.filter {
                it.javaClass.simpleName == AtGoMainActivity::class.java.simpleName
            }.isNotEmpty()
        }

        fun finishAll() {
            getActivityList().forEach {
                it.finish()
            }
        }

        fun finishAllExceptMain() {
            getActivityList().forEach {
                // Keeps every instance whose simple name equals the main screen's and finishes all
                // the others.
                if (!TextUtils
                        .equals(
                            it.javaClass
                                .simpleName, AtGoMainActivity::class
                                .java.simpleName
                        )
                ) {
                    it.finish()
                }
            }
        }

        fun describeActivities(): String {
            // Comma-separated simple names in creation order, for example "AtGoMainActivity,
            // AdActivity".
            return activities.joinToString { it::class.java.simpleName }
        }

        fun getTopActivityName(): String {
            return if (getActivityList().size == 0) {
                ""
            } else {
                getActivityList()[getActivityList().size - 1].javaClass.simpleName
            }
        }

        /**
         * 栈顶Activity是否是广告Activity
         * @return Boolean
         */
        fun isAdActivityOnTop(): Boolean {
            // The size check guards the index: with no activities, size - 1 would be -1.
            return getActivityList().size > 0 && getActivityList()[getActivityList().size - 1].javaClass.simpleName == AdActivity::class.java.simpleName
        }


        /**
         * 获取顶层所有Activity
         * @return List<Activity>
         */
        fun getActivityList(): List<Activity> {
            // Hands out the backing list itself, so callers see later additions and removals.
            return activities
        }

        /**
         * 获取Activity总数量
         * @return Int
         */
        fun getActivityTotal(): Int {
            return activityCount
        }
    }


    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        AtGoUtil.logDebug("onActivityResumed $activity")
        // Acts only on the first resume after the flag went false. For example, the user leaves
        // for the home screen, the stop sets the flag to false, and on return this resume finishes
        // the ad screens and starts the guide once; the flag is then true, so later resumes do
        // nothing.
        if (!isForeground) {
            AtGoUtil.打印("onResume App 从后台进入到前台")
            isForeground = true
            if (hasGuideActivity()) {
                finishAdActivities()
            } else {
                finishAdActivities()
                // The resumed activity serves as the context for launching the guide.
                AtGoGuideActivity.start(activity)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Immediate reading, which the delayed post below repeats; Looper.myLooper() is non-null
        // because lifecycle callbacks arrive on the main thread.
        isForeground = AtGoUtil.isAppInForeground(activity)
        // 延迟再次检查是否仍在前台
        Handler(Looper.myLooper()!!)
            .postDelayed({
                checkForeground(activity)
            }, 450L)
        AtGoUtil.isAppInBackground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every activity is tracked, ad screens included, but only BaseActivity subclasses raise
        // the count.
        activities.add(activity)
        if (activity is BaseActivity<*>) {
            activityCount++
        }
    }
}
