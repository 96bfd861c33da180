// Stands in for kotlin.reflect.KDeclarationContainer (kotlin-stdlib) under its shortened name.
package o.a;

import kotlin.reflect.KDeclarationContainer;

public interface f extends KDeclarationContainer {
}
