/* Stand-in for the chat UI kit's TUIExtensionInfo (com.tencent.qcloud.tuicore.interfaces): one extension entry: text, weight, click listener. */
package com.tencent.qcloud.tuicore.interfaces;

/**
 * Only text, weight and listener here; the kit's class also carries icon and data.
 */
public class TUIExtensionInfo {
    private String text;
    private int weight;
    private TUIExtensionEventListener extensionListener;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public TUIExtensionEventListener getExtensionListener() {
        return extensionListener;
    }

    public void setExtensionListener(TUIExtensionEventListener extensionListener) {
        this.extensionListener = extensionListener;
    }
}
