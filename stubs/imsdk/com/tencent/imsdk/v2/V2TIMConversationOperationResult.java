/* Stand-in for Tencent IM SDK's V2TIMConversationOperationResult (com.tencent.imsdk.v2): the outcome of marking one conversation. */
package com.tencent.imsdk.v2;

public class V2TIMConversationOperationResult {
}
