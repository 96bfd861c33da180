// Stands in for androidx.lifecycle.MutableLiveData under its shortened name m0.n.r: b = setValue.
package m0.n;

import androidx.lifecycle.MutableLiveData;

public class r<T> extends MutableLiveData<T> {
    public void b(T value) {
        setValue(value);
    }
}
