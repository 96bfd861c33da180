// Stands in for androidx.lifecycle.ComputableLiveData under its shortened name m0.n.c:
// a = compute, b = getLiveData, c = invalidate.
package m0.n;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import java.util.concurrent.Executor;

public abstract class c<T> extends ComputableLiveData<T> {
    public c(Executor executor) {
        super(executor);
    }

    public abstract T a();

    @Override
    protected T compute() {
        return a();
    }

    public LiveData<T> b() {
        return getLiveData();
    }

    public void c() {
        invalidate();
    }
}
