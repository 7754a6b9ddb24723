package b.b.k;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the obfuscated name of AppCompatActivity that some screens extend.
 */
public class h extends AppCompatActivity {
}
