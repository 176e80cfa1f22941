/*
 * Stand-in for the chat UI kit's ClassicUIService (com.tencent.qcloud.tuikit.tuichat.classicui):
 * which row (MessageContentHolder) shows which message bean. Beans registered with TUIChatService
 * get their row here with addMessageType; text and unsupported messages use the kit's text row.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClassicUIService {
    private static final ClassicUIService INSTANCE = new ClassicUIService();
    private final List<Class<? extends TUIMessageBean>> beanTypes = new CopyOnWriteArrayList<>();
    private final List<Class<? extends MessageContentHolder>> holderTypes = new CopyOnWriteArrayList<>();

    private ClassicUIService() {
        addMessageType(TextMessageBean.class, TextMessageHolder.class);
    }

    public static ClassicUIService getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public void addMessageType(Class<? extends TUIMessageBean> beanClass, Class<? extends MessageContentHolder> holderClass) {
        beanTypes.add(beanClass);
        holderTypes.add(holderClass);
    }

    /** The row type of a bean: an index into the registered holders (the text row when unknown). */
    public int getViewType(Class<? extends TUIMessageBean> beanClass) {
        int i = beanTypes.indexOf(beanClass);
        return i < 0 ? 0 : i;
    }

    public Class<? extends MessageContentHolder> getHolderClass(int viewType) {
        return holderTypes.get(viewType);
    }
}
