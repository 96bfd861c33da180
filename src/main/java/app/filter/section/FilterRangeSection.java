package app.filter.section;

import android.os.Parcel;
import android.os.Parcelable;

@kotlin.Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\0 \u001e2\u00020\u0001:\u0001\u001eB\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\r\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\b\u0010\u0016\u001a\u00020\u0017H\u0016J\u0012\u0010\u0018\u001a\u00020\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u0001H\u0016J\b\u0010\u001b\u001a\u00020\u0019H\u0016J\u0018\u0010\u001c\u001a\u00020\u00192\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u001d\u001a\u00020\u0017H\u0016R\u001a\u0010\b\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001a\u0010\u000e\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u000b\"\u0004\b\u0010\u0010\rR\u0014\u0010\u0011\u001a\u00020\u00128VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\u0013R\u0011\u0010\u0014\u001a\u00020\t8F\u00a2\u0006\u0006\u001a\u0004\b\u0015\u0010\u000b\u00a8\u0006\u001f", d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/FilterRangeSection;", "Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/FilterSectionRowRowData;", "parcel", "Landroid/os/Parcel;", "(Landroid/os/Parcel;)V", "filterType", "Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/FilterType;", "(Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/FilterType;)V", "enteredFromValue", "", "getEnteredFromValue", "()Ljava/lang/String;", "setEnteredFromValue", "(Ljava/lang/String;)V", "enteredToValue", "getEnteredToValue", "setEnteredToValue", "isFilterApplied", "", "()Z", "labelText", "getLabelText", "describeContents", "", "loadSelectionFromPreviousSelection", "", "previousSelection", "reset", "writeToParcel", "flags", "Companion", "app_release"}, mv = {1, 1, 13})
public final class FilterRangeSection extends FilterSectionRowRowData {
    public static final Parcelable.Creator<FilterRangeSection> CREATOR = new Parcelable.Creator<FilterRangeSection>() {
        @Override
        public FilterRangeSection createFromParcel(Parcel parcel) {
            return new FilterRangeSection(parcel);
        }

        @Override
        public FilterRangeSection[] newArray(int size) {
            return new FilterRangeSection[size];
        }
    };
    public String enteredFromValue = "";
    public String enteredToValue = "";

    @Override
    public void loadSelectionFromPreviousSelection(FilterSectionRowRowData filterSection) {
        if (filterSection != null && (filterSection instanceof FilterRangeSection)) {
            FilterRangeSection filterRangeSection = (FilterRangeSection) filterSection;
            this.enteredFromValue = filterRangeSection.enteredFromValue;
            this.enteredToValue = filterRangeSection.enteredToValue;
        }
    }

    @Override
    public boolean isFilterApplied() {
        return this.enteredFromValue.length() > 0 || this.enteredToValue.length() > 0;
    }

    public FilterRangeSection(FilterType filterType) {
        super(filterType, FilterSectionType.Range);
    }

    @Override
    public void reset() {
        this.enteredFromValue = "";
        this.enteredToValue = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.filterType.name());
        parcel.writeString(this.enteredFromValue);
        parcel.writeString(this.enteredToValue);
    }

    // Reads the values in the order writeToParcel writes them.
    public FilterRangeSection(Parcel parcel) {
        this(FilterType.valueOf(parcel.readString()));
        String readString = parcel.readString();
        this.enteredFromValue = readString;
        String readString2 = parcel.readString();
        this.enteredToValue = readString2;
    }
}
