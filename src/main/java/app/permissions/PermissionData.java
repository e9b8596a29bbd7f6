/*
 * Value object holding the permission names to request and the two texts shown around the request,
 * with equality, hashing and text form over all three fields. hashCode accepts a null
 * denyInfoText, counting it as 0, but calls hashCode on permissionKeys and rationaleInfoText, so
 * those two must be non-null. Example: a key-list hash of 1, null deny text and rationale hash 2
 * give (1*31+0)*31+2 = 963.
 */
package app.permissions;

import common.Intrinsics;

import app.fragment.HashUtils;

import java.util.List;

public final class PermissionData {

    /**
     * Stored exactly as passed, so later changes to the caller's list show through here and in
     * equals and hashCode.
     */
    public final List permissionKeys;
    public final String denyInfoText;
    public final String rationaleInfoText;

    public PermissionData(String denyInfoText,
               String rationaleInfoText,
               List permissionKeys) {
        this.permissionKeys = permissionKeys;
        this.denyInfoText = denyInfoText;
        this.rationaleInfoText = rationaleInfoText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PermissionData)) {
            return false;
        } else {
            PermissionData otherData = (PermissionData)other;
            // The key lists are compared first, and each comparison tolerates nulls on either
            // side.
            if (!Intrinsics.areEqual(permissionKeys, otherData.permissionKeys)) {
                return false;
            } else if (!Intrinsics.areEqual(denyInfoText, otherData.denyInfoText)) {
                return false;
            } else {
                return Intrinsics.areEqual(rationaleInfoText, otherData.rationaleInfoText);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = permissionKeys.hashCode();
        result = result * 31;
        String temp = denyInfoText;
        result = result + (temp == null ? 0 : temp.hashCode());
        result = result * 31 + rationaleInfoText.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder temp = (new StringBuilder("PermissionData(permissionKeys=")).append(permissionKeys).append(", denyInfoText=")
                .append(denyInfoText).append(", rationaleInfoText=");
        return HashUtils.appendTwo(temp, rationaleInfoText, ")");
    }
}
