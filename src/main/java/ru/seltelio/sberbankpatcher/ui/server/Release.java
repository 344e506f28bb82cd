package ru.seltelio.sberbankpatcher.ui.server;

import java.util.List;

import unnamed.JQ0;
import unnamed.VQ0;
import unnamed.Z6;
import unnamed.wI;

/**
 * Release record with its assets and author. It is final for the same reason as AssetsData: to
 * keep equals symmetric.
 */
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
		// Covers the same eighteen fields as equals. Every reference field, assets included, is
		// dereferenced here and must be non-null.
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
		// Boolean.hashCode gives 1231 for true and 1237 for false, so flipping draft moves this
		// step by 6 before the later multiplications.
		result = 31 * result + Boolean.hashCode(draft);
		result = 31 * result + Boolean.hashCode(prerelease);
		result = 31 * result + created_at.hashCode();
		result = 31 * result + published_at.hashCode();
		// List.hashCode combines the element hashes in order. This value therefore depends on
		// AssetsData.hashCode and on asset order, and the same assets in another order usually
		// hash differently.
		result = 31 * result + assets.hashCode();
		result = 31 * result + tarball_url.hashCode();
		result = 31 * result + zipball_url.hashCode();
		result = 31 * result + body.hashCode();
		return result;
	}

	@Override
	public String toString() {
		// Fields are written in the same order as in hashCode and equals, and the text closes with
		// ')'.
		var builder = new StringBuilder();
		builder.append(JQ0.y(-238336506337934L));
		Z6.x(builder, url, -238555549670030L);
		Z6.x(builder, assets_url, -238495420127886L);
		Z6.x(builder, upload_url, -238160412678798L);
		Z6.x(builder, html_url, -238108873071246L);
		builder.append(id);
		builder.append(JQ0.y(-238083103267470L));
		builder.append(author);
		builder.append(JQ0.y(-238315031501454L));
		Z6.x(builder, node_id, -238267786861198L);
		Z6.x(builder, tag_name, -238216247253646L);
		Z6.x(builder, target_commitish, -241154004884110L);
		Z6.x(builder, name, -241119645145742L);
		builder.append(draft);
		builder.append(JQ0.y(-241080990440078L));
		builder.append(prerelease);
		builder.append(JQ0.y(-241295738804878L));
		Z6.x(builder, created_at, -241235609262734L);
		Z6.x(builder, published_at, -240892011879054L);
		builder.append(assets);
		builder.append(JQ0.y(-240849062206094L));
		Z6.x(builder, tarball_url, -241059515603598L);
		Z6.x(builder, zipball_url, -240995091094158L);
		return wI.p(builder, body, ')');
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Release other)) return false;
		if (!VQ0.Q(url, other.url)) {
			return false;
		}
		if (!VQ0.Q(assets_url, other.assets_url)) {
			return false;
		}
		if (!VQ0.Q(upload_url, other.upload_url)) {
			return false;
		}
		if (!VQ0.Q(html_url, other.html_url)) {
			return false;
		}
		if (id != other.id) {
			return false;
		}
		if (!VQ0.Q(author, other.author)) {
			return false;
		}
		if (!VQ0.Q(node_id, other.node_id)) {
			return false;
		}
		if (!VQ0.Q(tag_name, other.tag_name)) {
			return false;
		}
		if (!VQ0.Q(target_commitish, other.target_commitish)) {
			return false;
		}
		if (!VQ0.Q(name, other.name)) {
			return false;
		}
		if (draft != other.draft) {
			return false;
		}
		if (prerelease != other.prerelease) {
			return false;
		}
		if (!VQ0.Q(created_at, other.created_at)) {
			return false;
		}
		if (!VQ0.Q(published_at, other.published_at)) {
			return false;
		}
		if (!VQ0.Q(assets, other.assets)) {
			return false;
		}
		if (!VQ0.Q(tarball_url, other.tarball_url)) {
			return false;
		}
		if (!VQ0.Q(zipball_url, other.zipball_url)) {
			return false;
		}
		if (!VQ0.Q(body, other.body)) {
			return false;
		}
		return true;
	}
}
