// Stand-in for Kotlin's one-argument function type (Function1), as androidx.activity uses it.
package g3;

public interface l_2 {
    Object e(Object argument);
}
