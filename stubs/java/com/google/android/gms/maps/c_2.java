// Stands in for GoogleMap's listeners (obfuscated c_2): a_2 camera idle, b_2 camera move, c_3 marker click.
package com.google.android.gms.maps;

public class c_2 {
    public interface a_2 {
        void j();
    }

    public interface b_2 {
        void h();
    }

    public interface c_3 {
        boolean a(com.google.android.gms.maps.model.c_2 marker);
    }
}
