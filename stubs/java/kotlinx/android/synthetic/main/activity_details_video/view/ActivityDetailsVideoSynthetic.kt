// Stand-in for the retired kotlin-android-extensions plugin (kotlinx.android.synthetic): the ids of
// layout activity_details_video that ActivityVideoView.kt uses.
package kotlinx.android.synthetic.main.activity_details_video.view

import android.view.View
import android.widget.TextView
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.mfvideo.CustomVideoView

val View.section_title: TextView get() = findViewById(R.id.section_title)
val View.video_disclaimer: TextView get() = findViewById(R.id.video_disclaimer)
val View.video_container: CustomVideoView get() = findViewById(R.id.video_container)
