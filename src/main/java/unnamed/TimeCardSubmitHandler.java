/*
 * Click callback for the time card field dialog: mode 0 dismisses the dialog, and mode 1 validates
 * and submits the chosen attribute values. Submitting walks the children of the attribute
 * container twice. The first walk validates each BaseListOfValuesView, and the second collects
 * their selected fields and hands the list, with one shared timestamp, to the dialog's delegate
 * before dismissing. A failed validation leaves the dialog open. A null clicked View, an unset
 * customView or delegate, or any other mode throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaEventTimeCardField;

import app.ui.ViewIds;
import alrevia.ui.view.BaseListOfValuesView;
import alrevia.ui.view.TimeCardFieldDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * target is cast to TimeCardFieldDialogFragment when used.
 */
public final class TimeCardSubmitHandler extends Lambda implements o.c0.b.l {
    public final int mode;
    public final Object target;

    @Override
    public final Object a(Object it) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                TimeCardFieldDialogFragment timeCardView = (TimeCardFieldDialogFragment) this.target;
                View view = timeCardView.customView;
                // z records whether every list-of-values child is valid; it stays true when the
                // container has no such child.
                boolean z = true;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customView");
                    throw null;
                }
                LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.time_card_field_attribute_container);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "customView.time_card_field_attribute_container");
                int childCount = linearLayout.getChildCount();
                int i2 = 0;
                while (true) {
                    if (i2 >= childCount) {
                        break;
                    }
                    View view2 = timeCardView.customView;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customView");
                        throw null;
                    }
                    View childAt = ((LinearLayout) view2.findViewById(ViewIds.time_card_field_attribute_container)).getChildAt(i2);
                    // The scan stops at the first child that fails validate(), so later children
                    // are not validated in this pass; children of other view types are ignored.
                    if ((childAt instanceof BaseListOfValuesView) && !((BaseListOfValuesView) childAt).validate()) {
                        z = false;
                        break;
                    }
                    i2++;
                }
                if (z) {
                    // One timestamp is taken for the whole submission and given both to each
                    // selected field and to the delegate, so all fields share the same event time
                    // in milliseconds.
                    Calendar instance = Calendar.getInstance();
                    Intrinsics.checkExpressionValueIsNotNull(instance, "Calendar.getInstance()");
                    Date time = instance.getTime();
                    ArrayList<AlreViaEventTimeCardField> arrayList = new ArrayList<>();
                    View view3 = timeCardView.customView;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customView");
                        throw null;
                    }
                    LinearLayout linearLayout2 = (LinearLayout) view3.findViewById(ViewIds.time_card_field_attribute_container);
                    Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "customView.time_card_field_attribute_container");
                    int childCount2 = linearLayout2.getChildCount();
                    // Fields are added in container order, skipping children that are not
                    // list-of-values views, so the list can be shorter than childCount.
                    for (int i3 = 0; i3 < childCount2; i3++) {
                        View view4 = timeCardView.customView;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customView");
                            throw null;
                        }
                        View childAt2 = ((LinearLayout) view4.findViewById(ViewIds.time_card_field_attribute_container)).getChildAt(i3);
                        if (childAt2 instanceof BaseListOfValuesView) {
                            BaseListOfValuesView baseListOfValuesView = (BaseListOfValuesView) childAt2;
                            Intrinsics.checkExpressionValueIsNotNull(time, "eventGenerationTime");
                            arrayList.add(baseListOfValuesView.getSelectedField(time.getTime()));
                        }
                    }
                    // The dialog is dismissed only after the delegate has received the values; an
                    // unset delegate throws before dismiss.
                    TimeCardFieldDialogFragment.TimeCardFieldDelegate delegate = timeCardView.delegate;
                    if (delegate != null) {
                        Intrinsics.checkExpressionValueIsNotNull(time, "eventGenerationTime");
                        delegate.onAttributeValueSelected(time.getTime(), arrayList);
                        timeCardView.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("delegate");
                        throw null;
                    }
                }
                // When validation fails nothing is sent and the dialog stays open.
                return Unit.INSTANCE;
            }
            throw null;
        } else if ((View) it != null) {
            ((TimeCardFieldDialogFragment) this.target).dismiss();
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public TimeCardSubmitHandler(int i, Object obj) {
        super(1);
        this.mode = i;
        this.target = obj;
    }
}
