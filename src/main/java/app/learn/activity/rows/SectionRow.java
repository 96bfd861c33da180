package app.learn.activity.rows;

/**
 * Header row; every caller shown passes null and 2, yielding Section.
 */
public final class SectionRow extends ActivityRow {
    public String sectionTitle;

    // bit 2 of defaults selects RowType.Section in place of row_type
    public SectionRow(String section_title, RowType row_type, int defaults) {
        super((defaults & 2) != 0 ? RowType.Section : row_type);
        this.sectionTitle = section_title;
    }

}
