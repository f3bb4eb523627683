// Stand-in for appcompat's AppCompatActivity (appcompat's widgets are stand-ins here too): only its name is used.
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
}
