/* Part of the backend stand-in (see StubServer): the list of route groups, one class per area. */
package com.org.lewenhealthy.server;

final class Routes {
    static void registerAll(StubServer s) {
        CoreApi.register(s);
        CommunityApi.register(s);
    }
}
