/*
 * Feeds a ViewPager one page per picture entry, showing the entry's first image, and a tap opens
 * AtGoChangJinHuiHuaRetailAct with that entry. Each page view is added to the container and
 * returned as its own key, so isViewFromObject matches by equality and destroyItem removes that
 * same view.
 */
package app.translate.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoextre.AtGoChangJinHuiHuaRetailAct
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtPicModal

class PicTitlePagerAdapter(
    private val context: Context,
    val data: MutableList<AtPicModal.BasePicBean>
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(context, R.layout.at_go_item_vp_pic_hua_ti, null)
        val ivImage = view.findViewById<ImageView>(R.id.at_iv)
        val basePicBean = data[position]
        // Only the first comma-separated path is loaded. split always returns at least one
        // element, so index 0 never fails here.
        val firPath = basePicBean.pic_pic.split(",")[0]
        AtGoUtil.loadAssetImage(ivImage, firPath, 15f)

        container.addView(view)
        view.setOnClickListener {
            AtGoChangJinHuiHuaRetailAct.start(context, basePicBean)
        }
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
