/*
 * Singleton one-argument function object whose a(Object) builds a NetworkUtil from a non-null
 * Context; the other overrides return the constructor's name, owning class and JVM signature, so
 * it describes itself as NetworkUtil's Context constructor.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import o.c0.c.x;

public final class NetworkUtilFactory extends o.c0.c.h implements o.c0.b.l {

  public static final NetworkUtilFactory instance = new NetworkUtilFactory();

  @Override
  public Object a(Object argument) {
    // The argument must be a Context; any other type fails this cast with ClassCastException.
    Context context = (Context) argument;
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "p1");
      throw null;
    }
    return new NetworkUtil(context, null);
  }

  public NetworkUtilFactory() {
    super(1);
  }

  @Override
  public final String a() {
    return "<init>";
  }

  @Override
  public final o.a.f g() {
    return x.a(NetworkUtil.class);
  }

  @Override
  public final String h() {
    return "<init>(Landroid/content/Context;)V";
  }
}
