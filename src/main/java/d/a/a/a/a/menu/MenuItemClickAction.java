/*
 * Is a one-argument Kotlin lambda bound to a menu item that ignores its argument, runs the item's
 * action and returns Unit.
 */
package d.a.a.a.a.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.menu.core.data.model.MenuItem;

public final class MenuItemClickAction extends Lambda implements Function1 {
    public final MenuItem item;

	public MenuItemClickAction(MenuItem item) {
		super(1);
		this.item = item;
	}

	@Override
	public Object invoke(Object obj) {
        item.action.invoke();
        return Unit.INSTANCE;
    }
}
