/*
 * Styles one menu row's icon and card once layout has run. The icon gets a shape background sized
 * from its measured width, and its image is loaded by a resource name built from the item and the
 * theme's icon style. The card is then coloured. The ThemeConfig passed in picks the corner shape,
 * fill colour mode, style and tint, while only the app-wide theme config decides between a
 * gradient shape and a flat card colour.
 */
package d.a.a.a.a.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.oracle.cloud.hcm.mobile.app.MyApp;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import app.ui.ViewIds;
import app.ui.theme.ThemeConfig;
import app.ui.theme.ThemeDrawables;
import com.menu.core.data.model.MenuItem;

public final class MenuIconLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final ThemeConfig model;
	public final MenuAdapter.ViewHolder holder;
	public final MenuItem item;

	public MenuIconLayoutListener(ThemeConfig model, MenuAdapter.ViewHolder holder, MenuItem item) {
		this.model = model;
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onGlobalLayout() {
		View itemView = holder.itemView;

		ImageView icon = (ImageView) itemView.findViewById(ViewIds.menu_item_icon);
		// Removing the listener first makes each registration style the row only once, on the
		// first layout pass, when the icon already has a real width.
		icon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		GradientDrawable drawable = new GradientDrawable();
		ThemeConfig.ShapeType shapeType = model.shape;
		float radius;
		switch (shapeType) {
			case ROUNDED_SQUARE:
				// Integer division happens before the float conversion: a 102-pixel icon gives 102
				// / 5 = 20 here and 102 / 2 = 51 for a circle, so every other shape, NONE
				// included, gets square corners.
				radius = holder.itemView.findViewById(ViewIds.menu_item_icon).getWidth() / 5;
				break;
			case CIRCLE:
				radius = holder.itemView.findViewById(ViewIds.menu_item_icon).getWidth() / 2;
				break;
			default:
				radius = 0.0f;
				break;
		}
		drawable.setCornerRadius(radius);
		int background;
		ThemeConfig.ShapeType shapeType1 = model.shape;
		ImageView image;
		switch (shapeType1) {
			// With no shape, the icon keeps its own background and only the card gets this fixed
			// colour.
			case NONE:
				background = Color.parseColor("#1AFFFFFF");
				break;
			default: {
				int color;
				ThemeConfig.IconColorMode mode = model.iconColorMode;
				switch (mode) {
					case MONOCHROME:
						color = model.monochromeColor;
						break;
					case MULTI_COLOR:
						// Color.parseColor throws IllegalArgumentException when the item's colour
						// string is not a valid colour.
						color = Color.parseColor(item.color);
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}

				drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
				// A zero colour makes the card transparent, so only the tinted icon shape shows
				// the item's colour.
				background = 0;
				image = (ImageView) holder.itemView.findViewById(ViewIds.menu_item_icon);
				image.setBackground(drawable);
				break;
			}
		}

		image = (ImageView) holder.itemView.findViewById(ViewIds.menu_item_icon);

		// drawable resources are named "<icon>_solid" or "<icon>_outline"
		String imageName =
			"SOLID".equals(model.iconStyle) ?
				item.iconName + '_' + "SOLID".toLowerCase(Locale.ROOT) :
				item.iconName + '_' + "OUTLINE".toLowerCase(Locale.ROOT);

		MyApp app = MyApp.getInstance();
		Context context = app.getApplicationContext();
		// getIdentifier returns 0 when no drawable has that name, for example "home_solid" for an
		// icon named "home" in solid style.
		int id = context.getResources().getIdentifier(imageName, "drawable", MyApp.getInstance().getPackageName());
		image.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), id));
		image.setColorFilter(model.iconTint);
		MyApp app1 = MyApp.getInstance();
		ThemeConfig themeConfig = app1.getThemeConfig();
		// A null app-wide config counts as no gradient.
		boolean useGradient = themeConfig != null ? themeConfig.gradientCard : false;
		if(useGradient) {
			ThemeDrawables themeDrawables = ThemeDrawables.INSTANCE;
			Context itemContext = holder.itemView.getContext();
			GradientDrawable composite = ThemeDrawables.buildShapeDrawable$default(themeDrawables, background, itemContext, 0, 0, 12);
			FrameLayout card = (CardView) holder.itemView.findViewById(ViewIds.card_view);
			card.setBackground(composite);
		} else {
			View v = holder.itemView;
			CardView card = (CardView) v.findViewById(ViewIds.card_view);
			card.setBackgroundColor(background);
		}

	}


}
