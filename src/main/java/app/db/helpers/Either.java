/*
 * Common base type that Left, Right and None extend, holding no state.
 */
package app.db.helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Either {
	public Either() {
	}

	public Either(DefaultConstructorMarker marker) {
		this();
	}
}
