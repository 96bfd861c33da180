package app.filter.section;

import android.os.Parcel;
import android.os.Parcelable;

@kotlin.Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\0 \u001b2\u00020\u0001:\u0001\u001bB\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\r\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\b\u0010\u0013\u001a\u00020\u0014H\u0016J\u0012\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0001H\u0016J\b\u0010\u0018\u001a\u00020\u0016H\u0016J\u0018\u0010\u0019\u001a\u00020\u00162\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u001a\u001a\u00020\u0014H\u0016R\u001a\u0010\b\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0014\u0010\u000e\u001a\u00020\u000f8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u0010R\u0011\u0010\u0011\u001a\u00020\t8F\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\u000b\u00a8\u0006\u001c", d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/FilterEditTextSection;", "Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/FilterSectionRowRowData;", "parcel", "Landroid/os/Parcel;", "(Landroid/os/Parcel;)V", "filterType", "Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/FilterType;", "(Lcom/oracle/cloud/hcm/mobile/learnnative/searchandfilter/FilterType;)V", "enteredText", "", "getEnteredText", "()Ljava/lang/String;", "setEnteredText", "(Ljava/lang/String;)V", "isFilterApplied", "", "()Z", "labelText", "getLabelText", "describeContents", "", "loadSelectionFromPreviousSelection", "", "previousSelection", "reset", "writeToParcel", "flags", "Companion", "app_release"}, mv = {1, 1, 13})
public final class FilterEditTextSection extends FilterSectionRowRowData {
    public static final Parcelable.Creator<FilterEditTextSection> CREATOR = new Parcelable.Creator<FilterEditTextSection>() {
        @Override
        public FilterEditTextSection createFromParcel(Parcel parcel) {
            return new FilterEditTextSection(parcel);
        }

        @Override
        public FilterEditTextSection[] newArray(int size) {
            return new FilterEditTextSection[size];
        }
    };
    public String enteredText = "";

    @Override
    public void loadSelectionFromPreviousSelection(FilterSectionRowRowData filterSection) {
        if (filterSection != null && (filterSection instanceof FilterEditTextSection)) {
            this.enteredText = ((FilterEditTextSection) filterSection).enteredText;
        }
    }

    @Override
    public boolean isFilterApplied() {
        return this.enteredText.length() > 0;
    }

    public FilterEditTextSection(FilterType filterType) {
        super(filterType, FilterSectionType.EditText);
    }

    @Override
    public void reset() {
        this.enteredText = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.filterType.name());
        parcel.writeString(this.enteredText);
    }

    // Reads the values in the order writeToParcel writes them.
    public FilterEditTextSection(Parcel parcel) {
        this(FilterType.valueOf(parcel.readString()));
        String readString = parcel.readString();
        this.enteredText = readString;
    }
}
