/*
 * Models one release entry as an immutable value: links, ids, an author, tag and target, draft and
 * prerelease flags, timestamps, a list of AssetsData and body text, each constructor parameter
 * tied to a snake_case key by JsonName. equals, hashCode and toString each walk all eighteen
 * fields in declaration order. Nested values are handled by UserInfo and AssetsData's own methods,
 * so changing those classes changes a Release's identity and text. copy is the only way to get a
 * changed value.
 */
package ru.seltelio.sberbankpatcher.ui.compose.models;

import java.util.List;

import unnamed.DataClassSupport;
import unnamed.EncodedStrings;
import unnamed.HashMix;
import unnamed.JsonName;
import unnamed.ObjectSupport;
import unnamed.ToStringSupport;

public final class Release {

    public final String url;
    public final String assetsUrl;
    public final String uploadUrl;
    public final String htmlUrl;
    public final long id;
    /**
     * author must be non-null, and so must its login, because hashCode calls author.hashCode()
     * directly.
     */
    public final UserInfo author;
    public final String nodeId;
    public final String tagName;
    public final String targetCommitish;
    public final String name;
    public final boolean draft;
    public final boolean prerelease;
    public final String createdAt;
    public final String publishedAt;
    /**
     * The constructor stores this list reference as passed, without copying it. Editing that list
     * afterwards changes this release's hashCode, which breaks a Release already stored as a
     * HashMap key or HashSet element.
     */
    public final List<AssetsData> assets;
    public final String tarballUrl;
    public final String zipballUrl;
    public final String body;

    /**
     * Stores all eighteen arguments as given, with no checks or defaults.
     */
    public Release(
        @JsonName(name = "url") String url,
        @JsonName(name = "assets_url") String assetsUrl,
        @JsonName(name = "upload_url") String uploadUrl,
        @JsonName(name = "html_url") String htmlUrl,
        @JsonName(name = "id") long id,
        @JsonName(name = "author") UserInfo author,
        @JsonName(name = "node_id") String nodeId,
        @JsonName(name = "tag_name") String tagName,
        @JsonName(name = "target_commitish") String targetCommitish,
        @JsonName(name = "name") String name,
        @JsonName(name = "draft") boolean draft,
        @JsonName(name = "prerelease") boolean prerelease,
        @JsonName(name = "created_at") String createdAt,
        @JsonName(name = "published_at") String publishedAt,
        @JsonName(name = "assets") List<AssetsData> assets,
        @JsonName(name = "tarball_url") String tarballUrl,
        @JsonName(name = "zipball_url") String zipballUrl,
        @JsonName(name = "body") String body
    ) {
        this.url = url;
        this.assetsUrl = assetsUrl;
        this.uploadUrl = uploadUrl;
        this.htmlUrl = htmlUrl;
        this.id = id;
        this.author = author;
        this.nodeId = nodeId;
        this.tagName = tagName;
        this.targetCommitish = targetCommitish;
        this.name = name;
        this.draft = draft;
        this.prerelease = prerelease;
        this.createdAt = createdAt;
        this.publishedAt = publishedAt;
        this.assets = assets;
        this.tarballUrl = tarballUrl;
        this.zipballUrl = zipballUrl;
        this.body = body;
    }

    @Override
    public final int hashCode() {
        // Seeds the chain from url.hashCode() times 31, so url must be non-null; each later step
        // passes the running result and 31 onward.
        int result = HashMix.mixString(url.hashCode() * 31, 31, assetsUrl);
        result = HashMix.mixString(result, 31, uploadUrl);
        result = HashMix.mixString(result, 31, htmlUrl);
        result = DataClassSupport.mixLong(id, result, 31);
        // author's hash is added to the running result before multiplying by 31, so any UserInfo
        // field change reaches this hash.
        result = HashMix.mixString((author.hashCode() + result) * 31, 31, nodeId);
        result = HashMix.mixString(result, 31, tagName);
        result = HashMix.mixString(result, 31, targetCommitish);
        result = HashMix.mixString(result, 31, name);
        // Both flags go through HashMix.mixBoolean, draft first and prerelease second.
        result = HashMix.mixBoolean(result, 31, draft);
        result = HashMix.mixBoolean(result, 31, prerelease);
        result = HashMix.mixString(result, 31, createdAt);
        result = HashMix.mixString(result, 31, publishedAt);
        // assets.hashCode() follows the List contract, starting at 1 and taking 31 times the
        // running value plus each element's hash, so order matters. With element hashes 1 and 2,
        // [a, b] gives 31*(31+1)+2 = 994, while [b, a] gives 31*(31+2)+1 = 1024. Each element's
        // AssetsData.hashCode also runs, so a null list, or an asset with a null url, uploader or
        // browserDownloadUrl, throws here.
        result = HashMix.mixString((assets.hashCode() + result) * 31, 31, tarballUrl);
        result = HashMix.mixString(result, 31, zipballUrl);
        // body is dereferenced directly, so an absent body makes hashCode throw
        // NullPointerException.
        return body.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Alternates decoded pieces from EncodedStrings with field values, in field declaration
        // order.
        StringBuilder builder = new StringBuilder();
        builder.append(EncodedStrings.decode(-80865920919311L));
        ToStringSupport.appendValue(-80921755494159L, url, builder);
        ToStringSupport.appendValue(-80977590069007L, assetsUrl, builder);
        ToStringSupport.appendValue(-81033424643855L, uploadUrl, builder);
        ToStringSupport.appendValue(-81080669284111L, htmlUrl, builder);
        // id is appended as decimal digits; author on the next lines prints through
        // UserInfo.toString.
        builder.append(id);
        builder.append(EncodedStrings.decode(-81106439087887L));
        builder.append(author);
        builder.append(EncodedStrings.decode(-81149388760847L));
        ToStringSupport.appendValue(-81192338433807L, nodeId, builder);
        ToStringSupport.appendValue(-81239583074063L, tagName, builder);
        ToStringSupport.appendValue(-81321187452687L, targetCommitish, builder);
        ToStringSupport.appendValue(-81355547191055L, name, builder);
        // StringBuilder.append(boolean) writes the flags as the words true or false.
        builder.append(draft);
        builder.append(EncodedStrings.decode(-81394201896719L));
        builder.append(prerelease);
        builder.append(EncodedStrings.decode(-81454331438863L));
        ToStringSupport.appendValue(-81510166013711L, createdAt, builder);
        ToStringSupport.appendValue(-81574590523151L, publishedAt, builder);
        // The list prints through its own toString, so the output includes each asset's
        // AssetsData.toString.
        builder.append(assets);
        builder.append(EncodedStrings.decode(-81617540196111L));
        ToStringSupport.appendValue(-81677669738255L, tarballUrl, builder);
        ToStringSupport.appendValue(-81737799280399L, zipballUrl, builder);
        // appendAndClose takes the last field, body, and the closing parenthesis and returns the
        // finished string.
        return DataClassSupport.appendAndClose(builder, body, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // After the identity shortcut, fields are checked in declaration order and the first
        // mismatch returns false.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof Release)) {
            return false;
        }
        Release other = (Release)obj;
        if (!ObjectSupport.areEqual(url, other.url)) {
            return false;
        }
        if (!ObjectSupport.areEqual(assetsUrl, other.assetsUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(uploadUrl, other.uploadUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(htmlUrl, other.htmlUrl)) {
            return false;
        }
        // id, draft and prerelease are primitives and must match exactly.
        if (id != other.id) {
            return false;
        }
        if (!ObjectSupport.areEqual(author, other.author)) {
            return false;
        }
        if (!ObjectSupport.areEqual(nodeId, other.nodeId)) {
            return false;
        }
        if (!ObjectSupport.areEqual(tagName, other.tagName)) {
            return false;
        }
        if (!ObjectSupport.areEqual(targetCommitish, other.targetCommitish)) {
            return false;
        }
        if (!ObjectSupport.areEqual(name, other.name)) {
            return false;
        }
        if (!(draft == other.draft)) {
            return false;
        }
        if (!(prerelease == other.prerelease)) {
            return false;
        }
        if (!ObjectSupport.areEqual(createdAt, other.createdAt)) {
            return false;
        }
        if (!ObjectSupport.areEqual(publishedAt, other.publishedAt)) {
            return false;
        }
        // assets are compared through ObjectSupport.areEqual, which reaches the nested AssetsData
        // values.
        if (!ObjectSupport.areEqual(assets, other.assets)) {
            return false;
        }
        if (!ObjectSupport.areEqual(tarballUrl, other.tarballUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(zipballUrl, other.zipballUrl)) {
            return false;
        }
        if (!ObjectSupport.areEqual(body, other.body)) {
            return false;
        }
        return true;
    }

    /**
     * All eighteen arguments are required and none has a default. The new Release shares the given
     * assets list and author objects rather than copying them.
     */
    public final Release copy(
        @JsonName(name = "url") String url,
        @JsonName(name = "assets_url") String assetsUrl,
        @JsonName(name = "upload_url") String uploadUrl,
        @JsonName(name = "html_url") String htmlUrl,
        @JsonName(name = "id") long id,
        @JsonName(name = "author") UserInfo author,
        @JsonName(name = "node_id") String nodeId,
        @JsonName(name = "tag_name") String tagName,
        @JsonName(name = "target_commitish") String targetCommitish,
        @JsonName(name = "name") String name,
        @JsonName(name = "draft") boolean draft,
        @JsonName(name = "prerelease") boolean prerelease,
        @JsonName(name = "created_at") String createdAt,
        @JsonName(name = "published_at") String publishedAt,
        @JsonName(name = "assets") List<AssetsData> assets,
        @JsonName(name = "tarball_url") String tarballUrl,
        @JsonName(name = "zipball_url") String zipballUrl,
        @JsonName(name = "body") String body
    ) {
        return new Release(url, assetsUrl, uploadUrl, htmlUrl, id, author, nodeId, tagName, targetCommitish, name, draft, prerelease, createdAt, publishedAt, assets, tarballUrl, zipballUrl, body);
    }
}
