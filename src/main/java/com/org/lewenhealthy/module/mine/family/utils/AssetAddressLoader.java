/*
 * Parses a JSON string of region data on a background thread and delivers the parsed list to the
 * receiver on the main thread. loadJson takes the JSON text from its argument. The constructor's
 * context and path are read by loadFromAssets, which reads one asset file into a single string.
 */
package com.org.lewenhealthy.module.mine.family.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 从Assets中加载地区数据
 *
 */
public class AssetAddressLoader implements AddressLoader {

    private final Context context;
    private final String path;

    public AssetAddressLoader(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void loadJson(final AddressReceiver receiver, final AddressParser parser, String json) {
        // Each call creates its own single-thread executor, so parsing runs off the caller's
        // thread.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.execute(new Runnable() {
            @Override
            public void run() {
                String text =  json;

                Log.i("asset_address", "-----------------text == " +text );
                final List result;
                // TextUtils.isEmpty is true for both null and "", so either one gives an empty
                // list without calling the parser.
                if (TextUtils.isEmpty(text)) {
                    result = new ArrayList<>();
                } else {
                    result = parser.parseData(text);
                }
                // Posting to the main looper makes onAddressReceived run on the UI thread,
                // whichever thread did the parsing.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        receiver.onAddressReceived(result);
                    }
                });
            }
        });
    }

    /**
     * 默认从Assets中加载
     *
     * @return json字符串
     */
    private String loadFromAssets() {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // Try-with-resources closes the reader and the asset stream on both the success path and
        // the IOException path.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(path)))) {
            String line;
            // readLine strips line terminators and append adds none back, so a two-line file
            // holding "{" and "}" becomes "{}".
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset yields an empty string instead of an exception.
            return "";
        }
        return stringBuilder.toString();
    }
}
