/*
 * Either case wrapping one arbitrary object, possibly null, with equality, hash and text form all
 * taken from that object.
 */
package app.db.helpers;

import app.util.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class None extends Either {

	public None(Object none) {
		super(null);
		this.none = none;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof None) {
				None otherNone = (None) other;
				if (Intrinsics.areEqual(this.none, otherNone.none)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		Object value = this.none;
		// Null hashes to 0, so two None(null) values agree in hash, as equals requires.
		return value != null ? value.hashCode() : 0;
	}

	@Override
	public String toString() {
		return ViewInflater.startBuilder("None(none=").append(none).append(")").toString();
	}

	public final Object none;
}
