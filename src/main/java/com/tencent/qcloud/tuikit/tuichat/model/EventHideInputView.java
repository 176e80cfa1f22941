/*
 * Has no fields, so an instance carries meaning only through its type.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

public class EventHideInputView {
}
