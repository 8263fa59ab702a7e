// Stand-in for the JPush SDK's TagAliasCallback (stubs/sdk): answers a setAlias/setTags call; code 0 is success.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
