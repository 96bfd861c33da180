/*
 * Dialog click handler that calls the app's logout with true and then finishes the held activity;
 * the dialog and button index it receives are ignored.
 */
package d.a.a.a.a.alrevia;

import android.content.DialogInterface;

import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivity;
import com.oracle.cloud.hcm.mobile.app.MyApp;

public final class LogoutClickListener implements DialogInterface.OnClickListener
{
    public final AlreViaHomeActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        MyApp.getInstance().logout(true);
        this.activity.finish();
    }

    public LogoutClickListener(AlreViaHomeActivity amountFilterRow)
    {
        this.activity = amountFilterRow;
    }
}
