// Stand-in for an ads SDK internal type that NativeJavascriptExecutorCreator takes and hands on;
// it carries nothing here.
package com.google.android.gms.internal.ads;

public final class ClientConfig {
}
