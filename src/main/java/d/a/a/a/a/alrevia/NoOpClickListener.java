/*
 * Shared dialog click handler whose onClick ignores its arguments and does nothing.
 */
package d.a.a.a.a.alrevia;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener
{
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {}
}
