package app.learn.assignments.ui;

/**
 * An entry of the Learn menu: the id the assignment lists read (LEARN_MENU_ITEM_ID) and the label key
 * of its title.
 */
public final class LearnMenuItem {
   public final String id;
   public final String titleKey;

   public LearnMenuItem(String id, String titleKey) {
      this.id = id;
      this.titleKey = titleKey;
   }
}
