// Stands in for androidx.fragment.app.FragmentManager (b.i.a.n), wrapping the real one: a() beginTransaction.
package b.i.a;

import androidx.fragment.app.FragmentManager;

public class n {
    final FragmentManager manager;

    public n(FragmentManager manager) {
        this.manager = manager;
    }

    public A a() {
        return new A(manager.beginTransaction());
    }
}
