/*
 * Creates section providers by reflection through each class's no-argument constructor.
 */
package d.a.a.a.a.menu;

import com.menu.core.data.model.MenuSectionProvider;

public class ReflectiveFactory {
    public MenuSectionProvider create(Class<? extends MenuSectionProvider> clazz) {
        try {
            return clazz.newInstance();
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only satisfies the compiler, and the original
            // exception reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
