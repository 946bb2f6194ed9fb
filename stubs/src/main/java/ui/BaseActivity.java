// Stand-in for AppCompatActivity (androidx.appcompat), on the platform Activity: the screens' base.
package ui;

import android.app.Activity;

public class BaseActivity extends Activity {
}
