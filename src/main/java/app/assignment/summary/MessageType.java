/*
 * Lists four message severities, each carrying a numeric code, a title, and the drawables and
 * color used to render it. getIcon chooses between the standard icon and the Redwood icon from the
 * app's theme configuration, which it reads on each call.
 */
package app.assignment.summary;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.animation.Labels;
import app.ui.theme.ThemeConfig;

public enum MessageType {
   /**
    * Arguments run in the order code, title, icon, redwoodIcon, qualIcon, textColor, background.
    * Titles are looked up once when the enum class initializes, so later label changes do not
    * reach them.
    */
   INFORMATION(1, Labels.INSTANCE.getInformation(), R.drawable.ic_information_new, R.drawable.ic_information_new_redwood, R.drawable.qual_information, R.color.black, R.drawable.blue_warning_background),
   WARNING(2, Labels.INSTANCE.getWarning(), R.drawable.ic_warning_new, R.drawable.ic_warning_new_redwood, R.drawable.ic_warning, R.color.course_warning_text_color, R.drawable.yellow_warning_background),
   ERROR(3, Labels.INSTANCE.getError(), R.drawable.qual_emptyerror, R.drawable.qual_emptyerror_redwood, R.drawable.ic_failed, R.color.course_overdue_text_color, R.drawable.red_error_background),
   /**
    * Confirmation uses the same drawable for both themes.
    */
   CONFIRMATION(4, Labels.INSTANCE.getLabel("confirmation"), R.drawable.qual_emptyconfirmation, R.drawable.qual_emptyconfirmation, R.drawable.qual_information, R.color.black, R.drawable.green_confirmation_background);

   public final int background;
   public final int code;
   public final int icon;
   public final int qualIcon;
   public final int redwoodIcon;
   public final String title;
   public final int textColor;

   MessageType(int code, String title, int icon, int redwoodIcon, int qualIcon, int textColor, int background) {
      this.code = code;
      this.title = title;
      this.icon = icon;
      this.redwoodIcon = redwoodIcon;
      this.qualIcon = qualIcon;
      this.textColor = textColor;
      this.background = background;
   }

   public final int getIcon() {
      ThemeConfig config = MyApp.getInstance().getThemeConfig();
      // Redwood themes get redwoodIcon, any other theme (or none loaded) icon.
      return config != null && config.isRedwood ? this.redwoodIcon : this.icon;
   }

}
