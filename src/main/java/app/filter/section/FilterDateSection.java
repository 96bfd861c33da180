package app.filter.section;

import android.os.Parcel;
import android.os.Parcelable;

@kotlin.Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\0 \u001e2\u00020\u0001:\u0001\u001eB\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\r\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\b\u0010\u0016\u001a\u00020\u0017H\u0016J\u0012\u0010\u0018\u001a\u00020\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u0001H\u0016J\b\u0010\u001b\u001a\u00020\u0019H\u0016J\u0018\u0010\u001c\u001a\u00020\u00192\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u001d\u001a\u00020\u0017H\u0016R\u0014\u0010\b\u001a\u00020\t8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\nR\u0011\u0010\u000b\u001a\u00020\f8F\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000eR\u001a\u0010\u000f\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u000e\"\u0004\b\u0011\u0010\u0012R\u001a\u0010\u0013\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u000e\"\u0004\b\u0015\u0010\u0012\u00a8\u0006\u001f", d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/FilterDateSection;", "Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/FilterSectionRowRowData;", "parcel", "Landroid/os/Parcel;", "(Landroid/os/Parcel;)V", "filterType", "Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/FilterType;", "(Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/FilterType;)V", "isFilterApplied", "", "()Z", "labelText", "", "getLabelText", "()Ljava/lang/String;", "selectedFromDate", "getSelectedFromDate", "setSelectedFromDate", "(Ljava/lang/String;)V", "selectedToDate", "getSelectedToDate", "setSelectedToDate", "describeContents", "", "loadSelectionFromPreviousSelection", "", "previousSelection", "reset", "writeToParcel", "p1", "Companion", "app_release"}, mv = {1, 1, 13})
public final class FilterDateSection extends FilterSectionRowRowData {
    public static final Parcelable.Creator<FilterDateSection> CREATOR = new Parcelable.Creator<FilterDateSection>() {
        @Override
        public FilterDateSection createFromParcel(Parcel parcel) {
            return new FilterDateSection(parcel);
        }

        @Override
        public FilterDateSection[] newArray(int size) {
            return new FilterDateSection[size];
        }
    };
    public String selectedFromDate = "";
    public String selectedToDate = "";

    @Override
    public void loadSelectionFromPreviousSelection(FilterSectionRowRowData filterSection) {
        if (filterSection != null && (filterSection instanceof FilterDateSection)) {
            FilterDateSection filterDateSection = (FilterDateSection) filterSection;
            this.selectedFromDate = filterDateSection.selectedFromDate;
            this.selectedToDate = filterDateSection.selectedToDate;
        }
    }

    @Override
    public boolean isFilterApplied() {
        return this.selectedFromDate.length() > 0 || this.selectedToDate.length() > 0;
    }

    public FilterDateSection(FilterType filterType) {
        super(filterType, FilterSectionType.Date);
    }

    @Override
    public void reset() {
        this.selectedFromDate = "";
        this.selectedToDate = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.filterType.name());
        parcel.writeString(this.selectedFromDate);
        parcel.writeString(this.selectedToDate);
    }

    // Reads the values in the order writeToParcel writes them.
    public FilterDateSection(Parcel parcel) {
        this(FilterType.valueOf(parcel.readString()));
        String readString = parcel.readString();
        this.selectedFromDate = readString;
        String readString2 = parcel.readString();
        this.selectedToDate = readString2;
    }
}
