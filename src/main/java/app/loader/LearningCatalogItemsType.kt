package app.loader

import com.google.gson.reflect.TypeToken

/**
 * Keeps the generic JLearningCatalogList type so the downloader can deserialize into it.
 */
internal class LearningCatalogItemsType : TypeToken<JLearningCatalogList>()
