/*
 * Holds one account record as an immutable value: a login, numeric and node ids, a type string, a
 * site-admin flag and a set of link strings, each constructor parameter tied to a snake_case key
 * via JsonName. AssetsData and Release embed this type and call its hashCode, equals and toString
 * from their own methods, so its null rules reach them too. All three methods walk the eighteen
 * fields in declaration order. copy builds a new instance rather than changing this one.
 */
package ru.seltelio.sberbankpatcher.ui.compose.models;

import unnamed.DataClassSupport;
import unnamed.EncodedStrings;
import unnamed.HashMix;
import unnamed.JsonName;
import unnamed.ObjectSupport;
import unnamed.ToStringSupport;

/**
 * Account data of a release author or an asset uploader.
 */

public final class UserInfo {

    /**
     * login must be non-null. hashCode calls login.hashCode() directly, and AssetsData and Release
     * hash their embedded UserInfo, so a null login makes all three throw NullPointerException.
     */
    public final String login;
    /**
     * id is a long and is compared with plain equality, so it must match exactly.
     */
    public final long id;
    public final String nodeId;
    public final String avatarUrl;
    public final String gravatarId;
    public final String url;
    public final String htmlUrl;
    public final String followersUrl;
    public final String followingUrl;
    public final String gistsUrl;
    public final String starredUrl;
    public final String subscriptionsUrl;
    public final String organizationsUrl;
    public final String reposUrl;
    public final String eventsUrl;
    public final String receivedEventsUrl;
    /**
     * type is an ordinary string that is hashed, compared and printed like the link fields, with
     * no checks on its value.
     */
    public final String type;
    /**
     * siteAdmin is the only boolean field; hashCode adds Boolean.hashCode(siteAdmin), which is
     * 1231 for true and 1237 for false.
     */
    public final boolean siteAdmin;

    /**
     * Stores all eighteen arguments as given, with no checks or defaults, so any string may be
     * null here even though a null login later breaks hashCode.
     */
    public UserInfo(
        @JsonName(name = "login") String login,
        @JsonName(name = "id") long id,
        @JsonName(name = "node_id") String nodeId,
        @JsonName(name = "avatar_url") String avatarUrl,
        @JsonName(name = "gravatar_id") String gravatarId,
        @JsonName(name = "url") String url,
        @JsonName(name = "html_url") String htmlUrl,
        @JsonName(name = "followers_url") String followersUrl,
        @JsonName(name = "following_url") String followingUrl,
        @JsonName(name = "gists_url") String gistsUrl,
        @JsonName(name = "starred_url") String starredUrl,
        @JsonName(name = "subscriptions_url") String subscriptionsUrl,
        @JsonName(name = "organizations_url") String organizationsUrl,
        @JsonName(name = "repos_url") String reposUrl,
        @JsonName(name = "events_url") String eventsUrl,
        @JsonName(name = "received_events_url") String receivedEventsUrl,
        @JsonName(name = "type") String type,
        @JsonName(name = "site_admin") boolean siteAdmin
    ) {
        this.login = login;
        this.id = id;
        this.nodeId = nodeId;
        this.avatarUrl = avatarUrl;
        this.gravatarId = gravatarId;
        this.url = url;
        this.htmlUrl = htmlUrl;
        this.followersUrl = followersUrl;
        this.followingUrl = followingUrl;
        this.gistsUrl = gistsUrl;
        this.starredUrl = starredUrl;
        this.subscriptionsUrl = subscriptionsUrl;
        this.organizationsUrl = organizationsUrl;
        this.reposUrl = reposUrl;
        this.eventsUrl = eventsUrl;
        this.receivedEventsUrl = receivedEventsUrl;
        this.type = type;
        this.siteAdmin = siteAdmin;
    }

    @Override
    public final int hashCode() {
        // Seeds the chain from login.hashCode() times 31 and folds in id; the running result and
        // 31 pass through every later step, so field order is part of the hash.
        int result = DataClassSupport.mixLong(id, login.hashCode() * 31, 31);
        // Apart from login, each string field is handed to HashMix.mixString in declaration order,
        // so only login is dereferenced directly in this method.
        result = HashMix.mixString(result, 31, nodeId);
        result = HashMix.mixString(result, 31, avatarUrl);
        result = HashMix.mixString(result, 31, gravatarId);
        result = HashMix.mixString(result, 31, url);
        result = HashMix.mixString(result, 31, htmlUrl);
        result = HashMix.mixString(result, 31, followersUrl);
        result = HashMix.mixString(result, 31, followingUrl);
        result = HashMix.mixString(result, 31, gistsUrl);
        result = HashMix.mixString(result, 31, starredUrl);
        result = HashMix.mixString(result, 31, subscriptionsUrl);
        result = HashMix.mixString(result, 31, organizationsUrl);
        result = HashMix.mixString(result, 31, reposUrl);
        result = HashMix.mixString(result, 31, eventsUrl);
        result = HashMix.mixString(result, 31, receivedEventsUrl);
        result = HashMix.mixString(result, 31, type);
        // Adds the flag's hash last. Two users identical except for siteAdmin therefore differ by
        // exactly 6 in hash (1237 minus 1231), even after int overflow.
        return Boolean.hashCode(siteAdmin) + result;
    }

    @Override
    public final String toString() {
        // Alternates decoded pieces from EncodedStrings with field values, in field declaration
        // order.
        StringBuilder builder = new StringBuilder();
        builder.append(EncodedStrings.decode(-86689896572687L));
        ToStringSupport.appendValue(-86758616049423L, login, builder);
        // id is appended as plain decimal digits, so 7 adds 7.
        builder.append(id);
        builder.append(EncodedStrings.decode(-86784385853199L));
        ToStringSupport.appendValue(-86827335526159L, nodeId, builder);
        ToStringSupport.appendValue(-86883170101007L, avatarUrl, builder);
        ToStringSupport.appendValue(-86943299643151L, gravatarId, builder);
        ToStringSupport.appendValue(-86973364414223L, url, builder);
        ToStringSupport.appendValue(-87020609054479L, htmlUrl, builder);
        ToStringSupport.appendValue(-87089328531215L, followersUrl, builder);
        ToStringSupport.appendValue(-87158048007951L, followingUrl, builder);
        ToStringSupport.appendValue(-87209587615503L, gistsUrl, builder);
        ToStringSupport.appendValue(-87269717157647L, starredUrl, builder);
        ToStringSupport.appendValue(-87355616503567L, subscriptionsUrl, builder);
        ToStringSupport.appendValue(-87441515849487L, organizationsUrl, builder);
        ToStringSupport.appendValue(-87493055457039L, reposUrl, builder);
        ToStringSupport.appendValue(-87548890031887L, eventsUrl, builder);
        ToStringSupport.appendValue(-87639084345103L, receivedEventsUrl, builder);
        ToStringSupport.appendValue(-87673444083471L, type, builder);
        // Ends with the flag and a closing parenthesis, so a non-admin user's text ends in false);
        // nothing here can throw on null because siteAdmin is a primitive.
        return builder.append(siteAdmin).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // After this identity shortcut, fields are checked in declaration order and the first
        // mismatch returns false.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo other = (UserInfo)obj;
        if (!ObjectSupport.areEqual(login, other.login)) {
            return false;
        }
        // Primitive comparison; ids must match exactly.
        if (!(id == other.id)) {
            return false;
        }
        if (!ObjectSupport.areEqual(nodeId, other.nodeId)) {
            return false;
        }
        if (!ObjectSupport.areEqual(avatarUrl, other.avatarUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(gravatarId, other.gravatarId)) {
            return false;
        }
        if (!ObjectSupport.areEqual(url, other.url)) {
            return false;
        }
        if (!ObjectSupport.areEqual(htmlUrl, other.htmlUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(followersUrl, other.followersUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(followingUrl, other.followingUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(gistsUrl, other.gistsUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(starredUrl, other.starredUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(subscriptionsUrl, other.subscriptionsUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(organizationsUrl, other.organizationsUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(reposUrl, other.reposUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(eventsUrl, other.eventsUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(receivedEventsUrl, other.receivedEventsUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(type, other.type)) {
            return false;
        }
        // siteAdmin is checked last, so two records that differ only in this flag are compared all
        // the way through before returning false.
        if (!(siteAdmin == other.siteAdmin)) {
            return false;
        }
        return true;
    }

    /**
     * Every one of the eighteen arguments must be passed. The result is a fresh UserInfo and this
     * instance stays unchanged, which matters because AssetsData and Release hold references to it
     * and depend on its hash.
     */
    public final UserInfo copy(
        @JsonName(name = "login") String login,
        @JsonName(name = "id") long id,
        @JsonName(name = "node_id") String nodeId,
        @JsonName(name = "avatar_url") String avatarUrl,
        @JsonName(name = "gravatar_id") String gravatarId,
        @JsonName(name = "url") String url,
        @JsonName(name = "html_url") String htmlUrl,
        @JsonName(name = "followers_url") String followersUrl,
        @JsonName(name = "following_url") String followingUrl,
        @JsonName(name = "gists_url") String gistsUrl,
        @JsonName(name = "starred_url") String starredUrl,
        @JsonName(name = "subscriptions_url") String subscriptionsUrl,
        @JsonName(name = "organizations_url") String organizationsUrl,
        @JsonName(name = "repos_url") String reposUrl,
        @JsonName(name = "events_url") String eventsUrl,
        @JsonName(name = "received_events_url") String receivedEventsUrl,
        @JsonName(name = "type") String type,
        @JsonName(name = "site_admin") boolean siteAdmin
    ) {
        return new UserInfo(login, id, nodeId, avatarUrl, gravatarId, url, htmlUrl, followersUrl, followingUrl, gistsUrl, starredUrl, subscriptionsUrl, organizationsUrl, reposUrl, eventsUrl, receivedEventsUrl, type, siteAdmin);
    }
}
