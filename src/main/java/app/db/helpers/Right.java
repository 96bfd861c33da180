/*
 * Immutable right case of Either holding one value, compared, hashed and printed by that value
 * alone.
 */
package app.db.helpers;

import app.util.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class Right<RE> extends Either {

	public final RE getRight() {
		return right;
	}

	public Right(RE right) {
		super(null);
		this.right = right;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			// A Left or None holding the same value is never equal, because the class check comes
			// first.
			if (other instanceof Right<?>) {
				Right otherRight = (Right) other;
				if (Intrinsics.areEqual(this.right, otherRight.right)) {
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
		RE value = this.right;
		return value != null ? value.hashCode() : 0;
	}

	@Override
	public String toString() {
		return ViewInflater.startBuilder("Right(right=").append(right).append(")").toString();
	}

	public final RE right;
}
