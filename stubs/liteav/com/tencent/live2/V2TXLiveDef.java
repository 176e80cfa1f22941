/* Stand-in for LiteAV's V2TXLiveDef (com.tencent.live2): the types the live player's callbacks name. */
package com.tencent.live2;

public class V2TXLiveDef {

    /** One decoded video frame; the stand-in player renders none. */
    public static final class V2TXLiveVideoFrame {
    }
}
