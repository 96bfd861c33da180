/*
 * Holds one download's identity and request details, plus two mutable fields, contentUri and
 * attempts, that can change after construction. The constructor applies a defaults mask, then
 * requires name and url to be non-null, then stores every argument. equals, hashCode and toString
 * cover all seven fields, so a change to contentUri or attempts also changes equality and the
 * hash.
 */
package app.download.info;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadInfo {
    public final long id;
    public final String name;
    public final String disposition;
    public final String mime;
    public final String url;
    public Uri contentUri;
    public int attempts;

    // Bits 0x20 and 0x40 of defaultsMask reset contentUri and attempts to their defaults.
    public DownloadInfo(long id, String name, String disposition, String mime, String url, Uri contentUri,
            int attempts, int defaultsMask) {
        // Example: mask 0x60 stores a null contentUri and zero attempts whatever values were
        // passed, and mask 0 keeps both arguments.
        if ((defaultsMask & 0x20) != 0) {
            contentUri = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            attempts = 0;
        }
        // Only name and url are required, while disposition, mime and contentUri may be null.
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        }
        if (url == null) {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        }
        this.id = id;
        this.name = name;
        this.disposition = disposition;
        this.mime = mime;
        this.url = url;
        this.contentUri = contentUri;
        this.attempts = attempts;
    }

    public final int getAttempts() {
        return attempts;
    }

    public final long getId() {
        return id;
    }

    public final String getMime() {
        return mime;
    }

    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Because contentUri and attempts are mutable, an instance used as a key in a hash-based
     * collection can no longer be found there after either one changes.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DownloadInfo) {
                DownloadInfo info = (DownloadInfo) other;
                if (id == info.id && Intrinsics.areEqual(name, info.name)
                        && Intrinsics.areEqual(disposition, info.disposition)
                        && Intrinsics.areEqual(mime, info.mime) && Intrinsics.areEqual(url, info.url)
                        && Intrinsics.areEqual(contentUri, info.contentUri) && attempts == info.attempts) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The 64-bit id is folded to an int by xor-ing its high and low halves. For example, id
        // 4294967296 gives 1 ^ 4294967296 = 4294967297, which casts to 1. Each later field is
        // added and the sum multiplied by 31, with null counting as 0.
        int result = ((int) (id ^ id >>> 32) * 31 + (name != null ? name.hashCode() : 0)) * 31;
        result = (result + (disposition != null ? disposition.hashCode() : 0)) * 31;
        result = (result + (mime != null ? mime.hashCode() : 0)) * 31;
        result = (result + (url != null ? url.hashCode() : 0)) * 31;
        return (result + (contentUri != null ? contentUri.hashCode() : 0)) * 31 + attempts;
    }

    @Override
    public String toString() {
        return "DownloadInfo(id=" + id + ", name=" + name + ", disposition=" + disposition + ", mime=" + mime
                + ", url=" + url + ", contentUri=" + contentUri + ", attempts=" + attempts + ")";
    }
}
