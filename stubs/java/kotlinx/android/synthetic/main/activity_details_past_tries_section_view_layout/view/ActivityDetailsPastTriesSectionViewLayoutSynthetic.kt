// Stand-in for the retired kotlin-android-extensions plugin (kotlinx.android.synthetic): the ids of
// layout activity_details_past_tries_section_view_layout that PastTriesSectionView.kt uses.
package kotlinx.android.synthetic.main.activity_details_past_tries_section_view_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.oracle.cloud.hcm.mobile.R

val View.chevronImageView: ImageView get() = findViewById(R.id.chevronImageView)
val View.pastTriesListView: ListView get() = findViewById(R.id.pastTriesListView)
val View.past_tries_divider: View get() = findViewById(R.id.past_tries_divider)
val View.past_tries_bottom_divider: View get() = findViewById(R.id.past_tries_bottom_divider)
val View.pastTriesLabel: TextView get() = findViewById(R.id.pastTriesLabel)
