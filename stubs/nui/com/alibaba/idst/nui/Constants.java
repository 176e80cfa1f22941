/* Stand-in for Alibaba Cloud NUI's Constants (com.alibaba.idst.nui, not served): the enums the app
 * uses. */
package com.alibaba.idst.nui;

public class Constants {
    public enum NuiEvent {
        EVENT_ASR_RESULT,
        EVENT_ASR_PARTIAL_RESULT,
        EVENT_ASR_ERROR,
        EVENT_MIC_ERROR,
        EVENT_DIALOG_EX
    }

    public enum AudioState {
        STATE_OPEN,
        STATE_CLOSE,
        STATE_PAUSE
    }

    public enum NuiVprEvent {
    }

    public enum VadMode {
        TYPE_P2T
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE
    }
}
