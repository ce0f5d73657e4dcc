// Stand-in for the Tencent IM service that the old IM API talks to (no class of the SDK: the server side, kept in memory in this process): its members' profiles, its groups with their members and messages. The app's client (TIMManager and the managers beside it) acts for the member it logged in as; a member on another device is acted for by a test's own calls here.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InMemoryIMService {

    /** The stand-in's error codes, handed to the callbacks. */
    public static final int ERR_INVALID_ACCOUNT = 6901;
    public static final int ERR_NOT_LOGGED_IN = 6902;
    public static final int ERR_NOT_GROUP_MEMBER = 6903;

    private static final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private static final Map<String, Set<String>> members = new HashMap<>();
    /** Each group's messages, oldest first. */
    private static final Map<String, List<TIMMessage>> messages = new HashMap<>();

    private InMemoryIMService() {
    }

    public static String describe(int code) {
        return code == ERR_INVALID_ACCOUNT ? "no identifier or signature"
                : code == ERR_NOT_LOGGED_IN ? "not logged in" : "not a member of the group";
    }

    /** The member's profile: what it set, or its identifier alone. */
    public static synchronized TIMUserProfile getProfile(String identifier) {
        TIMUserProfile profile = profiles.get(identifier);
        return profile != null ? profile : new TIMUserProfile(identifier, "", "");
    }

    /** Sets the member's nickname and face; a null one stays as it was. */
    public static synchronized void setProfile(String identifier, String nickName, String faceUrl) {
        TIMUserProfile old = getProfile(identifier);
        profiles.put(identifier, new TIMUserProfile(identifier,
                nickName != null ? nickName : old.getNickName(), faceUrl != null ? faceUrl : old.getFaceUrl()));
    }

    /** The member joins the group (a group is made by its first member). */
    public static synchronized void joinGroup(String groupId, String identifier) {
        members.computeIfAbsent(groupId, id -> new LinkedHashSet<>()).add(identifier);
        messages.computeIfAbsent(groupId, id -> new ArrayList<>());
    }

    /** The member leaves the group; a group its last member left is gone, with its messages. False if it was no member. */
    public static synchronized boolean quitGroup(String groupId, String identifier) {
        Set<String> group = members.get(groupId);
        if (group == null || !group.remove(identifier)) {
            return false;
        }
        if (group.isEmpty()) {
            members.remove(groupId);
            messages.remove(groupId);
        }
        return true;
    }

    public static synchronized boolean isGroupMember(String groupId, String identifier) {
        return members.containsKey(groupId) && members.get(groupId).contains(identifier);
    }

    /**
     * The member sends the message to the group: the group keeps it, and the message listeners of
     * the group's other members signed in on this device get it, on the main thread. False if the
     * member is not in the group.
     */
    public static boolean sendGroupMessage(String groupId, String identifier, TIMMessage message) {
        String here;
        synchronized (InMemoryIMService.class) {
            if (!isGroupMember(groupId, identifier)) {
                return false;
            }
            message.setSender(identifier);
            messages.get(groupId).add(message);
            here = TIMManager.getInstance().getLoginUser();
            if (here == null || here.equals(identifier) || !isGroupMember(groupId, here)) {
                return true;
            }
        }
        TIMManager.post(() -> TIMManager.getInstance().deliver(here, Collections.singletonList(message)));
        return true;
    }

    /** Up to count of the group's messages before the given one (null: from the newest), newest first. */
    public static synchronized List<TIMMessage> getGroupMessages(String groupId, int count, TIMMessage before) {
        List<TIMMessage> all = messages.getOrDefault(groupId, Collections.emptyList());
        int end = before != null && all.contains(before) ? all.indexOf(before) : all.size();
        List<TIMMessage> result = new ArrayList<>();
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            result.add(all.get(i));
        }
        return result;
    }
}
