/*
 * Gives ResourceList of JLearningCatalogItem its own class name, with no added members.
 */
package app.loader;

import com.oracle.cloud.hcm.core.model.ResourceList;
import com.oracle.cloud.hcm.mobile.model.network.JLearningCatalogItem;

public final class JLearningCatalogList extends ResourceList<JLearningCatalogItem> {
}
