/* Stand-in for the chat UI kit's ITUIExtension (com.tencent.qcloud.tuicore.interfaces): a provider of extension entries (menu items...). */
package com.tencent.qcloud.tuicore.interfaces;

import java.util.List;
import java.util.Map;

public interface ITUIExtension {
    List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param);
}
