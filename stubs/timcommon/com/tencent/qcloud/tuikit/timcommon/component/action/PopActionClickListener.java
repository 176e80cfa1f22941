/* Stand-in for the chat UI kit's PopActionClickListener (com.tencent.qcloud.tuikit.timcommon.component.action): what a pop-menu entry does. */
package com.tencent.qcloud.tuikit.timcommon.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
