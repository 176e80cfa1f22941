/* Part of the backend stand-in (see StubServer): search. The words typed are looked up in the titles
 * (and text) of the passed posts, courses and live rooms of "posts", in the names, hospitals and
 * departments of the users whose page can be opened (not patients), and in the topic names. */
package com.org.lewenhealthy.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class SearchApi {
    /** users.userType of a patient; patients are not found by search. */
    private static final int PATIENT = 1;
    /** How many of each kind the combined result shows before "more". */
    private static final int USERS_SHOWN = 3, LISTS_SHOWN = 3, GRIDS_SHOWN = 4;

    static void register(StubServer s) {
        Store st = s.store;
        // Suggestions while typing: topics, users, courses and other posts whose title matches.
        s.route("/lwyx-post/app/patient/portalChannel/v2/searchTitleList", req -> {
            Long me = req.user();
            String keyword = req.param("keyword", "");
            String publisher = req.param("publisher"), community = req.param("communityId"), topic = req.param("topicTagId");
            int size = req.intParam("size", 10);
            Map<String, Object> d = new LinkedHashMap<>();
            if (keyword.isEmpty()) {
                return d;
            }
            d.put("topicSearchInfo", st.rows("topics", t -> HomeApi.text(t, "title").contains(keyword))
                    .stream().limit(size).collect(Collectors.toList()));
            d.put("userSearchInfo", publisher != null ? new ArrayList<>() : users(st, keyword, me).stream().limit(size)
                    .collect(Collectors.toList()));
            Predicate<JsonObject> scope = p -> (publisher == null || publisher.equals(HomeApi.text(p, "publisher")))
                    && (community == null || community.equals(HomeApi.text(p, "communityId")))
                    && (topic == null || topic.equals(HomeApi.text(p, "topicTagId")))
                    && HomeApi.text(p, "title").contains(keyword);
            d.put("courseSearchInfo", posts(st, p -> category(p) == CourseApi.COURSE && scope.test(p)).stream().limit(size)
                    .map(p -> CourseApi.courseInfo(st, p, me)).collect(Collectors.toList()));
            d.put("postSearchInfo", posts(st, p -> category(p) != CourseApi.COURSE && scope.test(p)).stream().limit(size)
                    .map(p -> {
                        JsonObject info = new JsonObject();
                        info.add("id", p.get("id"));
                        info.add("title", p.get("title"));
                        return info;
                    }).collect(Collectors.toList()));
            return d;
        });
        // The combined result, one short section per kind; within a user's page no users.
        s.route("/lwyx-post/app/patient/portalChannel/v2/searchResultAll", req -> {
            Long me = req.user();
            String keyword = req.param("keyword", "");
            String publisher = req.param("publisher");
            Predicate<JsonObject> match = p -> !keyword.isEmpty()
                    && (publisher == null || publisher.equals(HomeApi.text(p, "publisher")))
                    && (HomeApi.text(p, "title").contains(keyword) || HomeApi.text(p, "content").contains(keyword));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userList", keyword.isEmpty() || publisher != null ? new ArrayList<>()
                    : users(st, keyword, me).stream().limit(USERS_SHOWN).collect(Collectors.toList()));
            d.put("postList", section(st, me, match, 1, LISTS_SHOWN));
            d.put("videoList", section(st, me, match, 2, GRIDS_SHOWN));
            d.put("communityList", section(st, me, match, 3, LISTS_SHOWN));
            d.put("liveList", section(st, me, match, 4, GRIDS_SHOWN));
            d.put("courseList", section(st, me, match, CourseApi.COURSE, GRIDS_SHOWN));
            return d;
        });
        // The user tab: one page of the users found.
        s.route("/lwyx-post/app/patient/portalChannel/v2/searchUser", req -> {
            String keyword = req.param("keyword", "");
            List<JsonObject> found = keyword.isEmpty() ? new ArrayList<>() : users(st, keyword, req.user());
            return Store.page(found, req.intParam("current", 1), req.intParam("size", 10));
        });
    }

    /** Users whose name, hospital or department holds the words, as a card shows them. */
    private static List<JsonObject> users(Store st, String keyword, Long me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : st.rows("users", u -> CourseApi.intOf(u, "userType") != PATIENT
                && (HomeApi.text(u, "realName").contains(keyword) || HomeApi.text(u, "nickName").contains(keyword)
                || HomeApi.text(u, "hospitalName").contains(keyword) || HomeApi.text(u, "departmentName").contains(keyword)))) {
            out.add(HomeApi.publisherView(st, u.get("id").getAsLong(), me));
        }
        return out;
    }

    /** Passed posts, newest first. */
    private static List<JsonObject> posts(Store st, Predicate<JsonObject> filter) {
        List<JsonObject> rows = st.rows("posts", p -> CourseApi.intOf(p, "auditStatus") == HomeApi.PASSED
                && CourseApi.intOf(p, "isDeleted") == 0 && filter.test(p));
        rows.sort(Comparator.comparing((JsonObject p) -> HomeApi.text(p, "createTime")).reversed());
        return rows;
    }

    /** The first posts of one category that match, as the content lists read them. */
    private static List<JsonObject> section(Store st, Long me, Predicate<JsonObject> match, int category, int shown) {
        return posts(st, p -> category(p) == category && match.test(p)).stream().limit(shown).map(p -> {
            JsonObject dto = new JsonObject();
            dto.addProperty("itemType", 0);
            dto.add("postInfo", HomeApi.postView(st, p, me));
            dto.add("doctorInfo", HomeApi.publisherView(st, p.get("publisher").getAsLong(), me));
            return dto;
        }).collect(Collectors.toList());
    }

    private static int category(JsonObject post) {
        return CourseApi.intOf(post, "categoryId");
    }
}
