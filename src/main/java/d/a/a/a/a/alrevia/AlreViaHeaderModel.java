/*
 * Describes the list header from a required AlreViaLayout and an optional latest event. When an
 * event is given, headerText is the event_and_time label with VALUE replaced by the event name and
 * TIME by its click time; with no event it stays empty. Equality and hashing combine only the
 * layout and the event, never headerText.
 */
package d.a.a.a.a.alrevia;

import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaEvent;
import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaLayout;

import app.animation.Labels;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AlreViaHeaderModel
{

    public final AlreViaEvent latestAlreViaEvent;

    public String headerText;
    public final AlreViaLayout alreViaLayout;

    public AlreViaHeaderModel(AlreViaLayout alreViaLayout, AlreViaEvent latestAlreViaEvent) {
        if (alreViaLayout != null) {
            this.alreViaLayout = alreViaLayout;
            this.latestAlreViaEvent = latestAlreViaEvent;
            this.headerText = "";

            if (this.latestAlreViaEvent != null)
            {
                // Uses the same hh:mm:ss aa pattern as AlreViaEventModel, so the header shows the
                // same time text as that event's row.
                String deviceClickTime = new SimpleDateFormat("hh:mm:ss aa", Locale.getDefault()).format(this.latestAlreViaEvent.getDeviceClickTime());

                String headerText = Labels.INSTANCE.getLabel("event_and_time");
                // String.valueOf turns a null event name into the text null, whereas
                // AlreViaEventModel substitutes an empty string.
                headerText = Labels.INSTANCE.replacePlaceholder(headerText, "VALUE", String.valueOf(this.latestAlreViaEvent.getEventName()));
                this.headerText = Labels.INSTANCE.replacePlaceholder(headerText, "TIME", deviceClickTime);
            }
        }
        else {
            Intrinsics.checkNotNullParameter(null, "alreViaLayoutObj");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other)  {
            if (other instanceof AlreViaHeaderModel) {
                AlreViaHeaderModel that = (AlreViaHeaderModel)other;
                if (Intrinsics.areEqual(this.alreViaLayout, that.alreViaLayout) && Intrinsics.areEqual(this.latestAlreViaEvent, that.latestAlreViaEvent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        AlreViaLayout obj = this.alreViaLayout;
        int ingredient = (obj != null ? obj.hashCode() : 0);
        // The hash is 31 times the layout's hash plus the event's hash, each taken as 0 when null.
        // For example, layout hash 2 and event hash 5 give 67; int overflow simply wraps.
        result += ingredient * 31;

        AlreViaEvent latestAlreViaEvent = this.latestAlreViaEvent;
        result += (latestAlreViaEvent != null ? latestAlreViaEvent.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        StringBuilder rString = new StringBuilder();
        rString.append("AlreViaHeader(alreViaLayoutObj=");
        rString.append(this.alreViaLayout);
        rString.append(", latestAlreViaEvent=");
        rString.append(this.latestAlreViaEvent);
        rString.append(")");
        return rString.toString();
    }

}
