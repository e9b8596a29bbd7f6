/*
 * Holds the inputs of one draw request: an input file, an output file, a quality value, an
 * optional style id and a data list. The constructor validates them once, and the fields are final
 * after that. equals, hashCode and toString all cover the same five fields, so two requests built
 * from equal arguments compare and hash alike.
 */
package app.drawable;

import common.Checks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DrawParameters {

    public final File inputFile;

    public final List dataList;

    public final double quality;

    public final File outputFile;

    public final Long styleId;

    /**
     * Both files are null-checked first and all fields are assigned before any rule runs. Three
     * rules are then enforced in order: the input file must exist on disk, the output file must
     * exist on disk, and quality must lie in 0.0 to 1.0. The first rule that fails throws
     * IllegalArgumentException; styleId and dataList are not checked here.
     */
    public DrawParameters(double quality, File inputFileName, File outputFileName, Long styleId, ArrayList dataList) {
        String message;

        Checks.checkParameter(inputFileName, "inputFile");
        Checks.checkParameter(outputFileName, "outputFile");
        this.inputFile = inputFileName;
        this.dataList = dataList;
        this.quality = quality;
        this.outputFile = outputFileName;
        this.styleId = styleId;

        boolean inputExists = inputFileName.exists();
        if (!inputExists) {
            throw new IllegalArgumentException("photoFile has to exist".toString());
        }
        boolean outputExists = outputFileName.exists();
        if (!outputExists) {
            throw new IllegalArgumentException("outputFileName cannot be blank".toString());
        }
        // Both ends are inclusive, so 0.0 and 1.0 pass, while for example 1.5 fails with the
        // message "quality (1.5) has to be between 0.0 and 1.0".
        boolean qualityInRange = quality >= 0.0 && quality <= 1.0;
        if (!qualityInRange) {
            message = "quality (" + quality + ") has to be between 0.0 and 1.0";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawParameters)) {
            return false;
        }

        DrawParameters otherParameters = (DrawParameters) other;

        if (!Checks.areEqual(this.inputFile, otherParameters.inputFile)) {
            return false;
        }
        if (!Checks.areEqual(this.dataList, otherParameters.dataList)) {
            return false;
        }
        // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
        // which matches the bit-based hash term below.
        if (java.lang.Double.compare(this.quality, otherParameters.quality) != 0) {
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
        int result = this.inputFile.hashCode();

        result = (result * 31) + this.dataList.hashCode();

        // Folds the 64-bit pattern of quality into an int by XOR of its high and low halves, the
        // same way Double.hashCode does, so both halves affect the hash.
        long doubleToLongBits = java.lang.Double.doubleToLongBits(quality);
        result = result * 31 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));

        result = (result * 31) + this.outputFile.hashCode();

        // styleId is the one field here that adds 0 to the hash when it is null.
        result = (result * 31) + (this.styleId == null ? 0 : this.styleId.hashCode());

        return result;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("MDrawParameters(inputFile=")
                .append(inputFile)

                .append(", dataList=")
                .append(dataList)

                .append(", quality=")
                .append(quality)

                .append(", outputFile=")
                .append(outputFile)

                .append(", styleId=")
                .append(styleId)

                .append(")");
        return str.toString();
    }
}
