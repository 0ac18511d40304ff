/*
 * Shows picture entries as cards with the first image, a title and a description, and a tap opens
 * AtGoChangJinHuiHuaRetailAct with that entry. Each bind loads the image, sets both texts and
 * rebinds the click listener, so a recycled card never keeps the previous entry's content or
 * target.
 */
package app.translate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoextre.AtGoChangJinHuiHuaRetailAct
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtPicModal

class PicAdapter(
    private val context: Context,
    val data: MutableList<AtPicModal.BasePicBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = data[position]
        val viewholder = holder as PicViewHolder

        // pic_pic holds comma-separated paths and only the first is shown, e.g. "x.png,y.png"
        // yields "x.png". Any exception in this step gives an empty path, which is passed on to
        // loadAssetImage unchanged.
        val firPath = try {
            itemData.pic_pic.split(",")[0]
        } catch (e: Exception) {
            ""
        }

        AtGoUtil.loadAssetImage(viewholder.imageView, firPath)
        viewholder.titleView.text = itemData.pic_title
        viewholder.contentView.text = itemData.pic_dia
        viewholder.containerView.apply {
            setOnClickListener {
                // The qualified context is the adapter's, since an unqualified context inside
                // apply would resolve to the container view's own.
                AtGoChangJinHuiHuaRetailAct.start(
                    this@PicAdapter.context,
                    itemData
                )
            }
        }
    }

    class PicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val containerView: ConstraintLayout = itemView.findViewById(R.id.at_cl_container)
        val imageView: ImageView = itemView.findViewById(R.id.at_iv_pic)
        val titleView: TextView = itemView.findViewById(R.id.at_tv_title)
        val contentView: TextView = itemView.findViewById(R.id.at_tv_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.at_layout_hui_hua_item, parent, false)
        return PicViewHolder(view)
    }
}
