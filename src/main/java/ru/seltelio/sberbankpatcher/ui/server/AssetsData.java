/*
 * Holds one release asset's metadata (strings, counters, sizes and a nested uploader) and gives it
 * value semantics. Three accessors expose the download URL, content type and name. hashCode,
 * equals and toString each visit the same thirteen fields in one fixed order, url first and
 * browser_download_url last, so objects that are equal also hash alike. The uploader is hashed
 * through UserInfo.hashCode and printed through its toString.
 */
package ru.seltelio.sberbankpatcher.ui.server;

import unnamed.DataClassSupport;
import unnamed.EncodedStrings;
import unnamed.ObjectSupport;
import unnamed.ToStringSupport;

public final class AssetsData {
	private String browser_download_url;
	private String content_type;
	private String label;
	private String name;
	private String url;
	private String created_at;
	private String node_id;
	private String state;
	private String updated_at;
	/**
	 * Nested user object: hashCode calls its UserInfo.hashCode, and toString appends it through
	 * StringBuilder.append, which calls its toString.
	 */
	private UserInfo uploader;
	private int download_count;
	private long id;
	private long size;

	public String browserDownloadUrl() {
		return browser_download_url;
	}

	public String contentType() {
		return content_type;
	}

	public String name() {
		return name;
	}

	@Override
	public int hashCode() {
		// Each step multiplies the running int by 31 and adds the next field's hash, and int
		// overflow simply wraps. With a url hash of 1 and an id of 2, the second step gives 31*1 +
		// Long.hashCode(2) = 33. Every reference field is dereferenced directly, so a null in any
		// of them throws NullPointerException.
		var result = url.hashCode();
		result = 31 * result + Long.hashCode(id);
		result = 31 * result + node_id.hashCode();
		result = 31 * result + name.hashCode();
		result = 31 * result + label.hashCode();
		result = 31 * result + uploader.hashCode();
		result = 31 * result + content_type.hashCode();
		result = 31 * result + state.hashCode();
		result = 31 * result + Long.hashCode(size);
		result = 31 * result + Integer.hashCode(download_count);
		result = 31 * result + created_at.hashCode();
		result = 31 * result + updated_at.hashCode();
		result = 31 * result + browser_download_url.hashCode();
		return result;
	}

	@Override
	public String toString() {
		var builder = new StringBuilder();
		// The numeric fields (id, size, download_count) are appended raw, each followed by its own
		// decoded separator. The uploader is appended the same way. String fields go through
		// ToStringSupport.appendValue with a key. The last field and the closing ')' go through
		// DataClassSupport.appendAndClose.
		builder.append(EncodedStrings.decode(-239517622344334L));
		ToStringSupport.appendValue(-239448902867598L, url, builder);
		builder.append(id);
		builder.append(EncodedStrings.decode(-239423133063822L));
		ToStringSupport.appendValue(-239650766330510L, node_id, builder);
		ToStringSupport.appendValue(-239616406592142L, name, builder);
		ToStringSupport.appendValue(-239577751886478L, label, builder);
		builder.append(uploader);
		builder.append(EncodedStrings.decode(-239251334371982L));
		ToStringSupport.appendValue(-239182614895246L, content_type, builder);
		ToStringSupport.appendValue(-239143960189582L, state, builder);
		builder.append(size);
		builder.append(EncodedStrings.decode(-239384478358158L));
		builder.append(download_count);
		builder.append(EncodedStrings.decode(-239307168946830L));
		ToStringSupport.appendValue(-237872649869966L, created_at, builder);
		ToStringSupport.appendValue(-237812520327822L, updated_at, builder);
		return DataClassSupport.appendAndClose(builder, browser_download_url, ')');
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The pattern match rejects null and any other type and binds other. The checks then
		// follow hashCode's field order and return false at the first mismatch.
		if (!(o instanceof AssetsData other)) return false;
		if (!ObjectSupport.areEqual(url, other.url)) {
			return false;
		}
		if (id != other.id) {
			return false;
		}
		if (!ObjectSupport.areEqual(node_id, other.node_id)) {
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
		if (!ObjectSupport.areEqual(content_type, other.content_type)) {
			return false;
		}
		if (!ObjectSupport.areEqual(state, other.state)) {
			return false;
		}
		if (size != other.size) {
			return false;
		}
		if (download_count != other.download_count) {
			return false;
		}
		if (!ObjectSupport.areEqual(created_at, other.created_at)) {
			return false;
		}
		if (!ObjectSupport.areEqual(updated_at, other.updated_at)) {
			return false;
		}
		if (!ObjectSupport.areEqual(browser_download_url, other.browser_download_url)) {
			return false;
		}
		return true;
	}
}
