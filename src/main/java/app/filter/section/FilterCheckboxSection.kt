/*
 * Holds a checkbox filter section's options and the subset currently selected, and parcels both so
 * the section can be passed between components. The section counts as applied while at least one
 * value is selected. reset clears the selection, and a previous section of the same class can copy
 * its selections in.
 */
package app.filter.section

import android.os.Parcel
import android.os.Parcelable

class FilterCheckboxSection(filterType: FilterType, var optionsList : ArrayList<String> = arrayListOf(), var selectedValues : ArrayList<String> = arrayListOf() ) :
    FilterSectionRowRowData(filterType, FilterSectionType.Checkbox) {

    var isReadOnly: Boolean = false

    /**
     * Selections are copied only when the previous section is also a checkbox section. A null or a
     * different kind of section leaves the current selection untouched.
     */
    override fun loadSelectionFromPreviousSelection(previousSelection: FilterSectionRowRowData?) {
        previousSelection?.let {
            if (it is FilterCheckboxSection) {
                selectedValues.clear()
                selectedValues.addAll(it.selectedValues)
            }
        }
    }

    override fun isFilterApplied(): Boolean {
        return selectedValues.isNotEmpty()
    }

    override fun reset() {
        selectedValues.clear()
    }

    /**
     * Reads fields in the order writeToParcel writes them: the type name, the options, the
     * selections, then the read-only flag as 0 or 1.
     */
    constructor(parcel: Parcel) : this(
        FilterType.valueOf(parcel.readString()!!),
        parcel.readSerializable() as ArrayList<String>,
        parcel.readSerializable() as ArrayList<String>
    ) {
        isReadOnly = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterType.name)
        parcel.writeSerializable(optionsList)
        parcel.writeSerializable(selectedValues)
        parcel.writeInt(if (isReadOnly) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterCheckboxSection> {
            override fun createFromParcel(source: Parcel): FilterCheckboxSection {
                return FilterCheckboxSection(source)
            }

            override fun newArray(size: Int): Array<FilterCheckboxSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
