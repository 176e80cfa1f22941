/* Stand-in for BGAQRCode's ScanBoxView (cn.bingoogolapple.qrcode.core): the frame drawn over the
 * camera picture, with its tip text. */
package cn.bingoogolapple.qrcode.core;

public class ScanBoxView {
    private String tipText = "将二维码放入框内，即可自动扫描";
    private boolean onlyDecodeScanBoxArea;
    private boolean shown;

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return onlyDecodeScanBoxArea;
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        this.onlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public boolean isShown() {
        return shown;
    }

    void setShown(boolean shown) {
        this.shown = shown;
    }
}
