// Stands in for androidx.lifecycle.ViewModel under its shortened name m0.n.z.
package m0.n;

import androidx.lifecycle.ViewModel;

public abstract class z extends ViewModel {
}
