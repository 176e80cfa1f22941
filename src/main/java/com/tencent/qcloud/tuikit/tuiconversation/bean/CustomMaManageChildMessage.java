/*
 * Serializable holder for a single int named call_end.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

public class CustomMaManageChildMessage implements Serializable {
    public int  call_end;
}
