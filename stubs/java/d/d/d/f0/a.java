// Stands in for com.google.gson.reflect.TypeToken under its shortened name d.d.d.f0.a: field b = getType().
package d.d.d.f0;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

public class a<T> extends TypeToken<T> {
    public final Type b = getType();
}
