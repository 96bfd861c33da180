/*
 * Immutable left case of Either holding one value of any type, with equality, hash and text form
 * taken from that value.
 */
package app.db.helpers;

import app.util.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class Left<LE> extends Either {

	public final LE getLeft() {
		return left;
	}

	public Left(LE left) {
		super(null);
		this.left = left;
	}

	@Override
	public boolean equals(Object other) {
		// The same reference is equal; otherwise it is equal only to another Left whose value
		// matches, and two null values count as equal.
		if (this != other) {
			if (other instanceof Left<?>) {
				Left otherLeft = (Left) other;
				if (Intrinsics.areEqual(this.left, otherLeft.left)) {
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
		LE value = this.left;
		return value != null ? value.hashCode() : 0;
	}

	@Override
	public String toString() {
		return ViewInflater.startBuilder("Left(left=").append(left).append(")").toString();
	}

	public final LE left;
}
