/*
 * Holds one downloadable file entry of a release as an immutable value, with each constructor
 * parameter tied to a snake_case key through JsonName. equals, hashCode and toString each walk all
 * thirteen fields in declaration order, and the nested uploader is handled by UserInfo's own
 * methods. Release keeps these objects in its assets list, so their equality and hashing feed into
 * a Release's equality and hashing. A changed value is made only by building a new instance with
 * copy.
 */
package ru.seltelio.sberbankpatcher.ui.compose.models;

import unnamed.DataClassSupport;
import unnamed.EncodedStrings;
import unnamed.HashMix;
import unnamed.JsonName;
import unnamed.ObjectSupport;
import unnamed.ToStringSupport;

public final class AssetsData {

    /**
     * url must be non-null for hashCode, which calls url.hashCode() directly; most other strings
     * are passed to HashMix.mixString instead.
     */
    public final String url;
    public final long id;
    public final String nodeId;
    public final String name;
    public final String label;
    /**
     * uploader must be non-null, and so must its login, because hashCode calls uploader.hashCode()
     * and UserInfo.hashCode reads login directly.
     */
    public final UserInfo uploader;
    public final String contentType;
    public final String state;
    public final long size;
    public final int downloadCount;
    public final String createdAt;
    public final String updatedAt;
    /**
     * browserDownloadUrl must be non-null as well, since hashCode ends by calling its hashCode()
     * directly.
     */
    public final String browserDownloadUrl;

    /**
     * Stores every argument as given, with no checks or defaults, so nulls, empty strings and
     * negative sizes or counts are all kept.
     */
    public AssetsData(
        @JsonName(name = "url") String url,
        @JsonName(name = "id") long id,
        @JsonName(name = "node_id") String nodeId,
        @JsonName(name = "name") String name,
        @JsonName(name = "label") String label,
        @JsonName(name = "uploader") UserInfo uploader,
        @JsonName(name = "content_type") String contentType,
        @JsonName(name = "state") String state,
        @JsonName(name = "size") long size,
        @JsonName(name = "download_count") int downloadCount,
        @JsonName(name = "created_at") String createdAt,
        @JsonName(name = "updated_at") String updatedAt,
        @JsonName(name = "browser_download_url") String browserDownloadUrl
    ) {
        this.url = url;
        this.id = id;
        this.nodeId = nodeId;
        this.name = name;
        this.label = label;
        this.uploader = uploader;
        this.contentType = contentType;
        this.state = state;
        this.size = size;
        this.downloadCount = downloadCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.browserDownloadUrl = browserDownloadUrl;
    }

    @Override
    public final int hashCode() {
        // Seeds the chain from url.hashCode() times 31 and then folds in id; each later step
        // passes the running result and 31 onward, so the order of these lines is part of the hash
        // value.
        int result = DataClassSupport.mixLong(id, url.hashCode() * 31, 31);
        result = HashMix.mixString(result, 31, nodeId);
        result = HashMix.mixString(result, 31, name);
        result = HashMix.mixString(result, 31, label);
        // The uploader's hash is added to the running result before multiplying by 31, so a change
        // to any UserInfo field changes this asset's hash.
        result = HashMix.mixString((uploader.hashCode() + result) * 31, 31, contentType);
        result = HashMix.mixString(result, 31, state);
        result = DataClassSupport.mixLong(size, result, 31);
        result = DataClassSupport.mixInt(downloadCount, result, 31);
        result = HashMix.mixString(result, 31, createdAt);
        result = HashMix.mixString(result, 31, updatedAt);
        return browserDownloadUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds the text by alternating decoded pieces from EncodedStrings with field values, in
        // field declaration order.
        StringBuilder builder = new StringBuilder();
        builder.append(EncodedStrings.decode(-72628173645583L));
        ToStringSupport.appendValue(-72696893122319L, url, builder);
        // id, size and downloadCount are appended as plain decimal digits, so an id of 42 adds 42.
        builder.append(id);
        builder.append(EncodedStrings.decode(-72722662926095L));
        ToStringSupport.appendValue(-72765612599055L, nodeId, builder);
        ToStringSupport.appendValue(-72799972337423L, name, builder);
        ToStringSupport.appendValue(-72838627043087L, label, builder);
        // uploader is appended as an object, so its text comes from UserInfo.toString, or is the
        // word null when uploader is null.
        builder.append(uploader);
        builder.append(EncodedStrings.decode(-72890166650639L));
        ToStringSupport.appendValue(-72954591160079L, contentType, builder);
        ToStringSupport.appendValue(-72993245865743L, state, builder);
        builder.append(size);
        builder.append(EncodedStrings.decode(-73027605604111L));
        builder.append(downloadCount);
        builder.append(EncodedStrings.decode(-73100620048143L));
        ToStringSupport.appendValue(-73156454622991L, createdAt, builder);
        ToStringSupport.appendValue(-73212289197839L, updatedAt, builder);
        // appendAndClose receives the last field and the closing parenthesis and returns the
        // finished string.
        return DataClassSupport.appendAndClose(builder, browserDownloadUrl, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // After this identity shortcut, fields are compared in declaration order and the first
        // mismatch returns false.
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof AssetsData)) {
            return false;
        }
        AssetsData other = (AssetsData)obj;
        if (!ObjectSupport.areEqual(url, other.url)) {
            return false;
        }
        // Primitive fields use plain comparison, so id, size and downloadCount must match exactly.
        if (id != other.id) {
            return false;
        }
        if (!ObjectSupport.areEqual(nodeId, other.nodeId)) {
            return false;
        }
        if (!ObjectSupport.areEqual(name, other.name)) {
            return false;
        }
        if (!ObjectSupport.areEqual(label, other.label)) {
            return false;
        }
        if (!ObjectSupport.areEqual(uploader, other.uploader)) {
            return false;
        }
        if (!ObjectSupport.areEqual(contentType, other.contentType)) {
            return false;
        }
        if (!ObjectSupport.areEqual(state, other.state)) {
            return false;
        }
        if (!(size == other.size)) {
            return false;
        }
        if (!(downloadCount == other.downloadCount)) {
            return false;
        }
        if (!ObjectSupport.areEqual(createdAt, other.createdAt)) {
            return false;
        }
        if (!ObjectSupport.areEqual(updatedAt, other.updatedAt)) {
            return false;
        }
        if (!ObjectSupport.areEqual(browserDownloadUrl, other.browserDownloadUrl)) {
            return false;
        }
        return true;
    }

    /**
     * All thirteen arguments are required and none has a default, so changing one field means
     * passing the current values of the other twelve.
     */
    public final AssetsData copy(
        @JsonName(name = "url") String url,
        @JsonName(name = "id") long id,
        @JsonName(name = "node_id") String nodeId,
        @JsonName(name = "name") String name,
        @JsonName(name = "label") String label,
        @JsonName(name = "uploader") UserInfo uploader,
        @JsonName(name = "content_type") String contentType,
        @JsonName(name = "state") String state,
        @JsonName(name = "size") long size,
        @JsonName(name = "download_count") int downloadCount,
        @JsonName(name = "created_at") String createdAt,
        @JsonName(name = "updated_at") String updatedAt,
        @JsonName(name = "browser_download_url") String browserDownloadUrl
    ) {
        return new AssetsData(url, id, nodeId, name, label, uploader, contentType, state, size, downloadCount, createdAt, updatedAt, browserDownloadUrl);
    }
}
