// Stands in for android.support.v4.app.FragmentActivity (support-v4, left out of the build): ACRA 4.9.2's
// crash report dialog extends it. The AndroidX FragmentActivity does the work.
package android.support.v4.app;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
