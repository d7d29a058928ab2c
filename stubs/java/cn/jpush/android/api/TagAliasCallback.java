// Stand-in for the JPush SDK (not served by any registry here; it loads native code and needs its
// push servers): only the members this app calls.
package cn.jpush.android.api;

import java.util.Set;

/** Told how setting an alias and tags ended; code 0 is success. */
public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
