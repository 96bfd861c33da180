package com.oracle.cloud.hcm.mobile.offline;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.menu.core.data.model.MenuItem;
import com.menu.core.data.model.MenuSection;
import com.menu.core.data.model.MenuSectionProvider;
import app.learn.assignments.ui.LearnMenuSections;
import com.oracle.cloud.hcm.mobile.sections.MenuSections;
import d.a.a.a.a.menu.MenuBase;
import d.a.a.a.a.menu.ReflectiveFactory;
import d.d.a.b.d.l.o_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Pair;

import o.a.a.a.v0.l.v0;
import o.w.h;

@Metadata(mv={1, 1, 13}, d1={"\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0016\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016J\u000e\u0010\u0017\u001a\u00020\u00122\u0006\u0010\u0018\u001a\u00020\u0019R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0017\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001d\u0010\r\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000f0\u000e0\t\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\f\u00a8\u0006\u001a"}, d2={"Lcom/oracle/cloud/hcm/mobile/offline/OfflineHomePageViewModel;", "Landroidx/lifecycle/AndroidViewModel;", "Landroidx/lifecycle/LifecycleObserver;", "context", "Landroid/app/Application;", "(Landroid/app/Application;)V", "getContext", "()Landroid/app/Application;", "greeting", "Landroidx/lifecycle/MutableLiveData;", "", "getGreeting", "()Landroidx/lifecycle/MutableLiveData;", "menuItems", "", "", "getMenuItems", "loadItems", "", "offlineFeatureAdapters", "Lcom/oracle/cloud/hcm/mobile/offline/OfflineFeatureAdapters;", "offlineFeatureHelper", "Lcom/oracle/cloud/hcm/mobile/offline/OfflineFeatureHelper;", "prepareGreetingPrefix", "calendar", "Ljava/util/Calendar;", "app_release"})
public final class OfflineHomePageViewModel
  extends AndroidViewModel
  implements LifecycleObserver
{
  public final MutableLiveData<String> greeting = new MutableLiveData();
  public final MutableLiveData<List<Object>> menuItems = new MutableLiveData();
  
  public OfflineHomePageViewModel(Application paramApplication)
  {
    super(paramApplication);
  }
  
  public final void prepareGreetingPrefix(Calendar paramCalendar)
  {
    int i = paramCalendar.get(11);
    if ((0 <= i) && (11 >= i)) {
      greeting.setValue("good_morning");
    } else if ((12 <= i) && (17 >= i)) {
      greeting.setValue("good_afternoon");
    } else if ((18 <= i) && (23 >= i)) {
      greeting.setValue("good_evening");
    }
  }
  
  public final MutableLiveData<String> getGreeting()
  {
    return greeting;
  }
  
  public final MutableLiveData<List<Object>> getMenuItems()
  {
    return menuItems;
  }
  
  public final void loadItems(MenuBase paramOfflineFeatureAdapters, ReflectiveFactory paramOfflineFeatureHelper)
  {
    HashMap localHashMap = new LinkedHashMap();
    List localObject = new ArrayList();
    Iterator localIterator1 = v0.d(h.a((Iterable)o_2.a(new Class[] { LearnMenuSections.class, MenuSections.class })), new OfflineFeatureAdapterLoader(paramOfflineFeatureHelper)).iterator();
    // Sections sharing an id across features are merged into one
    while (localIterator1.hasNext())
    {
      MenuSectionProvider localProvider = (MenuSectionProvider)localIterator1.next();
      if (localProvider == null) {
        continue;
      }
      Iterable localSections = localProvider.getSections();
      if (localSections == null) {
        continue;
      }
      Iterator localIterator2 = localSections.iterator();
      while (localIterator2.hasNext())
      {
        MenuSection localSection = (MenuSection)localIterator2.next();
        if (localHashMap.containsKey(localSection.id))
        {
          MenuSection localExisting = (MenuSection)localHashMap.get(localSection.id);
          if (localExisting != null)
          {
            ArrayList localItems = localExisting.items;
            if (localItems != null) {
              localItems.addAll(localSection.items);
            }
          }
        }
        else
        {
          localHashMap.put(localSection.id, localSection);
        }
      }
    }
    Iterator localIterator3 = localHashMap.entrySet().iterator();
    while (localIterator3.hasNext())
    {
      Map.Entry localEntry = (Map.Entry)localIterator3.next();
      String str = (String)localEntry.getKey();
      MenuSection localSection = (MenuSection)localEntry.getValue();
      boolean bool = false;
      Iterator localIterator4 = localSection.items.iterator();
      while (localIterator4.hasNext())
      {
        if (((MenuItem)localIterator4.next()).available)
        {
          bool = true;
          break;
        }
      }
      if (bool)
      {
        String localId = localSection.id;
        String str1 = localSection.title;
        localObject.add(new Pair(localId, str1 == null ? localId : str1));
        ArrayList localAvailableItems = new ArrayList();
        Iterator localIterator5 = localSection.items.iterator();
        while (localIterator5.hasNext())
        {
          Object localItem = localIterator5.next();
          if (((MenuItem)localItem).available) {
            localAvailableItems.add(localItem);
          }
        }
        localObject.addAll(localAvailableItems);
      }
    }
    // Placeholder entry for an empty menu
    if (localObject.isEmpty()) {
      localObject.add(Integer.valueOf(2));
    }
    menuItems.setValue(localObject);
  }
}
