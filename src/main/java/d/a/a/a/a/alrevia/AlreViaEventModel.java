/*
 * Wraps an AlreViaEvent and works out two display strings at construction. eventName is the
 * event's name, with null turned into an empty string. eventTime is the device click time
 * formatted in the default locale. Equality and hashing use only the wrapped event, so the derived
 * strings never affect comparisons.
 */
package d.a.a.a.a.alrevia;

import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaEvent;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AlreViaEventModel
{
    public final AlreViaEvent alreViaEvent;

    public String eventName;
    public String eventTime;

    public AlreViaEventModel(AlreViaEvent alreViaEvent)
    {
        if (alreViaEvent != null)
        {
            this.alreViaEvent = alreViaEvent;
            this.eventName = "";
            this.eventTime = "";
            String eventName = this.alreViaEvent.getEventName();
            if (eventName == null)
            {
                eventName = "";
            }
            this.eventName = eventName;
            // hh gives hours 01 to 12 and aa the AM/PM marker, so a click at 14:05:09 formats as
            // 02:05:09 PM in an English locale. The pattern itself is fixed and does not vary by
            // locale.
            String eventTime = new SimpleDateFormat("hh:mm:ss aa", Locale.getDefault()).format(this.alreViaEvent.getDeviceClickTime());
            Intrinsics.checkExpressionValueIsNotNull(eventTime, "formatter.format(alreViaEvent.deviceClickTime)");
            this.eventTime = eventTime;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "alreViaEvent");
        throw null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof AlreViaEventModel) || !Intrinsics.areEqual(this.alreViaEvent, ((AlreViaEventModel) obj).alreViaEvent))
            {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        AlreViaEvent alreViaEvent = this.alreViaEvent;
        if (alreViaEvent != null)
        {
            return alreViaEvent.hashCode();
        }
        return 0;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("AlreViaEventModel(alreViaEvent=");
        sb.append(this.alreViaEvent);
        sb.append(")");
        return sb.toString();
    }
}
