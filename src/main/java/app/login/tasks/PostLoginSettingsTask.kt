/*
 * Suspends until the post-login sync's deferred result completes, then returns it.
 */
package app.login.tasks

import com.oracle.cloud.hcm.mobile.app.PostLoginSync

class PostLoginSettingsTask (
    private val loader: PostLoginSync
) {
    suspend fun execute() = loader.deferred.await()
}
