/*
 * Records which input file produced which output file under which optional style id, as a value
 * with field-wise equality and hashing. Unlike DrawParameters, its constructor only null-checks
 * the two files and does not require them to exist on disk.
 */
package app.drawable;

import common.Checks;

import java.io.File;

public final class DrawResult {

    public final File inputFile;

    public final File outputFile;

    public final Long styleId;

    public DrawResult(File inputFile, File outputFile, Long styleId) {
        Checks.checkParameter(inputFile, "inputFile");
        Checks.checkParameter(outputFile, "outputFile");
        this.inputFile = inputFile;
        this.outputFile = outputFile;
        this.styleId = styleId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawResult)) {
            return false;
        }

        DrawResult otherParameters = (DrawResult) other;
        if (!Checks.areEqual(this.inputFile, otherParameters.inputFile)) {
            return false;
        }
        if (!Checks.areEqual(this.outputFile, otherParameters.outputFile)) {
            return false;
        }
        if (!Checks.areEqual(this.styleId, otherParameters.styleId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the three fields, in the same order equals checks them. A
        // null styleId adds 0, so it hashes like a style id whose hash is 0, but equals still
        // tells the two apart.
        int result = this.inputFile.hashCode();

        result = (result * 31) + this.outputFile.hashCode();

        result = (result * 31) + (this.styleId == null ? 0 : this.styleId.hashCode());

        return result;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("MDrawResult(inputFile=")
                .append(inputFile)

                .append(", outputFile=")
                .append(outputFile)

                .append(", styleId=")
                .append(styleId)

                .append(")");
        return str.toString();
    }
}
