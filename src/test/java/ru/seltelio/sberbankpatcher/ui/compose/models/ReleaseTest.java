/*
 * Tests the value semantics of the Release, AssetsData and UserInfo models. Equality and hash are
 * checked through a copy that differs only in its asset list. The text must contain every field
 * value in declaration order, and the hash must be a fold of the fields by 31 with null counting
 * as 0. The factories derive every field from one name, so values can be told apart in the text.
 */
package ru.seltelio.sberbankpatcher.ui.compose.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.junit.Test;

public class ReleaseTest {

    /**
     * Every string carries the login, so the author and the uploader produce different text. The
     * fifth argument is null so that a null field is exercised.
     */
    private static UserInfo user(String login) {
        return new UserInfo(login, 7L, "U_" + login, "avatar-" + login, null, "url-" + login, "html-" + login,
                "followers-" + login, "following-" + login, "gists-" + login, "starred-" + login,
                "subscriptions-" + login, "organizations-" + login, "repos-" + login, "events-" + login,
                "received-" + login, "User", true);
    }

    private static AssetsData asset(String name, long size) {
        return new AssetsData("url-" + name, 11L, "A_" + name, name, null, user("uploader"),
                "application/zip", "uploaded", size, 3, "created-" + name, "updated-" + name, "download-" + name);
    }

    private static Release release(List<AssetsData> assets) {
        return new Release("url-r", "assets-r", "upload-r", "html-r", 42L, user("author"), "R_1", "v1.0",
                "main", "First", false, true, "created-r", "published-r", assets, "tarball-r", "zipball-r", "notes");
    }

    /**
     * Passes every field through copy unchanged except assets, so any difference comes from the
     * list alone.
     */
    private static Release copyWithAssets(Release r, List<AssetsData> assets) {
        return r.copy(r.url, r.assetsUrl, r.uploadUrl, r.htmlUrl, r.id, r.author, r.nodeId, r.tagName,
                r.targetCommitish, r.name, r.draft, r.prerelease, r.createdAt, r.publishedAt, assets,
                r.tarballUrl, r.zipballUrl, r.body);
    }

    @Test
    public void releaseEqualsItsCopyUntilAnAssetDiffers() {
        Release release = release(List.of(asset("app.apk", 100L), asset("app.zip", 200L)));
        // A new ArrayList with the same elements must still be equal, which shows the list is
        // compared by content, not identity.
        Release copy = copyWithAssets(release, new ArrayList<>(release.assets));
        assertEquals(release, copy);
        assertEquals(release.hashCode(), copy.hashCode());

        // Only the second asset's size changes, from 200 to 201. The change must reach both equals
        // and the hash.
        Release changed = copyWithAssets(release, List.of(asset("app.apk", 100L), asset("app.zip", 201L)));
        assertNotEquals(release, changed);
        assertNotEquals(release.hashCode(), changed.hashCode());
    }

    @Test
    public void textCarriesEveryValueInOrder() {
        Release release = release(List.of(asset("app.apk", 100L), asset("app.zip", 200L)));
        String text = release.toString();
        int at = 0;
        for (Object value : new Object[]{"url-r", "assets-r", "upload-r", "html-r", 42L, release.author, "R_1",
                "v1.0", "main", "First", false, true, "created-r", "published-r", release.assets.get(0),
                release.assets.get(1), "tarball-r", "zipball-r", "notes"}) {
            // Each search starts after the previous match, so the values must appear in this
            // order. The nested assets and the author are matched by their own text.
            at = text.indexOf(String.valueOf(value), at);
            assertTrue(value + " in order in " + text, at >= 0);
            at += String.valueOf(value).length();
        }
        // The text must end with its closing parenthesis.
        assertEquals(text.length() - 1, text.lastIndexOf(')'));
        // Nested text lists the nested values in their order too.
        assertTrue(release.author.toString().matches(".*author.*7.*U_author.*avatar-author.*received-author.*User.*true\\)"));
    }

    @Test
    public void hashIsTheFoldOfTheFieldsInOrderWithNullAsZero() {
        AssetsData asset = asset("app.apk", 100L);
        int expected = 0;
        for (Object field : new Object[]{asset.url, asset.id, asset.nodeId, asset.name, asset.label, asset.uploader,
                asset.contentType, asset.state, asset.size, asset.downloadCount, asset.createdAt, asset.updatedAt,
                asset.browserDownloadUrl}) {
            // For example, fields that hash to 2 and then 3 give 31*2+3 = 65. A null field such as
            // label adds 0.
            expected = 31 * expected + Objects.hashCode(field);
        }
        assertEquals(expected, asset.hashCode());
    }
}
