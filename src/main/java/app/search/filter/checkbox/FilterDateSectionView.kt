/*
 * Shows a collapsible filter section with a start date and an end date, each picked through a date
 * picker dialog, and keeps the choice in a FilterDateSection model. initViewWith must run first,
 * because it binds the lateinit model and the change handler, puts the format pattern in both
 * value labels as a placeholder, restores applied dates and wires every click handler. Picking or
 * clearing a date updates the Date and millisecond fields and the label, sets the clear button's
 * visibility and calls onFilterChanged on the handler. getSelection copies the shown text into the
 * model, and refreshUI goes the other way by parsing the model's strings with the app-wide date
 * format. Expanding or collapsing shows or hides the date rows, swaps the caret icon and reports
 * to the handler.
 */
package app.search.filter.checkbox

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.animation.AppConstants
import app.animation.AppUtils
import app.animation.Labels
import app.animation.ViewUtils
import app.filter.section.FilterDateSection
import app.filter.section.FilterSectionRowRowData
import app.filter.section.FilterType
import app.filter.section.SearchAndFilterUtils
import app.ui.theme.ThemeConfig
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.view.FilterView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * UI class to display Date section with from and to date
 */
class FilterDateSectionView : AbstractFilterSectionView {
   /**
    * Model that this view reads and writes; it is assigned in initViewWith, and reading it before
    * then throws.
    */
   lateinit var dateSectionObject: FilterDateSection
   /**
    * Set only when the callback given to initViewWith is a FilterView.FilterChangeHandler, since
    * the safe cast otherwise yields null and every change, expand and collapse notification is
    * then skipped.
    */
   private var filterParameterDelegate: FilterView.FilterChangeHandler? = null
   /**
    * Millisecond form of fromDate, kept in step with it by selectFromDate and clearFromDate; 0
    * means no start date, and then the end picker gets no minimum.
    */
   private var fromDateInMil: Long = 0
   private var fromDate: Date? = null
   /**
    * Millisecond form of toDate; 0 means no end date, and then the start picker gets no maximum.
    */
   private var toDateInMil: Long = 0
   private var toDate: Date? = null

   override fun getLayoutResource(): Int = R.layout.filter_date_section_view_layout

   override fun getFilterType() : FilterType {
      return this.dateSectionObject.filterType
   }

   /**
    * Writes back only the sides that hold a date, so a side without one keeps whatever string the
    * model already has. The label text comes from the shared dateFormat, so the stored string has
    * the same form that initViewWith and refreshUI parse back.
    */
   override fun getSelection() : FilterSectionRowRowData {
      if (null != this.fromDate) {
         val fromDateValue: TextView
         fromDateValue = this.findViewById(ViewIds.from_date_value)
         val fromDate: String
         fromDate = fromDateValue.getText().toString()
         this.dateSectionObject.selectedFromDate = fromDate
      }
      if (null != this.toDate) {
         val toDateValue: TextView
         toDateValue = this.findViewById(ViewIds.to_date_value)
         val toDate: String
         toDate = toDateValue.getText().toString()
         this.dateSectionObject.selectedToDate = toDate
      }
      return this.dateSectionObject
   }

   /**
    * Fields and labels are cleared before the model reset, and the clear button is updated from
    * the now-null fields, so the handler only sees the fully cleared state when it is notified
    * last.
    */
   fun clearSelection() : Unit {
      this.clearFromDate()
      this.clearToDate()
      this.dateSectionObject.reset()
      this.updateClearButtonUI()
      this.filterParameterDelegate?.onFilterChanged()
   }

   /**
    * Puts the placeholder back: the label shows the date format pattern itself, and its content
    * description is built from that pattern text, which the cast expects to read back as a String.
    */
   private fun clearFromDate() : Unit {
      this.fromDate = null
      this.fromDateInMil = 0L
      val fromDateValue: TextView
      fromDateValue = this.findViewById(ViewIds.from_date_value)
      fromDateValue.setText(MyApp.getInstance().dateFormat.toPattern())
      fromDateValue.setContentDescription(ViewUtils.accessibleDatePattern(fromDateValue.getText() as String))
   }

   private fun clearToDate() : Unit {
      this.toDate = null
      this.toDateInMil = 0L
      val toDateValue: TextView
      toDateValue = this.findViewById(ViewIds.to_date_value)
      toDateValue.setText(MyApp.getInstance().dateFormat.toPattern())
      toDateValue.setContentDescription(ViewUtils.accessibleDatePattern(toDateValue.getText() as String))
   }

   /**
    * Visibility 4 is INVISIBLE, so the hidden button keeps its space and the row does not shift; 0
    * shows it whenever at least one side has a date.
    */
   private fun updateClearButtonUI() : Unit {
      if (null == this.fromDate && null == this.toDate) {
         val clearButton: TextView
         clearButton = this.findViewById(ViewIds.clear_button)
         clearButton.setVisibility(4)
      } else {
         val clearButton: TextView
         clearButton = this.findViewById(ViewIds.clear_button)
         clearButton.setVisibility(0)
      }
   }

   /**
    * The flag is set first so the next title tap collapses the section. Visibility 0 shows the
    * divider and both date rows, and the content description is prefixed with the collapse label
    * because collapsing is what the next tap does.
    */
   override fun expandFilter() : Unit {
      this.isFilterExpanded = true
      val delegate: FilterView.FilterChangeHandler? = this.filterParameterDelegate
      if (null != delegate) {
         val filterName: FilterType
         filterName = this.getFilterType()
         delegate.onSectionExpanded(filterName)
      }
      val dateDivider: TextView
      dateDivider = this.findViewById(ViewIds.date_divider)
      dateDivider.setVisibility(0)
      val fromDateContainer: RelativeLayout
      fromDateContainer = this.findViewById(ViewIds.from_date_container)
      fromDateContainer.setVisibility(0)
      val toDateContainer: RelativeLayout
      toDateContainer = this.findViewById(ViewIds.to_date_container)
      toDateContainer.setVisibility(0)
      val titleLabel: TextView
      titleLabel = this.findViewById(ViewIds.title_label)
      titleLabel.setContentDescription(Labels.getCollapse().toString() + ". " + titleLabel.getText())
      val optionLabel: TextView
      optionLabel = this.findViewById(ViewIds.title_label)
      val resources: Resources
      resources = this.getContext().getResources()
      // The caret goes in the start slot of the title's compound drawables; the tint call at the
      // end must come after this swap, since a new drawable arrives untinted.
      optionLabel.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.caretup, this.getContext().getTheme()), null, null, null)
      this.updateClearButtonUI()
      SearchAndFilterUtils.tintCompoundDrawables(titleLabel, this.getContext())
   }

   /**
    * All three constructor forms come from JvmOverloads and pass straight to the superclass; no
    * state is set up until initViewWith runs.
    */
   @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
   }

   /**
    * All binding happens inside the type check, so any data object other than a FilterDateSection
    * leaves the view unbound, and only the layout listener at the end is added.
    */
   override fun initViewWith(dataObject: Any, filterParameterDelegate: FilterChangeCallback, isAppliedFilter: Boolean) : Unit {
      this.getResources().getBoolean(R.bool.large_layout)
      if (dataObject is FilterDateSection) {
         this.filterParameterDelegate = filterParameterDelegate as? FilterView.FilterChangeHandler
         this.dateSectionObject = dataObject
         val titleLabel: TextView
         titleLabel = this.findViewById(ViewIds.title_label)
         titleLabel.setText(dataObject.filterType.getLabel())
         // The title toggles between states using isFilterExpanded, which expandFilter and
         // collapseFilter keep current.
         ViewUtils.setOnClickAction(titleLabel) {
            if (this.isFilterExpanded) {
               this.collapseFilter()
            } else {
               this.expandFilter()
            }
         }
         val dateDivider: TextView
         dateDivider = this.findViewById(ViewIds.date_divider)
         AppConstants.INSTANCE.getSeparator()
         dateDivider.setText("-")
         val fromDateIcon: ImageView
         fromDateIcon = this.findViewById(ViewIds.from_date_icon)
         fromDateIcon.setColorFilter(ContextCompat.getColor(this.getContext(), R.color.date_tint_color))
         val fromDateValue: TextView
         fromDateValue = this.findViewById(ViewIds.from_date_value)
         fromDateValue.setText(MyApp.getInstance().dateFormat.toPattern())
         fromDateValue.setContentDescription(ViewUtils.accessibleDatePattern(fromDateValue.getText() as String))
         val toDateIcon: ImageView
         toDateIcon = this.findViewById(ViewIds.to_date_icon)
         toDateIcon.setColorFilter(ContextCompat.getColor(this.getContext(), R.color.date_tint_color))
         val toDateValue: TextView
         toDateValue = this.findViewById(ViewIds.to_date_value)
         toDateValue.setText(MyApp.getInstance().dateFormat.toPattern())
         toDateValue.setContentDescription(ViewUtils.accessibleDatePattern(toDateValue.getText() as String))
         // Restores saved dates by parsing each non-empty string with the shared format; parse
         // throws a ParseException when the text does not match that format.
         if (dataObject.isFilterApplied()) {
            if (this.dateSectionObject.selectedFromDate.length > 0) {
               val df: SimpleDateFormat
               df = MyApp.getInstance().dateFormat
               this.selectFromDate(df.parse(this.dateSectionObject.selectedFromDate))
            }
            if (this.dateSectionObject.selectedToDate.length > 0) {
               val df: SimpleDateFormat
               df = MyApp.getInstance().dateFormat
               this.selectToDate(df.parse(this.dateSectionObject.selectedToDate))
            }
         }
         val fromDateContainer: RelativeLayout
         fromDateContainer = this.findViewById(ViewIds.from_date_container)
         // The picker opens on the current start date, or on today when none is set; Calendar
         // fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
         ViewUtils.setOnClickAction(fromDateContainer) {
            val calendar: Calendar
            calendar = Calendar.getInstance()
            if (null != this.fromDate) {
               calendar.setTime(this.fromDate)
            }
            val datePickerDialog: DatePickerDialog
            datePickerDialog = DatePickerDialog(this.getContext(), DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
               val selected: Calendar = Calendar.getInstance()
               // The picker's month is zero-based like Calendar.set, so it passes through
               // unchanged; the time of day stays the current time because only the date fields
               // are set.
               selected.set(year, month, dayOfMonth)
               this.selectFromDate(selected.time)
               this.updateClearButtonUI()
               this.filterParameterDelegate?.onFilterChanged()
            }, calendar.get(1), calendar.get(2), calendar.get(5))
            val fromDatePicker: DatePicker
            fromDatePicker = datePickerDialog.getDatePicker()
            // the start date may not lie after the chosen end date
            if (0L != this.toDateInMil) {
               // setMaxDate takes epoch milliseconds; for example, with an end date of 10 March,
               // days after 10 March are disabled in the start picker.
               fromDatePicker.setMaxDate(this.toDateInMil)
            }
            datePickerDialog.show()
         }
         val toDateContainer: RelativeLayout
         toDateContainer = this.findViewById(ViewIds.to_date_container)
         ViewUtils.setOnClickAction(toDateContainer) {
            val calendar: Calendar
            calendar = Calendar.getInstance()
            if (null != this.toDate) {
               calendar.setTime(this.toDate)
            }
            val datePickerDialog: DatePickerDialog
            datePickerDialog = DatePickerDialog(this.getContext(), DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
               val selected: Calendar = Calendar.getInstance()
               selected.set(year, month, dayOfMonth)
               // Same flow as the start date: store the date, set the clear button's visibility,
               // then notify the handler.
               this.selectToDate(selected.time)
               this.updateClearButtonUI()
               this.filterParameterDelegate?.onFilterChanged()
            }, calendar.get(1), calendar.get(2), calendar.get(5))
            val toDatePicker: DatePicker
            toDatePicker = datePickerDialog.getDatePicker()
            // the end date may not lie before the chosen start date
            if (0L != this.fromDateInMil) {
               // With a start date of 3 March, days before 3 March are disabled in the end picker.
               toDatePicker.setMinDate(this.fromDateInMil)
            }
            datePickerDialog.show()
         }
         val clearButton: TextView
         clearButton = this.findViewById(ViewIds.clear_button)
         clearButton.setText(Labels.getClear())
         // Clears both sides together; there is no per-side clear.
         ViewUtils.setOnClickAction(clearButton) {
            this.clearSelection()
         }
         // Runs after the dates are restored, so the clear button shows at once when an applied
         // filter brought back a date.
         this.updateClearButtonUI()
         this.updateTheme()
      }
      val titleLabel: TextView
      titleLabel = this.findViewById(ViewIds.title_label)
      // Tints the title drawables once the first layout is done; the listener removes itself on
      // its first call so that later layout passes do not run it again.
      titleLabel.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
         override fun onGlobalLayout() : Unit {
            val titleLabel: TextView
            titleLabel = this@FilterDateSectionView.findViewById(ViewIds.title_label)
            titleLabel.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            SearchAndFilterUtils.tintCompoundDrawables(titleLabel, this@FilterDateSectionView.getContext())
         }

      })
   }

   /**
    * Sets the Date and millisecond fields together so the picker limits (milliseconds) and the
    * null checks (Date) agree; the label shows the formatted date and the content description uses
    * accessibility text.
    */
   private fun selectToDate(selectedDate: Date) : Unit {
      this.toDateInMil = selectedDate.getTime()
      this.toDate = selectedDate
      val toDateValue: TextView
      toDateValue = this.findViewById(ViewIds.to_date_value)
      val df: SimpleDateFormat
      df = MyApp.getInstance().dateFormat
      toDateValue.setText(df.format(this.toDate))
      toDateValue.setContentDescription(AppUtils.getFormattedDateAccessibilityText(date = this.toDate))
   }

   /**
    * Visibility 8 is GONE, so the rows leave the layout and the section shrinks to its title; the
    * content description gets the expand label, and a down caret replaces the up one.
    */
   override fun collapseFilter() : Unit {
      this.isFilterExpanded = false
      val delegate: FilterView.FilterChangeHandler? = this.filterParameterDelegate
      if (null != delegate) {
         val filterName: FilterType
         filterName = this.getFilterType()
         delegate.onSectionCollapsed(filterName)
      }
      val dateDivider: TextView
      dateDivider = this.findViewById(ViewIds.date_divider)
      dateDivider.setVisibility(8)
      val fromDateContainer: RelativeLayout
      fromDateContainer = this.findViewById(ViewIds.from_date_container)
      fromDateContainer.setVisibility(8)
      val toDateContainer: RelativeLayout
      toDateContainer = this.findViewById(ViewIds.to_date_container)
      toDateContainer.setVisibility(8)
      val titleLabel: TextView
      titleLabel = this.findViewById(ViewIds.title_label)
      titleLabel.setContentDescription(Labels.getExpand().toString() + ". " + titleLabel.getText())
      val optionLabel: TextView
      optionLabel = this.findViewById(ViewIds.title_label)
      val resources: Resources
      resources = this.getContext().getResources()
      optionLabel.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.caretdown, this.getContext().getTheme()), null, null, null)
      SearchAndFilterUtils.tintCompoundDrawables(titleLabel, this.getContext())
   }

   private fun selectFromDate(selectedDate: Date) : Unit {
      this.fromDateInMil = selectedDate.getTime()
      this.fromDate = selectedDate
      val fromDateValue: TextView
      fromDateValue = this.findViewById(ViewIds.from_date_value)
      val df: SimpleDateFormat
      df = MyApp.getInstance().dateFormat
      fromDateValue.setText(df.format(this.fromDate))
      fromDateValue.setContentDescription(AppUtils.getFormattedDateAccessibilityText(date = this.fromDate))
   }

   /**
    * Mirrors a model into the view: when the filter is applied, each side is parsed or cleared on
    * its own; when it is not, everything is cleared at once.
    */
   override fun refreshUI(selectedFilterDataObj: FilterSectionRowRowData) : Unit {
      if (selectedFilterDataObj is FilterDateSection) {
         if (selectedFilterDataObj.isFilterApplied()) {
            if (selectedFilterDataObj.selectedFromDate.length > 0) {
               val df: SimpleDateFormat
               df = MyApp.getInstance().dateFormat
               this.selectFromDate(df.parse(selectedFilterDataObj.selectedFromDate))
            } else {
               this.clearFromDate()
            }
            if (selectedFilterDataObj.selectedToDate.length > 0) {
               val df: SimpleDateFormat
               df = MyApp.getInstance().dateFormat
               this.selectToDate(df.parse(selectedFilterDataObj.selectedToDate))
            } else {
               this.clearToDate()
            }
         } else {
            // clearSelection resets this view's own dateSectionObject, not selectedFilterDataObj,
            // and it also calls onFilterChanged on the handler.
            this.clearSelection()
         }
         // Sets the clear button's visibility for both branches, including the applied branch
         // where one side may have been cleared.
         this.updateClearButtonUI()
      }
   }

   /**
    * The title color changes only when a theme with a titleColor exists, and is otherwise left as
    * the layout set it. The clear button always gets a color. toInt keeps the low 32 bits, so an
    * ARGB value held as a Long such as 0xFF112233 becomes the matching negative Int color.
    */
   fun updateTheme() : Unit {
      val titleColor: Long?
      val clearColor: Long?
      val clearButton: TextView
      val theme: ThemeConfig? = MyApp.getInstance().themeConfig
      if (null != theme) {
         titleColor = theme.titleColor
         if (null != titleColor) {
            val titleLabel: TextView
            titleLabel = this.findViewById(ViewIds.title_label)
            titleLabel.setTextColor(titleColor.toInt())
         }
      }
      clearButton = this.findViewById(ViewIds.clear_button)
      val clearTheme: ThemeConfig? = MyApp.getInstance().themeConfig
      clearColor = clearTheme?.accentColor
      // The fixed color is used whenever there is no theme or the theme has no accentColor.
      clearButton.setTextColor(clearColor?.toInt() ?: Color.parseColor("#0080d3"))
   }
}
