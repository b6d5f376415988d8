// Stands in for androidx.fragment.app.FragmentTransaction (b.i.a.A), wrapping the real one.
package b.i.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class A {
    final FragmentTransaction transaction;

    A(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public void a(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
    }

    public int a() {
        return transaction.commit();
    }
}
