/*
 * Holds one app entry as decoded by ApiAppInfoSerializer, with all six fields, rating included,
 * kept as nullable strings. The constructor takes the decoder's presence mask and rejects the
 * entry unless every element was present, even when a present value is null. equals, hashCode and
 * toString compare, hash and print all six fields null-safely.
 */
package app.appinfo;

import common.Intrinsics;

import strings.HashUtils;

import support.SerialUtils;

public final class ApiAppInfo {
    public static final ApiAppInfoCompanion Companion = new ApiAppInfoCompanion();
    public final String domain;
    public final String imageUrl;
    public final String name;
    public final String description;
    public final String rating;
    public final String firebaseUrl;

    /**
     * Bit k of i marks element k as seen, and 63 covers all six bits. If only rating is missing,
     * the mask is 63 − 16 = 47, and since 47 & 63 ≠ 63 the check fails.
     */
    public ApiAppInfo(int i, String str, String str2, String str3, String str4, String str5, String str6) {
        // All six elements are required.
        if (63 != (i & 63)) {
            SerialUtils.throwMissingFieldException(i, 63, ApiAppInfoSerializer.descriptor);
            throw null;
        }
        this.domain = str;
        this.imageUrl = str2;
        this.name = str3;
        this.description = str4;
        this.rating = str5;
        this.firebaseUrl = str6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiAppInfo)) {
            return false;
        }
        ApiAppInfo apiAppInfo = (ApiAppInfo) obj;
        return Intrinsics.areEqual(this.domain, apiAppInfo.domain) && Intrinsics.areEqual(this.imageUrl, apiAppInfo.imageUrl) && Intrinsics.areEqual(this.name, apiAppInfo.name) && Intrinsics.areEqual(this.description, apiAppInfo.description) && Intrinsics.areEqual(this.rating, apiAppInfo.rating) && Intrinsics.areEqual(this.firebaseUrl, apiAppInfo.firebaseUrl);
    }

    public final int hashCode() {
        String str = this.domain;
        // Each step adds a field's hash, with null as 0, and multiplies by 31, so objects that are
        // equal under equals always hash alike.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.imageUrl;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.name;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.description;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.rating;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.firebaseUrl;
        return iHashCode5 + (str6 != null ? str6.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiAppInfo(domain=");
        sb.append(this.domain);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", firebaseUrl=");
        // HashUtils.appendTail adds the last field and the closing parenthesis.
        return HashUtils.appendTail(sb, this.firebaseUrl, ")");
    }
}
