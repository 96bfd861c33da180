package app.learn.assignments.ui;

import com.oracle.cloud.hcm.mobile.ConfigModels.Profile;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import com.menu.core.data.model.MenuItem;
import com.menu.core.data.model.MenuSection;
import com.menu.core.data.model.MenuSectionProvider;

import java.util.ArrayList;

@o.i(
   d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0016\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u000f\u001a\u00020\bH\u0002J\b\u0010\u0010\u001a\u00020\bH\u0002R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R$\u0010\u000b\u001a\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u0006X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0011",
   d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/LearnFeatureAdapter;", "Lcom/orcle/cloud/hcm/utility/FeatureContract;", "()V", "items", "Ljava/util/ArrayList;", "Lcom/orcle/cloud/hcm/utility/MenuItem;", "Lkotlin/collections/ArrayList;", "learnAccessAvailable", "", "learnPortMenuItem", "learnPreviewMenuItem", "sections", "Lcom/orcle/cloud/hcm/utility/MenuSection;", "getSections", "()Ljava/util/ArrayList;", "isLearnPortAccessAvailable", "isLearnPreviewAccessAvailable", "app_release"},
   mv = {1, 1, 13}
)
public class LearnMenuSections implements MenuSectionProvider {
   public final boolean learnAccessAvailable;
   public final MenuItem learnPortMenuItem;
   public final MenuItem learnPreviewMenuItem;
   public final ArrayList<MenuItem> items;
   public final ArrayList<MenuSection> sections;

   public LearnMenuSections() {
      this.learnAccessAvailable = Profile.INSTANCE.isLearnAvailable() && !Profile.INSTANCE.getFeatures().isLearnHidden();
      MenuItem menuItem = new MenuItem("learn_title", "learning", "#319fdb", this.learnAccessAvailable && MyApp.getInstance().hasLearnPortAccess(), LearnMenuAction.portAction);
      this.learnPortMenuItem = menuItem;
      menuItem = new MenuItem("learn_title", "learning", "#319fdb", this.learnAccessAvailable && MyApp.getInstance().hasLearnPreviewAccess(), LearnMenuAction.previewAction);
      this.learnPreviewMenuItem = menuItem;
      this.items = d.d.a.b.d.l.o_2.a(new MenuItem[]{this.learnPortMenuItem, this.learnPreviewMenuItem});
      this.sections = d.d.a.b.d.l.o_2.a(new MenuSection[]{new MenuSection("section_header_apps", "section_header_applications", this.items)});
   }

   @Override
   public ArrayList<MenuSection> getSections() {
      return this.sections;
   }
}
