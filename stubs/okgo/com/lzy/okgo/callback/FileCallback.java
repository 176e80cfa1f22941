/* Stand-in for OkGo's FileCallback (see com.lzy.okgo.OkGo): saves the body to a file, reporting progress. */
package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String dir = destFileDir != null ? destFileDir
                : Environment.getExternalStorageDirectory() + File.separator + "download";
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            // The name is taken only from the last URL path segment here; OkGo first looks for a
            // file name in the Content-Disposition header.
            name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs() && !folder.isDirectory()) {
            throw new java.io.IOException("cannot create " + folder);
        }
        File file = new File(folder, name);
        okhttp3.ResponseBody body = response.body();
        final Progress progress = new Progress();
        progress.url = response.request().url().toString();
        progress.filePath = file.getAbsolutePath();
        progress.fileName = name;
        progress.totalSize = body == null ? 0 : body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                progress.fraction = progress.totalSize > 0 ? progress.currentSize * 1f / progress.totalSize : 0;
            }
        }
        progress.fraction = 1f;
        // Progress reaches the callback only once, after the whole body is written, unlike OkGo,
        // which reports it repeatedly while the download runs.
        HttpUtils.runOnUiThread(() -> downloadProgress(progress));
        return file;
    }
}
