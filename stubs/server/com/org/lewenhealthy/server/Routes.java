/* Part of the backend stand-in (see StubServer): the list of route groups, one class per area. */
package com.org.lewenhealthy.server;

final class Routes {
    static void registerAll(StubServer s) {
        CoreApi.register(s);
        NoticeApi.register(s);
        RecordsApi.register(s);
        FollowUpApi.register(s);
    }
}
