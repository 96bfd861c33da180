// Stands in for kotlin.text.Charsets (kotlin-stdlib) under its shortened name; a = UTF_8.
package o.g0;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a {
    public static final Charset a = Charsets.UTF_8;

    private a() {
    }
}
