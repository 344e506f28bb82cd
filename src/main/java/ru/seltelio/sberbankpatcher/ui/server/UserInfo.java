/*
 * Models one user account record: login, numeric and node ids, avatar and profile URLs, a further
 * set of URL strings, a type and an admin flag. It has no accessors. It is reached through its
 * value methods, which Release and AssetsData call when they hash or print their nested author or
 * uploader. hashCode, equals and toString visit the same eighteen fields in one order, login first
 * and site_admin last.
 */
package ru.seltelio.sberbankpatcher.ui.server;

import unnamed.EncodedStrings;
import unnamed.ObjectSupport;
import unnamed.ToStringSupport;

public final class UserInfo {
	private String avatar_url;
	private String events_url;
	private String followers_url;
	private String following_url;
	private String gists_url;
	private String gravatar_id;
	private String html_url;
	private String login;
	private String node_id;
	private String organizations_url;
	private String received_events_url;
	private String repos_url;
	private String starred_url;
	private String subscriptions_url;
	private String type;
	private String url;
	private boolean site_admin;
	private long id;

	@Override
	public int hashCode() {
		// Hashing starts from login rather than the first declared field. This order must stay in
		// step with equals so that equal users hash alike. Every String field is dereferenced, so
		// a null in any of them throws NullPointerException.
		var result = login.hashCode();
		result = 31 * result + Long.hashCode(id);
		result = 31 * result + node_id.hashCode();
		result = 31 * result + avatar_url.hashCode();
		result = 31 * result + gravatar_id.hashCode();
		result = 31 * result + url.hashCode();
		result = 31 * result + html_url.hashCode();
		result = 31 * result + followers_url.hashCode();
		result = 31 * result + following_url.hashCode();
		result = 31 * result + gists_url.hashCode();
		result = 31 * result + starred_url.hashCode();
		result = 31 * result + subscriptions_url.hashCode();
		result = 31 * result + organizations_url.hashCode();
		result = 31 * result + repos_url.hashCode();
		result = 31 * result + events_url.hashCode();
		result = 31 * result + received_events_url.hashCode();
		result = 31 * result + type.hashCode();
		// site_admin is the last term, so it adds 1231 or 1237 without a further multiply. Two
		// users that differ only in this flag hash exactly six apart.
		result = 31 * result + Boolean.hashCode(site_admin);
		return result;
	}

	@Override
	public String toString() {
		var builder = new StringBuilder();
		// String fields go through ToStringSupport.appendValue with a key, in the same order as
		// hashCode.
		builder.append(EncodedStrings.decode(-243073855265422L));
		ToStringSupport.appendValue(-243005135788686L, login, builder);
		// id is a long, so it is appended raw and followed by its own decoded separator instead of
		// passing through appendValue.
		builder.append(id);
		builder.append(EncodedStrings.decode(-243254243891854L));
		ToStringSupport.appendValue(-243206999251598L, node_id, builder);
		ToStringSupport.appendValue(-243146869709454L, avatar_url, builder);
		ToStringSupport.appendValue(-243907078920846L, gravatar_id, builder);
		ToStringSupport.appendValue(-243877014149774L, url, builder);
		ToStringSupport.appendValue(-243825474542222L, html_url, builder);
		ToStringSupport.appendValue(-244027338005134L, followers_url, builder);
		ToStringSupport.appendValue(-243954323561102L, following_url, builder);
		ToStringSupport.appendValue(-243623611079310L, gists_url, builder);
		ToStringSupport.appendValue(-243559186569870L, starred_url, builder);
		ToStringSupport.appendValue(-243743870163598L, subscriptions_url, builder);
		ToStringSupport.appendValue(-242279286315662L, organizations_url, builder);
		ToStringSupport.appendValue(-242223451740814L, repos_url, builder);
		ToStringSupport.appendValue(-242438200105614L, events_url, builder);
		ToStringSupport.appendValue(-242339415857806L, received_events_url, builder);
		ToStringSupport.appendValue(-242305056119438L, type, builder);
		// The closing ')' is appended directly after the boolean site_admin, rather than through
		// DataClassSupport.appendAndClose as in the other two classes.
		return builder.append(site_admin).append(')').toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The pattern match rejects null and other types. The eighteen fields are then checked in
		// hashCode's order, and the method exits false at the first mismatch. Primitives are
		// compared with != and references through ObjectSupport.areEqual.
		if (!(o instanceof UserInfo other)) return false;
		if (!ObjectSupport.areEqual(login, other.login)) {
			return false;
		}
		if (id != other.id) {
			return false;
		}
		if (!ObjectSupport.areEqual(node_id, other.node_id)) {
			return false;
		}
		if (!ObjectSupport.areEqual(avatar_url, other.avatar_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(gravatar_id, other.gravatar_id)) {
			return false;
		}
		if (!ObjectSupport.areEqual(url, other.url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(html_url, other.html_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(followers_url, other.followers_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(following_url, other.following_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(gists_url, other.gists_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(starred_url, other.starred_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(subscriptions_url, other.subscriptions_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(organizations_url, other.organizations_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(repos_url, other.repos_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(events_url, other.events_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(received_events_url, other.received_events_url)) {
			return false;
		}
		if (!ObjectSupport.areEqual(type, other.type)) {
			return false;
		}
		// The boolean check comes last, matching its place in hashCode.
		if (site_admin != other.site_admin) {
			return false;
		}
		return true;
	}
}
