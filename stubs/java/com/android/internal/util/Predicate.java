// Stands in for com.android.internal.util.Predicate, which newer Android frameworks (and the android-all
// used here) no longer hold: ACRA 4.9.2 filters the lines it reads (process name, logcat) through it.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
