/*
 * Fills a ReportParams object with device, app, network and DRM details for playback reporting,
 * and keeps the network state current. The constructor registers the instance with the shared
 * ListenerHub, so each status change it relays calls NetworkUtils.refresh before the network type
 * is next read. fillDeviceInfo sets every field at once, while fillNetworkInfo touches only the
 * network type. The static tables translate player enum values into reported codes, and both
 * lookups fall back to -1 for any value missing from them.
 */
package com.tencent.thumbplayer.tcmedia.tplayer.report;

import android.content.Context;

import com.tencent.thumbplayer.tcmedia.api.TPCommonEnum;
import com.tencent.thumbplayer.tcmedia.api.capability.TPCapability;
import com.tencent.thumbplayer.tcmedia.config.TPPlayerConfig;
import com.tencent.thumbplayer.tcmedia.core.common.TPSystemInfo;
import com.tencent.thumbplayer.tcmedia.tplayer.report.data.ReportParams;
import com.tencent.thumbplayer.tcmedia.utils.ListenerHub;
import com.tencent.thumbplayer.tcmedia.utils.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfoReporter implements ListenerHub.Listener {
    private static final Map<Integer, Integer> drmMap;
    private static final Map<Integer, Integer> decoderMap;
    /**
     * Built once when the class loads, so the OS version is read a single time for all instances.
     */
    private static final String platformVersion = String.format("android %s", TPSystemInfo.getOsVersion());
    private Context context;

    public DeviceInfoReporter(Context context) {
        this.context = context;
        ListenerHub.getInstance().addListener(this);
    }

    static {
        // player decoder type -> reported decoder value
        decoderMap = new HashMap<>();
        decoderMap.put(0, -1);
        decoderMap.put(1, 0);
        decoderMap.put(2, 3);
        decoderMap.put(3, 3);

        // DRM type -> reported DRM capability bit
        drmMap = new HashMap<>();
        drmMap.put(-1, -1);
        drmMap.put(0, 32);
        drmMap.put(2, 4);
    }

    /**
     * ORs together the reported code of each DRM type the device supports; with types 0 and 2 the
     * result is 32 | 4 = 36. Any type that maps to -1 turns the whole result into -1, because -1
     * has every bit set, and an empty capability array gives 0.
     */
    private int computeDrmFlags() {
        int[] drmCapability = TPCapability.getDRMCapabilities();
        int flags = 0;

        for (int drm : drmCapability) {
            flags |= mapDrmType(drm);
        }

        return flags;
    }

    static public int mapDrmType(@TPCommonEnum.TP_DRM_TYPE int drmType) {
        Integer drmFlags = drmMap.get(drmType);
        if (drmFlags == null) {
            return -1;
        }

        return drmFlags;
    }

    /**
     * Decoder types 2 and 3 both report 3, type 0 reports -1, and any unlisted type also reports
     * -1.
     */
    static public int mapDecoderType(int decoderType) {
        Integer decoderFlags = decoderMap.get(decoderType);
        if (decoderFlags == null) {
            return -1;
        }

        return decoderFlags;
    }


    public void fillDeviceInfo(ReportParams reportParams) {
        reportParams.setGuid(TPPlayerConfig.getGuid());
        reportParams.setPlatformType(0);
        reportParams.setSdkType(0);
        reportParams.setNetworkType(NetworkUtils.getNetworkType(context));
        reportParams.setDeviceName(TPSystemInfo.getDeviceName());
        reportParams.setOsVersion(platformVersion);
        reportParams.setPackageName(context.getPackageName());
        reportParams.setAppVersion(TPPlayerConfig.getAppVersionName(context));
        reportParams.setReportVersion("1.0.0");
        reportParams.setPlayerVersion("2.32.0.338");
        reportParams.setPlatform(TPPlayerConfig.getPlatform());
        reportParams.setDecoderType(0);
        reportParams.setDrmFlags(computeDrmFlags());
    }

    /**
     * Updates only the network type, leaving every other field from fillDeviceInfo as it was.
     */
    public void fillNetworkInfo(ReportParams reportParams) {
        reportParams.setNetworkType(NetworkUtils.getNetworkType(context));
    }

    @Override
    public void onStatusChanged(int status, int ssid, int bssid, int noConnectNotify) {
        NetworkUtils.refresh(context);
    }
}
