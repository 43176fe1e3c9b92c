/*
 * Wraps a pair of sp and dp lookup arrays as a Compose font scale converter. Both conversion
 * methods build a fresh FontScaleConverterTable from the two arrays on every call and delegate to
 * it, so the arrays are the object's only state. Equality, hashing and text output all compare or
 * print the array contents rather than the array references.
 */
package app.font.scale;

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable;

import java.util.Arrays;

public final class FontScaleConverter implements androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * The arrays are stored as passed, not copied, so later writes by the caller to either array
     * change this converter's results and its hash code.
     */
    public FontScaleConverter(float[] fromSp, float[] toDp) {
        // Index i of fromSp pairs with index i of toDp, so the lengths must match and at least one
        // pair must exist.
        if (fromSp.length != toDp.length || fromSp.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSp;
        this.toDpValues = toDp;
    }

    // Interpolates a dp value back to sp
    @Override
    public final float convertDpToSp(float dp) {
        // A new table is built per call, so nothing is cached between conversions.
        return new FontScaleConverterTable(this.fromSpValues, this.toDpValues).convertDpToSp(dp);
    }

    // Interpolates an sp value to dp
    @Override
    public final float convertSpToDp(float sp) {
        return new FontScaleConverterTable(this.fromSpValues, this.toDpValues).convertSpToDp(sp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof FontScaleConverter)) {
            // Equality is element by element over both arrays, so two converters built from
            // distinct but identical arrays are equal.
            return Arrays.equals(this.fromSpValues, ((FontScaleConverter) obj).fromSpValues) && Arrays.equals(this.toDpValues, ((FontScaleConverter) obj).toDpValues);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two content hashes as 31 times the fromSp hash plus the toDp hash, matching
        // the content-based equals.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String fromSp = Arrays.toString(this.fromSpValues);
        String toDp = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + "}";
    }
}
