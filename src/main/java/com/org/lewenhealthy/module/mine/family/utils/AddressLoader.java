package com.org.lewenhealthy.module.mine.family.utils;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;

/**
 * Loads address data from a JSON string and hands the parsed list to a receiver.
 */
public interface AddressLoader {
    /**
     * 加载json方法
     *
     * @param receiver 回调
     * @param callback 解析器
     * @param json     json字符串
     */
    void loadJson(AddressReceiver receiver, AddressParser callback, String json);
}
