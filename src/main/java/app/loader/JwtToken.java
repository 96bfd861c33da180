/*
 * Value object for a token response. Gson fills accessToken, tokenType and expiresIn from the
 * access_token, token_type and expires_in JSON keys, and principal from its field name. Equality,
 * hash and text form all use the four fields, any of which may be null.
 */
package app.loader;

import app.util.ViewInflater;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class JwtToken {

	public final String getAccessToken() {
		return accessToken;
	}

	public final Integer getExpiresIn() {
		return expiresIn;
	}

	public JwtToken(String accessToken, String tokenType, Integer expiresIn, String principal) {
		this.accessToken = accessToken;
		this.tokenType = tokenType;
		this.expiresIn = expiresIn;
		this.principal = principal;
	}

	@Override
	public String toString() {
		// The text form includes the full access token value.
		StringBuilder builder = ViewInflater.startBuilder("JWTToken(token=").append(this.accessToken)
				.append(", tokenType=").append(this.tokenType).append(", expiresIn=")
				.append(this.expiresIn).append(", principal=");
		return ViewInflater.appendTwoToString(builder, this.principal, ")");
	}

	@Override
	public int hashCode() {
		String text = this.accessToken;
		int principalHash = 0;
		// Folds the fields in order with factor 31, and a null adds 0. For accessToken "a" (hash
		// 97) and the rest null, the result is 97*31*31*31 = 2889727.
		int hash = (text != null ? text.hashCode() : 0) * 31;
		text = this.tokenType;
		int result = hash + (text != null ? text.hashCode() : 0);
		result = result * 31;
		Integer expires = this.expiresIn;
		result += expires != null ? expires.hashCode() : 0;
		result = result * 31;
		text = this.principal;
		if (text != null) {
			principalHash = text.hashCode();
		}

		return result + principalHash;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof JwtToken) {
				JwtToken token = (JwtToken) other;
				// All four fields must match, with two nulls counting as equal.
				if (Intrinsics.areEqual(this.accessToken, token.accessToken) && Intrinsics.areEqual(this.tokenType, token.tokenType) && Intrinsics.areEqual(this.expiresIn, token.expiresIn) && Intrinsics.areEqual(this.principal, token.principal)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@SerializedName("access_token")
	public final String accessToken;
	@SerializedName("token_type")
	public final String tokenType;
	@SerializedName("expires_in")
	public final Integer expiresIn;
	public final String principal;

}
