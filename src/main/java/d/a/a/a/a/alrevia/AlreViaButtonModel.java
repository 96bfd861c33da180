/*
 * Wraps one AlreViaButton as a value object: equality, hash code and text form all come from the
 * wrapped button alone, so two models holding equal buttons compare equal and hash alike.
 */
package d.a.a.a.a.alrevia;

import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaButton;

import kotlin.jvm.internal.Intrinsics;

public final class AlreViaButtonModel
{

    public final AlreViaButton alreViaButton;

    public AlreViaButtonModel(AlreViaButton alreViaButton)
    {
        // A null button throws, so alreViaButton is always set once construction succeeds.
        if (alreViaButton != null)
        {
            this.alreViaButton = alreViaButton;
        }
        else
        {
            Intrinsics.checkNotNullParameter(null, "alreViaButton");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this != obj)
        {
            // Different instances are equal only when obj is also an AlreViaButtonModel and
            // Intrinsics.areEqual, which treats two nulls as equal, finds the buttons equal.
            return (obj instanceof AlreViaButtonModel) && Intrinsics.areEqual(this.alreViaButton, ((AlreViaButtonModel) obj).alreViaButton);
        }
        else
        {
            return true;
        }
    }

    @Override
    public int hashCode()
    {
        AlreViaButton alreViaButton = this.alreViaButton;
        if (alreViaButton != null)
        {
            // Delegates to the button, so the hash agrees with equals.
            return alreViaButton.hashCode();
        }
        return 0;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("AlreViaButtonModel(alreViaButton=");
        sb.append(this.alreViaButton);
        sb.append(")");
        return sb.toString();
    }
}
