package com.menu.core.data.model

/** A feature's entries for the offline menu; made through its no-argument constructor. */
interface MenuSectionProvider {
    val sections: List<MenuSection>?
}
