/* Stand-in for Alibaba Cloud NUI's AsrResult (com.alibaba.idst.nui, not served): the recognised
 * text as the SDK's JSON. */
package com.alibaba.idst.nui;

public class AsrResult {
    public String asrResult;
}
