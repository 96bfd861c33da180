/*
 * Looks up the row's layout, name text, login and edit buttons and avatar image, and keeps them in
 * fields for later use. Each result is cast to a non-null type, so a null row, or a row without
 * one of these ids, throws when the holder is built.
 */
package app.account

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.oracle.cloud.hcm.mobile.R

class AccountViewHolder(row: View?)
{
    val layout = row?.findViewById<ConstraintLayout>(R.id.constraintLayout) as ConstraintLayout
    val nameText = row?.findViewById<TextView>(R.id.name) as TextView
    val loginButton = row?.findViewById<Button>(R.id.buttonLogin) as Button
    val editButton = row?.findViewById<ImageButton>(R.id.buttonEdit) as ImageButton
    val avatarImage = row?.findViewById<ImageView>(R.id.imageView) as ImageView
}
