/*
 * Renders one purchase transaction. bindData labels and fills the transaction date and amount,
 * shows or hides the footer divider, and builds a spoken description that repeats the date and
 * amount. Child views come from findCachedViewById, which stores findViewById results in
 * viewCache. The divider flag is set by the constructor.
 */
package app.assignment.summary.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.core.util.HCMAppUtils;
import app.animation.Labels;
import app.animation.ViewUtils;
import app.assignment.summary.TransactionItem;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.ui.ViewIds;

import java.util.HashMap;

public final class PurchaseDetailsView extends BaseInflatingLayout {
    public boolean hideFooterDivider = true;
    public HashMap viewCache;

    @Override
    public void bindData(Object obj) {
        ViewUtils.prepareItemView(this);
        if (obj instanceof TransactionItem) {
            TextView textView = (TextView) findCachedViewById(ViewIds.transaction_date_label);
            textView.setText(Labels.INSTANCE.getLabel("transaction_date"));
            TextView textView2 = (TextView) findCachedViewById(ViewIds.transaction_date_value);
            TransactionItem transactionItem = (TransactionItem) obj;
            // The shown date uses the app-wide date format, while the description below uses
            // HCMAppUtils.formatDate, so the displayed and spoken dates can differ.
            String format = MyApp.getInstance().getDateFormat().format(transactionItem.transaction.getTransactionDate());
            textView2.setText(format);
            TextView textView3 = (TextView) findCachedViewById(ViewIds.transaction_amount_label);
            textView3.setText(Labels.INSTANCE.getLabel("transaction_amount"));
            TextView textView4 = (TextView) findCachedViewById(ViewIds.transaction_amount_value);
            CharSequence amount = transactionItem.transaction.getTransactionAmount();
            boolean hasAmount = false;
            // A null or empty amount leaves hasAmount false, and the amount field is then set to
            // "".
            if (amount != null && amount.length() > 0) {
                hasAmount = true;
            }
            // Amount and currency are joined by one space: "120.00" with "USD" shows "120.00 USD",
            // and with a null currency shows just "120.00".
            textView4.setText(hasAmount ? transactionItem.transaction.getTransactionAmount() + (transactionItem.transaction.getTransactionCurrency() != null ? " " + transactionItem.transaction.getTransactionCurrency() : "") : "");
            // true hides the divider (View.GONE); false shows it (View.VISIBLE).
            if (this.hideFooterDivider) {
                View divider = findCachedViewById(ViewIds.transaction_footer_divider);
                divider.setVisibility(8);
            } else {
                View divider = findCachedViewById(ViewIds.transaction_footer_divider);
                divider.setVisibility(0);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(Labels.INSTANCE.getLabel("transaction_date"));
            sb.append(' ');
            sb.append(HCMAppUtils.formatDate(transactionItem.transaction.getTransactionDate()));
            sb.append(", ");
            sb.append(Labels.INSTANCE.getLabel("transaction_amount"));
            sb.append(' ');
            CharSequence amount2 = transactionItem.transaction.getTransactionAmount();
            // Checked again the same way, so when there is no amount nothing follows the amount
            // label in the description.
            hasAmount = amount2 != null && amount2.length() > 0;
            String amountText = "";
            if (hasAmount) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(transactionItem.transaction.getTransactionAmount());
                sb2.append(' ');
                String currency = transactionItem.transaction.getTransactionCurrency();
                // A null currency still keeps the trailing space, giving "120.00 "; a present
                // currency goes through toAccessibleText first. The full text reads "<date label>
                // <date>, <amount label> 120.00 <currency>".
                sb2.append((currency != null ? ViewUtils.toAccessibleText(currency) : ""));
                amountText = sb2.toString();
            }
            sb.append(amountText);
            setContentDescription(sb.toString());
        }
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.assignment_summary_purchase_details_item;
    }

    public PurchaseDetailsView(Context context, boolean hideFooterDivider) {
        super(context, null, 0);
        this.hideFooterDivider = hideFooterDivider;
    }
}
