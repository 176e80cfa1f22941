/* Stand-in for Tencent IM SDK's V2TIMCustomElem (com.tencent.imsdk.v2): the data of a custom message (the app's cards: JSON with a businessID). */
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
