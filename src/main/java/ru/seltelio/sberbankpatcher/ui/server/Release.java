/*
 * Models one release record with value semantics: its URLs, tag, name, body, draft and prerelease
 * flags, author and list of AssetsData. Four accessors expose the assets, body, name and tag.
 * hashCode, equals and toString each visit the same eighteen fields in one order, starting at url
 * and ending at body. Hashing cascades: the author goes through UserInfo.hashCode, and the asset
 * list goes through List.hashCode, which combines each AssetsData.hashCode. Nested fields
 * therefore feed into the release's own hash.
 */
package ru.seltelio.sberbankpatcher.ui.server;

import java.util.List;

import unnamed.DataClassSupport;
import unnamed.EncodedStrings;
import unnamed.ObjectSupport;
import unnamed.ToStringSupport;

public final class Release {
	private List<AssetsData> assets;
	private UserInfo author;
	private String assets_url;
	private String body;
	private String created_at;
	private String html_url;
	private String name;
	private String node_id;
	private String published_at;
	private String tag_name;
	private String tarball_url;
	private String target_commitish;
	private String upload_url;
	private String url;
	private String zipball_url;
	private boolean draft;
	private boolean prerelease;
	private long id;

	/**
	 * The return type is the raw List, so callers get untyped elements and must cast them,
	 * although the field holds AssetsData. The field's own list object is returned, not a copy.
	 */
	public List assets() {
		return assets;
	}

	public String body() {
		return body;
	}

	public String name() {
		return name;
	}

	public String tagName() {
		return tag_name;
	}

	@Override
	public int hashCode() {
		// Every reference field, author and assets included, is dereferenced directly, so a null
		// in any of them throws NullPointerException. Arithmetic wraps on int overflow.
		var result = url.hashCode();
		result = 31 * result + assets_url.hashCode();
		result = 31 * result + upload_url.hashCode();
		result = 31 * result + html_url.hashCode();
		result = 31 * result + Long.hashCode(id);
		result = 31 * result + author.hashCode();
		result = 31 * result + node_id.hashCode();
		result = 31 * result + tag_name.hashCode();
		result = 31 * result + target_commitish.hashCode();
		result = 31 * result + name.hashCode();
		// Boolean.hashCode gives 1231 for true and 1237 for false, so draft and prerelease each
		// add one of those two constants before the next multiply.
		result = 31 * result + Boolean.hashCode(draft);
		result = 31 * result + Boolean.hashCode(prerelease);
		result = 31 * result + created_at.hashCode();
		result = 31 * result + published_at.hashCode();
		// List.hashCode starts at 1 and computes 31*h + element hash for each element. An empty
		// asset list therefore contributes 1, and reordering the assets changes the result.
		result = 31 * result + assets.hashCode();
		result = 31 * result + tarball_url.hashCode();
		result = 31 * result + zipball_url.hashCode();
		result = 31 * result + body.hashCode();
		return result;
	}

	@Override
	public String toString() {
		var builder = new StringBuilder();
		builder.append(EncodedStrings.decode(-238336506337934L));
		ToStringSupport.appendValue(-238555549670030L, url, builder);
		ToStringSupport.appendValue(-238495420127886L, assets_url, builder);
		ToStringSupport.appendValue(-238160412678798L, upload_url, builder);
		ToStringSupport.appendValue(-238108873071246L, html_url, builder);
		// id, author, draft, prerelease and assets are appended directly, each followed by a
		// decoded separator constant. Only the string fields pass through
		// ToStringSupport.appendValue.
		builder.append(id);
		builder.append(EncodedStrings.decode(-238083103267470L));
		builder.append(author);
		builder.append(EncodedStrings.decode(-238315031501454L));
		ToStringSupport.appendValue(-238267786861198L, node_id, builder);
		ToStringSupport.appendValue(-238216247253646L, tag_name, builder);
		ToStringSupport.appendValue(-241154004884110L, target_commitish, builder);
		ToStringSupport.appendValue(-241119645145742L, name, builder);
		builder.append(draft);
		builder.append(EncodedStrings.decode(-241080990440078L));
		builder.append(prerelease);
		builder.append(EncodedStrings.decode(-241295738804878L));
		ToStringSupport.appendValue(-241235609262734L, created_at, builder);
		ToStringSupport.appendValue(-240892011879054L, published_at, builder);
		builder.append(assets);
		builder.append(EncodedStrings.decode(-240849062206094L));
		ToStringSupport.appendValue(-241059515603598L, tarball_url, builder);
		ToStringSupport.appendValue(-240995091094158L, zipball_url, builder);
		// body is the last field and is passed along with ')' to finish the text.
		return DataClassSupport.appendAndClose(builder, body, ')');
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Rejects null and non-Release objects, then compares fields in hashCode's order and stops
		// at the first difference. This keeps the hashes of equal releases equal.
		if (!(o instanceof Release other)) return false;
		if (!ObjectSupport.areEqual(url, other.url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(assets_url, other.assets_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(upload_url, other.upload_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(html_url, other.html_url)) {
			return false;
		}
		if (id != other.id) {
			return false;
		}
		if (!ObjectSupport.areEqual(author, other.author)) {
			return false;
		}
		if (!ObjectSupport.areEqual(node_id, other.node_id)) {
			return false;
		}
		if (!ObjectSupport.areEqual(tag_name, other.tag_name)) {
			return false;
		}
		if (!ObjectSupport.areEqual(target_commitish, other.target_commitish)) {
			return false;
		}
		if (!ObjectSupport.areEqual(name, other.name)) {
			return false;
		}
		if (draft != other.draft) {
			return false;
		}
		if (prerelease != other.prerelease) {
			return false;
		}
		if (!ObjectSupport.areEqual(created_at, other.created_at)) {
			return false;
		}
		if (!ObjectSupport.areEqual(published_at, other.published_at)) {
			return false;
		}
		if (!ObjectSupport.areEqual(assets, other.assets)) {
			return false;
		}
		if (!ObjectSupport.areEqual(tarball_url, other.tarball_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(zipball_url, other.zipball_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(body, other.body)) {
			return false;
		}
		return true;
	}
}
