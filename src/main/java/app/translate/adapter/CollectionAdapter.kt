/*
 * Shows saved entries in one shared row layout that holds two containers, showing one and hiding
 * the other for each entry. Entries whose type matches the "myself" key show the language pair and
 * both texts, and a tap opens AtGoCollectionDetailAct. Entries matching the HuaTi key show the
 * first image, title and description from the entry's content, and a tap opens
 * AtGoChangJinHuiHuaRetailAct with that content.
 */
package app.translate.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.translate.TextTranslator
import com.bumptech.glide.Glide
import com.ittans.itfi.translate.R
import com.selnerio.itfigd.translate.atgoextre.AtGoChangJinHuiHuaRetailAct
import com.selnerio.itfigd.translate.atgoextre.AtGoCollectionDetailAct
import com.selnerio.itfigd.translate.atgoutils.AtGoUtil
import com.selnerio.itfigd.translate.atmodal.AtCollectionModal
import constants.TypeKeys

class CollectionAdapter(private val context: Context, val data: MutableList<AtCollectionModal>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds CollectionViewHolder, and every
        // position uses a single view type.
        val viewholder = holder as CollectionViewHolder
        val modal = data[position]
        // Each branch sets both visibilities because rows are recycled and would otherwise keep
        // the container shown for their previous entry.
        if (modal.type == TypeKeys.getTypeMyselfKey()) {
            viewholder.containerMy.visibility = View.VISIBLE
            viewholder.containerCollection.visibility = View.GONE

            viewholder.firLangView.text =
                TextTranslator.getLanguageDisplayName(modal.startLangShort)
            viewholder.secondLangView.text =
                TextTranslator.getLanguageDisplayName(modal.endLangShort)
            viewholder.originLangView.text = modal.startLangContent
            viewholder.endLangView.text = modal.endLangContent


            viewholder.containerMy.setOnClickListener {

                val isLove = TextUtils.equals(modal.startLangContent, "I love you")
                AtGoCollectionDetailAct.start(context, modal, isLove)
            }

        } else if (modal.type == TypeKeys.getTypeHuaTiKey()) {
            viewholder.containerMy.visibility = View.GONE
            viewholder.containerCollection.visibility = View.VISIBLE
            val basePicBean = modal.content
            // The pic field holds comma-separated paths and only the first is shown, e.g.
            // "a.png,b.png" gives "a.png". s is null only when content or its pic field is null.
            val s = basePicBean?.pic_pic?.split(",")?.get(0)
            // With no path, the Glide request on the view is cleared so a recycled row drops its
            // previous image.
            if (s != null) AtGoUtil.loadAssetImage(viewholder.imageView, s) else Glide.with(context).clear(viewholder.imageView)
            viewholder.titleView.text = basePicBean?.pic_title
            viewholder.desView.text = basePicBean?.pic_dia

            viewholder.containerCollection.apply {
                setOnClickListener {
                    // The qualified context is the adapter's, because an unqualified context
                    // inside apply would resolve to the container view's own.
                    AtGoChangJinHuiHuaRetailAct.start(this@CollectionAdapter.context, basePicBean)
                }
            }
        }
    }

    class CollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val containerMy: ConstraintLayout = itemView.findViewById(R.id.cl_container_my)
        val firLangView: TextView = itemView.findViewById(R.id.at_tv_fir_lang)
        val secondLangView: TextView = itemView.findViewById(R.id.at_tv_second_lang)
        val originLangView: TextView = itemView.findViewById(R.id.at_tv_origin_lang)
        val endLangView: TextView = itemView.findViewById(R.id.at_tv_end_lang)

        val containerCollection: ConstraintLayout =
            itemView.findViewById(R.id.cl_container_collection)
        val imageView: ImageView = itemView.findViewById(R.id.at_iv)
        val titleView: TextView = itemView.findViewById(R.id.at_tv_title)
        val desView: TextView = itemView.findViewById(R.id.at_tv_des)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.at_layout_collection_item, parent, false)
        return CollectionViewHolder(view)
    }
}
