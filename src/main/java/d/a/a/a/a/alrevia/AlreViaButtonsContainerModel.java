/*
 * Holds a list of AlreViaButtonModel entries as one value object, and equals, hashCode and
 * toString all defer to that list. Two containers therefore match when their lists hold equal
 * models in the same order.
 */
package d.a.a.a.a.alrevia;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlreViaButtonsContainerModel
{

    public final List<AlreViaButtonModel> alreViaButtonsList;

    public AlreViaButtonsContainerModel(List<AlreViaButtonModel> list)
    {
        if (list != null)
        {
            // The list is stored by reference, not copied, so later changes the caller makes to it
            // show through this model and its hash.
            this.alreViaButtonsList = list;
        }
        else
        {
            Intrinsics.checkNotNullParameter(null, "alreViaButtonsList");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this != obj)
        {
            return (obj instanceof AlreViaButtonsContainerModel) && Intrinsics.areEqual(this.alreViaButtonsList, ((AlreViaButtonsContainerModel) obj).alreViaButtonsList);
        }
        else
        {
            return true;
        }
    }

    @Override
    public int hashCode()
    {
        List<AlreViaButtonModel> list = this.alreViaButtonsList;
        if (list != null)
        {
            // List.hashCode depends on element order and on each model's hash, which matches the
            // List.equals comparison used in equals.
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("AlreViaButtonsContainerModel(alreViaButtonsList=");
        sb.append(this.alreViaButtonsList);
        sb.append(")");
        return sb.toString();
    }
}
