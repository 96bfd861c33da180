package com.oracle.cloud.hcm.mobile.offline;

import com.menu.core.data.model.MenuSectionProvider;

import d.a.a.a.a.menu.ReflectiveFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OfflineFeatureAdapterLoader
  extends Lambda
  implements Function1
{
  public final ReflectiveFactory helper;
  
  public OfflineFeatureAdapterLoader(ReflectiveFactory paramOfflineFeatureHelper)
  {
    // Arity 1 matches Function1; invoke must receive a Class, or the cast throws.
    super(1);
    helper = paramOfflineFeatureHelper;
  }
  
  @Override
  public Object invoke(Object paramObject)
  {
    Class localClass = (Class)paramObject;
    MenuSectionProvider localProvider = null;
    try
    {
      localProvider = helper.create(localClass);
    }
    catch (Exception localException)
    {
      // A feature without an adapter is skipped
    }
    // Null when create throws, so every caller must handle a null provider.
    return localProvider;
  }
}
