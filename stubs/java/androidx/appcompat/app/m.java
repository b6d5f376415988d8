// Stands in for appcompat's AppCompatActivity under its obfuscated name androidx.appcompat.app.m.
package androidx.appcompat.app;

public class m extends AppCompatActivity {
}
