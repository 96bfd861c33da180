package executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's shared background executors: networkIO runs the sync's loaders and media downloaders,
 * downloadExecutor the catalog thumbnails, one at a time.
 */
class AppExecutors private constructor() {
    val networkIO: Executor = Executors.newFixedThreadPool(3)
    val downloadExecutor: Executor = Executors.newSingleThreadExecutor()

    companion object {
        private val shared by lazy { AppExecutors() }

        @JvmStatic
        fun getInstance(): AppExecutors = shared
    }
}
