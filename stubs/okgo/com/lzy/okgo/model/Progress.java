/* Stand-in for OkGo's Progress (see com.lzy.okgo.OkGo): how far a download has come. */
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public String url;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize;
    public long currentSize;
}
