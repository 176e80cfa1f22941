/* Stand-in for Alibaba Cloud NUI's callback interface (com.alibaba.idst.nui, not served), as the
 * app implements it. */
package com.alibaba.idst.nui;

public interface INativeNuiCallback {
    void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult);

    int onNuiNeedAudioData(byte[] buffer, int len);

    void onNuiAudioStateChanged(Constants.AudioState state);

    void onNuiAudioRMSChanged(float vol);

    void onNuiVprEventCallback(Constants.NuiVprEvent event);
}
