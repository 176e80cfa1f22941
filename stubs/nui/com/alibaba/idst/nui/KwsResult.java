/* Stand-in for Alibaba Cloud NUI's KwsResult (com.alibaba.idst.nui, not served): a keyword-spotting
 * result, which the app receives but does not read. */
package com.alibaba.idst.nui;

public class KwsResult {
}
