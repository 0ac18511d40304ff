package com.selnerio.itfigd.translate.atmodal

import constants.TypeKeys
import java.io.Serializable

/**
 * One saved item: a translation (type TypeKeys.getTypeMyselfKey()) or a liked topic (type
 * TypeKeys.getTypeHuaTiKey(), with the topic in content). Stored as JSON through Gson.
 */
class AtCollectionModal(
    val id: Long,
    val startLangShort: String,
    val startLangContent: String,
    val endLangShort: String,
    val endLangContent: String,
    val type: String = TypeKeys.getTypeMyselfKey(),
    val content: AtPicModal.BasePicBean? = null
) : Serializable
