package com.selnerio.itfigd.translate.atmodal

/**
 * One pager dot; select marks the current page.
 */
class AtIndicatorModal(var select: Boolean)
