package com.menu.core.data.model

/**
 * One tile of the offline menu: its label key, the drawable name of its icon ("<iconName>_solid" or
 * "_outline"), its colour as "#RRGGBB", whether it is offered, and what a tap does.
 */
class MenuItem(
    @JvmField val title: String,
    @JvmField val iconName: String,
    @JvmField val color: String,
    @JvmField val available: Boolean,
    @JvmField val action: () -> Any?
)
