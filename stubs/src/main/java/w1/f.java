// Stand-in for androidx.activity's edge-to-edge implementation type.
package w1;

import android.view.View;
import android.view.Window;

import androidx.activity.J_2;

public interface f {
    void J(J_2 statusBarStyle, J_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark);

    void b(Window window);
}
