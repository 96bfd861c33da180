/*
 * One-argument callback that closes the activity: it casts its argument to a View, rejects null,
 * calls finish on the held activity and returns Unit.
 */
package d.a.a.a.a.alrevia;

import android.view.View;

import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinishOnClickAction extends Lambda implements o.c0.b.l
{
    public final AlreViaHomeActivity activity;

    @Override
    public Object a(Object obj)
    {
        View view = (View) obj;
        if (view != null)
        {
            this.activity.finish();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public FinishOnClickAction(AlreViaHomeActivity alreViaHomeActivity)
    {
        // Arity 1 tells the Lambda base that this callback takes one argument.
        super(1);
        this.activity = alreViaHomeActivity;
    }
}
