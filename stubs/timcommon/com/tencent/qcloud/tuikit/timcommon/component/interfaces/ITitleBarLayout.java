/* Stand-in for the chat UI kit's ITitleBarLayout (com.tencent.qcloud.tuikit.timcommon.component.interfaces): where a title goes in the title bar. */
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

/**
 * Only the enum is declared in this stub; the kit's interface also declares the title bar's
 * methods.
 */
public interface ITitleBarLayout {
    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }
}
