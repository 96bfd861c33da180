/*
 * Holds a RecyclerView row view, a Context that the constructor rejects when null, and a mutable
 * LearnActivity item that stays null until assigned.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.learn.assignments.model.LearnActivity;

public final class ActivityViewHolder extends RecyclerView.ViewHolder {
   public LearnActivity item;
   public final Context context;

   public ActivityViewHolder(View view, Context context) {
      super(view);
      if(context == null) {
         Intrinsics.checkNotNullParameter(null, "context");
         throw null;
      }
      this.context = context;
   }
}
