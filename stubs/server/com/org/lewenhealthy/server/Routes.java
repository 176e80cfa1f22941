/* Part of the backend stand-in (see StubServer): the list of route groups, one class per area. */
package com.org.lewenhealthy.server;

final class Routes {
    static void registerAll(StubServer s) {
        CoreApi.register(s);
        ImApi.register(s);
        MessageApi.register(s);
        AuthApi.register(s);
        FollowApi.register(s);
        HomeApi.register(s);
        ContentApi.register(s);
        CommunityApi.register(s);
        NoticeApi.register(s);
        RecordsApi.register(s);
        FollowUpApi.register(s);
        CourseApi.register(s);
        LiveApi.register(s);
        SearchApi.register(s);
        AppletApi.register(s);
        ScanApi.register(s);
        ContactApi.register(s);
        MineApi.register(s);
        OrderApi.register(s);
    }
}
