package com.menu.core.data.model

/** A titled group of menu tiles; sections of several features with the same id are shown as one. */
class MenuSection(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val items: ArrayList<MenuItem>
)
