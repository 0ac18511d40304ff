/*
 * Feeds a ViewPager one page per image path, inflating a new page view in each instantiateItem
 * call and removing it in destroyItem. The page view itself is the key object, which
 * isViewFromObject matches by equality.
 */
package app.translate.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoextre.AtGoPicLookAct
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil

class PicPagerAdapter(private val context: Context, val data: MutableList<String>) :
    PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(context, R.layout.at_go_item_vp_pic, null)
        val imageView = view.findViewById<ImageView>(R.id.at_iv)
        AtGoUtil.loadAssetImage(imageView, data[position])
        container.addView(view)

        view.setOnClickListener {
            // Every page passes the full path list here, not its own position.
            AtGoPicLookAct.start(context, data)
        }
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
