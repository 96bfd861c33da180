/*
 * Formats one offering assignment into the status, waitlist, price and accessibility strings of
 * the summary screen. getDescription stitches the other getters together with the item type, the
 * completion date and a view-details label, so changing any getter also changes the spoken
 * description. Equality and hashing depend only on the wrapped assignment.
 */
package app.assignment.summary;

import com.oracle.cloud.hcm.mobile.model.AssignmentStatus;

import app.animation.AppUtils;
import app.animation.Labels;
import app.learn.assignments.model.Assignment;

import kotlin.jvm.internal.Intrinsics;

public final class OfferingSummary {

   public final Assignment offering;

   public OfferingSummary(Assignment offering) {
      this.offering = offering;
   }

   public final String getDescription() {
      // Pieces are joined with ", " even when a piece is empty, so an offering with no waitlist
      // text still yields two separators in a row.
      StringBuilder builder = (new StringBuilder()).append(this.offering.getDb().getLearningItemTypeMeaning()).append(", ");
      String primaryAccount;
      // The primary account label appears only for statuses reported as active.
      if(this.offering.getStatus().isConsideredActive()) {
         primaryAccount = Labels.INSTANCE.getLabel("primary_account_name") + ", ";
      } else {
         primaryAccount = "";
      }

      return builder.append(primaryAccount).append(this.getStatusText()).append(", ").append(this.getWaitlistText()).append(", ").append(AppUtils.Companion.getFormattedDateAccessibilityText("", "", this.offering.getCompletedDate(), false)).append(", ").append(this.getPrice()).append(", ").append(Labels.INSTANCE.getViewDetails()).toString();
   }

   public final String getPrice() {
      // The lazily computed price may be null, and null is returned as an empty string.
      String price = (String) this.offering.lazyPrice.getValue();
      return price == null ? "" : price;
   }

   public final String getStatusText() {
      // RecReqApproved maps to the pending-fulfillment label, and any status other than RecActive
      // or RecComplete shows its own title. For those two the underlying status decides:
      // RecContentComplete shows as pending required evaluation, and any other underlying status
      // shows its title.
      return this.offering.getStatus()
              == AssignmentStatus.RecReqApproved ?
              Labels.INSTANCE.getActivityStatusPendingFulfillment() :
              ((this.offering.getStatus() != AssignmentStatus.RecActive && this.offering.getStatus() != AssignmentStatus.RecComplete) ?
                      this.offering.getStatus().getTitle() :
                      (this.offering.getUnderlyingStatus() ==
                              AssignmentStatus.RecContentComplete ?
                              Labels.INSTANCE.getPendingRequiredEvaluation() :
                              this.offering.getUnderlyingStatus().getTitle()));
   }

   public final String getWaitlistText() {
      String text = "";
      // A waitlisted offering with a known position, say 3, gets the waitlist_position label with
      // POSITION replaced by "3".
      if(this.offering.getStatus() == AssignmentStatus.RecWaitlisted && this.offering.getWaitlistPosition() != null) {
         Labels labels = Labels.INSTANCE;
         String label = Labels.INSTANCE.getLabel("waitlist_position");
         String position = String.valueOf(this.offering.getWaitlistPosition());
         return labels.replacePlaceholder(label, "POSITION", position);
      } else if((this.offering.getStatus() == AssignmentStatus.RecRequested || this.offering.getStatus() == AssignmentStatus.RecReqApproved || this.offering.getStatus() == AssignmentStatus.RecPendingPayment) && this.offering.getPurchaseAmount() != null) {
         text = AppUtils.Companion.getFormattedAmount(this.offering.getPurchaseAmount());
         // If formatting the amount yields an empty string, no currency is appended and the result
         // is empty.
         return text.length() > 0?(new StringBuilder()).append(text).append(' ').append(this.offering.getDb().getLiPurchaseCurrency()).toString():"";
      } else {
         return text;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof OfferingSummary) {
            OfferingSummary otherSummary = (OfferingSummary)other;
            if(Intrinsics.areEqual(this.offering, otherSummary.offering)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      Assignment offering = this.offering;
      return offering != null?offering.hashCode():0;
   }

   @Override
   public String toString() {
      return (new StringBuilder()).append("OtherSelectedOffering(offering=").append(this.offering).append(")").toString();
   }

}
