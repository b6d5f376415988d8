// Stands in for androidx.fragment.app.Fragment under its obfuscated name b.i.a.h.
package b.i.a;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class h extends Fragment {
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public void Q() {
    }

    public void R() {
    }

    @Override
    public void onPause() {
        super.onPause();
        Q();
    }

    @Override
    public void onResume() {
        super.onResume();
        R();
    }

    public FragmentActivity h() {
        return getActivity();
    }

    public Bundle m() {
        return getArguments();
    }

    public void m(Bundle args) {
        setArguments(args);
    }

    public Context o() {
        return getContext();
    }

    public Resources z() {
        return getResources();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
